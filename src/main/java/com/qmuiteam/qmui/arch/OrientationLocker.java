package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Pins an activity's screen orientation and frees it again.
 */
final class OrientationLocker {

    static void lock(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    static void unlock(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
