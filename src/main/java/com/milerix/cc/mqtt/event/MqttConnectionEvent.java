/*
 * Connection event with a source and no cause, so getCause returns null.
 */
package com.milerix.cc.mqtt.event;

public class MqttConnectionEvent extends MqttIntegrationEvent {
    public MqttConnectionEvent(Object source) {
        super(source);
    }
}
