/*
 * Single-method callback that receives an incoming message as a String.
 */
package com.milerix.cc.mqtt;

public interface MqttHandler {
    void onMessage(String msg);
}
