package com.dordabex.mvvmhabit.net;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Pretty-prints a JSON text for the HTTP log.
 */
public class JsonFormatter {
    public static String format(String json) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
    }
}
