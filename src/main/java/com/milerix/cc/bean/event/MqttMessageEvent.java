/*
 * Pairs a message string with a topic that may be absent.
 */
package com.milerix.cc.bean.event;

public class MqttMessageEvent {
    private String message;
    private String topic;

    /**
     * This constructor leaves topic null, so getTopic returns null.
     */
    public MqttMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTopic() {
        return this.topic;
    }

    public MqttMessageEvent(String topic, String message) {
        this.topic = topic;
        this.message = message;
    }
}
