package com.milerix.cc.mqtt;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Turns an incoming message into its payload as UTF-8 text.
 */
public class DefaultPahoMessageConverter implements MqttMessageConverter {
	@Override
	public Object toMessage(String topic, MqttMessage message) {
		return new String(message.getPayload(), StandardCharsets.UTF_8);
	}
}
