package com.milerix.cc.mqtt.event;

import java.util.EventObject;

/**
 * Base of the events the MQTT layer hands to its publisher.
 */
public abstract class ApplicationEvent extends EventObject {
    public ApplicationEvent(Object source) {
        super(source);
    }
}
