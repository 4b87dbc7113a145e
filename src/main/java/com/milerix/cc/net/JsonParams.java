/*
 * A HashMap of named values used to build request parameters by chaining set calls. toString
 * renders the map as JSON through JsonUtils.toJson, so logging or concatenating an instance yields
 * its JSON text.
 */
package com.milerix.cc.net;

import com.milerix.cc.mqtt.util.JsonUtils;

import java.util.HashMap;

public class JsonParams extends HashMap<String, Object> {
    public static final JsonParams EMPTY = new JsonParams();

    public static JsonParams create(String name, Object value) {
        return new JsonParams(name, value);
    }

    public JsonParams() {
    }

    public JsonParams(String name, Object value) {
        put(name, value);
    }

    /**
     * Puts the pair, replacing any earlier value under the same name, and returns this so calls
     * chain, e.g. create("a", 1).set("b", 2).
     */
    public JsonParams set(String name, Object value) {
        this.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
