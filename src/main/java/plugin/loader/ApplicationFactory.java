package plugin.loader;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;

/**
 * Creates a plugin's Application as the platform does: the class comes from the given loader, is
 * attached to the context, then gets onCreate.
 */
public class ApplicationFactory {

    public Application createApplication(ClassLoader classLoader, String className, Context context) {
        try {
            Instrumentation instrumentation = new Instrumentation();
            Application application = instrumentation.newApplication(classLoader, className, context);
            instrumentation.callApplicationOnCreate(application);
            return application;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
