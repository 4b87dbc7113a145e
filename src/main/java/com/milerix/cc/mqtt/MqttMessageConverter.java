package com.milerix.cc.mqtt;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Mapping incoming MQTT Messages to Objects.
 */
public interface MqttMessageConverter {

	/**
	 * Convert an incoming {@link MqttMessage} to an object. The message
	 * conversion may include mapping the payload to a complex object.
	 *
	 * @param topic   The message destination.
	 * @param message The source data.
	 * @return The converted message.
	 */
	Object toMessage(String topic, MqttMessage message);


}
