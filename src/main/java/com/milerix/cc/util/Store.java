package com.milerix.cc.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import helper.PreferenceStore;

/**
 * Static access to the app's store (the same one PreferenceStore writes).
 */
public class Store {
    public static int getInt(String key, int defValue) {
        return PreferenceStore.getInstance().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        PreferenceStore.getInstance().putInt(key, value);
    }

    /** The object stored as JSON under key, or null. */
    public static <T> T getObject(String key, Type type) {
        String json = PreferenceStore.getInstance().getString(key);
        return json.isEmpty() ? null : new Gson().fromJson(json, type);
    }
}
