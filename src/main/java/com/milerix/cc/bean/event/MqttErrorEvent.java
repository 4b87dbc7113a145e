package com.milerix.cc.bean.event;

/**
 * A failure of an MQTT-driven session, by code (500: the file session could not be set up).
 */
public class MqttErrorEvent {
    private final int code;

    public MqttErrorEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
