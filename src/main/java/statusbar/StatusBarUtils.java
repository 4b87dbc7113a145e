package statusbar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Light status bar (transparent, dark icons) through ImmersionBar.
 */
public class StatusBarUtils {
    public final Activity activity;

    public StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils of(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public static void init(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init();
    }

    /** Gives every screen of the application the light status bar once its content is set. */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                init(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void apply(Activity activity) {
        init(activity);
    }

    /** Back to the system's status bar. */
    public void reset() {
        ImmersionBar.with(activity).reset().init();
    }
}
