/*
 * Abstract base for events that carry a source and an optional failure cause.
 */
package com.milerix.cc.mqtt.event;

public abstract class IntegrationEvent extends ApplicationEvent {

    private final Throwable cause;

    public IntegrationEvent(Object source) {
        super(source);
        this.cause = null;
    }

    public IntegrationEvent(Object source, Throwable cause) {
        super(source);
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        // Prints, for example, "MqttConnectionFailedEvent [source=x, cause=y]", and leaves out the
        // cause part when cause is null.
        return this.getClass().getSimpleName() + " [source=" + this.getSource() + ( this.cause == null ? "" : ", cause=" + cause ) + "]";
    }
}
