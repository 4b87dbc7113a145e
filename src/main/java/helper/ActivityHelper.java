package helper;

import android.app.Activity;

import com.milerix.cc.util.ActivityUtils;

/**
 * Hooks for fragments on their host activity.
 */
public class ActivityHelper {
    /** Gives the host the app's 360-dp-wide density before the fragment inflates its views. */
    public static void onAttach(Activity activity) {
        if (activity != null) {
            ActivityUtils.setCustomDensity(activity);
        }
    }
}
