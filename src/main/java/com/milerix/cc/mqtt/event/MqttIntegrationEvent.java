/*
 * Abstract base for MQTT events; both constructors pass the source and the optional cause straight
 * to IntegrationEvent.
 */
package com.milerix.cc.mqtt.event;

public abstract class MqttIntegrationEvent extends IntegrationEvent {

    public MqttIntegrationEvent(Object source) {
        super(source);
    }

    public MqttIntegrationEvent(Object source, Throwable cause) {
        super(source, cause);
    }
}
