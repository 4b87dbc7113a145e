package com.milerix.cc.mqtt;

/**
 * Receives the events of a channel adapter (messages, connection failures, subscriptions).
 */
public interface ApplicationEventPublisher {
	void publishEvent(Object event);
}
