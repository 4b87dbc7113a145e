package helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import app.application.CurrentApplication;

/**
 * The app's key-value store (shared preferences named after the package). Values keep their
 * type: strings are stored as they are, booleans and whole numbers as boolean and long.
 */
public class PreferenceStore {
    private static PreferenceStore instance;

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    /** The preferences of the running application. */
    public SharedPreferences sp() {
        Context context = CurrentApplication.getCurrentApplication();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Returns "" when the key is absent. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** Stores by the value's type; any other object is stored as its JSON. */
    public void put(String key, Object value) {
        if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Long) {
            putLong(key, ((Number) value).longValue());
        } else {
            putString(key, new Gson().toJson(value));
        }
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
