package com.milerix.cc.mqtt.event;

/**
 * The adapter connected and subscribed its topics.
 */
public class MqttSubscribedEvent extends MqttIntegrationEvent {
    private final String message;

    public MqttSubscribedEvent(Object source, String message) {
        super(source);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
