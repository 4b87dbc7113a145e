package com.milerix.cc.mqtt.event;

/**
 * A message that arrived on a subscribed topic, converted by the adapter's converter.
 */
public class MqttPubMessageEvent extends MqttIntegrationEvent {
    private final String topic;
    private final Object message;

    public MqttPubMessageEvent(Object source, String topic, Object message) {
        super(source);
        this.topic = topic;
        this.message = message;
    }

    public String getTopic() {
        return topic;
    }

    public Object getMessage() {
        return message;
    }
}
