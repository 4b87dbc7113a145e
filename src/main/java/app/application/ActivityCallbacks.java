/*
 * Exposes the current application's activity lifecycle callback list, reached through
 * CurrentApplication and reflection.
 */
package app.application;

import com.dallerio.component.utils.Reflector;

import java.util.List;

public abstract class ActivityCallbacks {

    // Reads the application's private mActivityLifecycleCallbacks list by reflection.
    public static List getActivityLifecycleCallbacks() {
        // The cast is unchecked, so callers must cast each element themselves.
        return (List) Reflector.Unchecked.object(CurrentApplication.getCurrentApplication())
                .property("mActivityLifecycleCallbacks").get();
    }
}
