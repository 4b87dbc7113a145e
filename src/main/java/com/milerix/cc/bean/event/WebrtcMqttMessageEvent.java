/*
 * Adds no state to MqttMessageEvent; both constructors pass straight through, so only the type
 * differs.
 */
package com.milerix.cc.bean.event;

public class WebrtcMqttMessageEvent extends MqttMessageEvent {
    public WebrtcMqttMessageEvent(String message) {
        super(message);
    }

    public WebrtcMqttMessageEvent(String topic, String message) {
        super(topic,message);
    }
}
