/*
 * Failure event whose cause is the Throwable passed in with the source.
 */
package com.milerix.cc.mqtt.event;

public class MqttConnectionFailedEvent extends MqttIntegrationEvent {
    public MqttConnectionFailedEvent(Object source, Throwable cause) {
        super(source, cause);
    }
}
