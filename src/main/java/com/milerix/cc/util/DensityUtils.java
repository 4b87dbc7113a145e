/*
 * Converts between px, dp, pt and sp and reads screen sizes. The dp and pt conversions and the
 * no-argument screen sizes use the application's metrics, which setCustomDensity rescales. The
 * other methods use the context passed in.
 */
package com.milerix.cc.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.milerix.cc.ControlApplication;

public class DensityUtils {
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest whole number: 301 px
        // at density 3.0 gives 100 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(float paramFloat) {
        return Math.round(dip2pxf(paramFloat));
    }

    public static int pt2px(float paramFloat) {
        // Points are scaled by 0.96 and then treated as dp: 100 pt becomes 96 dp, which is 288 px
        // at density 3.0.
        return dip2px(paramFloat * 0.96F);
    }

    public static float pt2pxf(float paramFloat) {
        return dip2pxf(paramFloat * 0.96F);
    }

    public static float dip2pxf(float paramFloat) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is multiplied by the application's
        // density.
        return TypedValue.applyDimension(1, paramFloat, (ControlApplication.getInstance().getResources()).getDisplayMetrics());
    }

    public static int sp2px(Context paramContext, float paramFloat) {
        float f = (paramContext.getResources().getDisplayMetrics()).scaledDensity;
        // Example: 14 sp at scaled density 3.3 gives 46.2 + 0.5, truncated to 46 px.
        return (int) (paramFloat * f + 0.5F);
    }

    public static int px2sp(Context paramContext, float paramFloat) {
        float f = (paramContext.getResources().getDisplayMetrics()).scaledDensity;
        return (int) (paramFloat / f + 0.5F);
    }

    public static int getScreenW(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        return (context.getResources().getDisplayMetrics()).widthPixels;
    }

    @SuppressLint("NewApi")
    public static int getScreenDpi(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        return (context.getResources().getDisplayMetrics()).densityDpi;
    }

    public static int getScreenH() {
        return (ControlApplication.getInstance().getResources().getDisplayMetrics()).heightPixels;
    }

    public static int getScreenW() {
        return ControlApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDialogW(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The dialog width is the screen width less a fixed 100 px, for example 980 on a 1080 px
        // screen.
        return (context.getResources().getDisplayMetrics()).widthPixels - 100;
    }
}
