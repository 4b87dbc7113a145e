package app.activity;

import android.app.Activity;

/**
 * How an activity is named in the stack's log.
 */
public class ActivityInfo {
    public static String nameOf(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
