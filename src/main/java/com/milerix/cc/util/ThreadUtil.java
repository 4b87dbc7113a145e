package com.milerix.cc.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class ThreadUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void excuteInMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
