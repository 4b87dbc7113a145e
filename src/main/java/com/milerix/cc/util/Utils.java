package com.milerix.cc.util;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Objects;

import app.activity.ActivityStackManager;
import dialog.LoadingDialogUtils;
import utils.ToastUtils;

/**
 * Loading and toasts on the top screen, random ids, reverse map lookup.
 */
public class Utils {
    public static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    public static final SecureRandom random = new SecureRandom();

    /** Shows the loading dialog over the top screen. */
    public static void showProgress() {
        Activity top = ActivityStackManager.getInstance().getTopActivity();
        if (top != null) {
            top.runOnUiThread(() -> LoadingDialogUtils.showLoading(top, ""));
        }
    }

    public static void dismissProgress() {
        ThreadUtil.excuteInMainThread(LoadingDialogUtils::dismissLoading);
    }

    public static void showToast(String msg) {
        ThreadUtil.excuteInMainThread(() -> ToastUtils.show(msg));
    }

    /** Letters and digits, length long. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** The first key mapped to value, or null. */
    public static Object getKeyByValue(Map map, Object value) {
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (Objects.equals(entry.getValue(), value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
