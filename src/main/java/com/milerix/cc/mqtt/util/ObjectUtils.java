package com.milerix.cc.mqtt.util;

public class ObjectUtils {
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
