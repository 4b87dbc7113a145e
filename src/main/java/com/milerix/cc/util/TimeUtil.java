package com.milerix.cc.util;

import android.os.SystemClock;

/**
 * Guards against a second tap that follows the previous one too quickly.
 */
public class TimeUtil {
    public static final long MIN_CLICK_DELAY_TIME = 500;
    public static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
