/*
 * Event that carries a method name together with its parameter map.
 */
package com.milerix.cc.mqtt.event;

import java.util.Map;

public class ChatCallbackEvent extends ApplicationEvent {
    private String method;

    private Map<String, Object> parameters;

    public String getMethod() {
        return this.method;
    }

    public Map<String, Object> getParameters() {
        return this.parameters;
    }

    public ChatCallbackEvent(String method, Map<String, Object> parameters) {
        // The parameter map also serves as the event source.
        super(parameters);
        this.method = method;
        this.parameters = parameters;
    }

    public ChatCallbackEvent(Object source) {
        // Leaves method and parameters null, so their getters return null.
        super(source);
    }
}
