/*
 * Receives the MQTT subscription outcome, casts it to Boolean and passes it to handleResult, whose
 * body is empty.
 */
package com.milerix.cc.ui.fragment;

import com.milerix.cc.mqtt.util.ResultCallback;

public class SubscribeResultCallback implements ResultCallback {
    @Override
    public void onResult(Object result) {
        // 订阅结果回调
        handleResult((Boolean) result);
    }

    public void handleResult(Boolean result) {
    }
}
