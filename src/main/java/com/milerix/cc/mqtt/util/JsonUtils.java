package com.milerix.cc.mqtt.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON of the messages the app exchanges (Gson).
 */
public class JsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
