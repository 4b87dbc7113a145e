package com.milerix.cc.mqtt.util;

public interface ResultCallback<T> {
    void onResult(T result);
}
