package com.dordabex.mvvmhabit.base;

import android.app.Activity;

import app.activity.ActivityStackManager;

import java.util.ArrayList;

/**
 * Screen stack operations over the activities that ActivityStackManager tracks.
 */
public class AppManager {
    public static AppManager instance;

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public ActivityStackManager stack() {
        return ActivityStackManager.getInstance();
    }

    /** Finishes every open screen. */
    public void clear() {
        stack().finishAll();
    }

    /** Finishes the open screens of that class. */
    public void removeActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(stack().activities)) {
            if (activity.getClass().equals(cls)) {
                stack().removeActivity(activity);
                activity.finish();
            }
        }
    }

    public Activity getLastActivity() {
        return stack().getTopActivity();
    }

    public boolean isActiveActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(stack().activities)) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
