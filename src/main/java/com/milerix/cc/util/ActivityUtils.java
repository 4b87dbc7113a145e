/*
 * Helpers around activities and the app's visibility. They toggle the keep-screen-on and
 * show-when-locked window flags, decide whether the app is in the background from the
 * running-process list and the top activity tracked by ActivityStackManager, bring that activity's
 * task to the front, and launch other apps. setCustomDensity rewrites the application and activity
 * display metrics so that the screen width equals 360 dp. It captures the system density once in
 * static fields, and a registered configuration callback keeps those fields in step with
 * font-scale changes. The dp conversions in DensityUtils then follow the new metrics.
 */
package com.milerix.cc.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.activity.ActivityStackManager;

import logging.AppLog;

import java.util.List;

/**
 * activity 相关工具类
 */

public class ActivityUtils {

    /**
     * Density of the application's display metrics before setCustomDensity first changes it. Zero
     * means nothing has been captured yet, and that triggers the one-time capture and the callback
     * registration.
     */
    private static float sNoncompatDensity;
    /**
     * Scaled density that pairs with sNoncompatDensity. Its ratio to that density carries the
     * user's font scale into every later setCustomDensity call.
     */
    private static float sNoncompatScaldeDensity;

    /**
     * 设置 自定义 DisplayMetrics ScaledDensity
     */
    public static void setNoncompatScaledDensity(float scaledDensity) {
        // Called from the configuration callback so that the next setCustomDensity uses the
        // current font scale. A value set before the first capture is overwritten by that capture.
        sNoncompatScaldeDensity = scaledDensity;
    }

    /**
     * 清除屏幕常亮
     */
    public static void clearWakeLock(Activity activity) {
        if (null == activity) {
            return;
        }
        // Clears both flags that keepWakeLock sets, so the two methods undo each other. A null
        // activity is ignored.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 应用是否在后台
     */
    public static boolean isBackground() {
        // With no live top activity, the app counts as background without asking the system.
        if (!ActivityStackManager.getInstance().isTopActivityAlive()) {
            return true;
        }
        return isBackground(ActivityStackManager.getInstance().getTopActivity());

    }

    /**
     * Activity是否已经销毁
     */
    public static boolean isDestroyed(Activity activity) {
        // A null activity, or one already finishing, counts as destroyed, so callers can skip UI
        // work before onDestroy runs.
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 屏幕常亮
     */
    public static void keepWakeLock(Activity activity) {
        if (null == activity) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    /**
     * 移动程序到前台
     */
    public static void moveForeground(Context context) {
        // One retry is posted after an attempt the system accepted, in case the app is still in
        // the background then.
        if (moveTaskToFrontOnce(context)) {
            // The retry's own result is ignored, so each call makes at most two attempts.
            ThreadUtil.excuteInMainThread(() ->
                    moveTaskToFrontOnce(context)
            );
        }
    }

    /** True when the app was in the background and the move to the front did not throw. */
    private static boolean moveTaskToFrontOnce(Context context) {
        // When the app is already in the foreground, nothing is moved and moveForeground posts no
        // retry.
        if (!ActivityUtils.isBackground(context)) {
            return false;
        }
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Moves the task of the activity that ActivityStackManager holds as top. Any exception
            // from the service lookup or the move is logged and yields false, so no retry follows.
            activityManager.moveTaskToFront(ActivityStackManager.getInstance().getTopActivity().getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.error(e, "移到前台展示失败");
            return false;
        }
    }

    /**
     * 设置自定义 DisplayMetrics (屏幕宽是 360 dp)
     */
    public static void setCustomDensity(@NonNull final Activity activity) {

        final Application application = activity.getApplication();
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // Runs once per process. The system values are captured and the font-scale callback is
        // registered only while no density has been stored.
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaldeDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if (configuration != null && configuration.fontScale > 0) {
                        // Stores the scaled density read after a change with a positive font
                        // scale, so later activities keep the user's text-size ratio.
                        ActivityUtils.setNoncompatScaledDensity(application.getResources().getDisplayMetrics().scaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Example: a screen 1080 px wide with system density 2.0 and scaled density 2.2 gives
        // density 3.0, scaled density 3.0 × 1.1 = 3.3 and densityDpi 160 × 3.0 = 480, so the width
        // is exactly 360 dp.
        final float targetDensity = appDisplayMetrics.widthPixels / 360.0F;
        final float targetScaledDensity = targetDensity * (sNoncompatScaldeDensity / sNoncompatDensity);
        final int targetDensityDpi = (int) (160 * targetDensity);

        // Both the application's and the activity's metrics are overwritten, so values resolved
        // through either context agree.
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;

    }


    /**
     * 展示指定 app
     *
     * @param activity 上下文
     * @param pkg      packagename
     */
    public static void showActivity(@NonNull Activity activity, @NonNull String pkg) {
        // The launch intent is null when the package has no launchable activity, and then nothing
        // is started.
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
        if (launchIntent != null) {
            activity.startActivity(launchIntent);
        }
    }


    /**
     * 展示指定 app
     *
     * @param activity 上下文
     * @param pkg      packagename
     * @param cls      自定义cls
     */
    public static void showActivity(@NonNull Activity activity, @NonNull String pkg, @NonNull String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        // Nothing checks that the component exists, so startActivity throws if it cannot be
        // resolved.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * 判断应用是否在后台
     *
     * @return 是否在后台
     */
    public static boolean isBackground(Context context) {
        // A null context falls back to the application held by ActivityStackManager. If that is
        // also null, the app counts as background.
        if (null == context) {
            context = ActivityStackManager.getInstance().getApplication();
        }
        if (null == context) {
            return true;
        }
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // Only the process named exactly like the package is checked. If none matches, the app
        // counts as foreground.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
