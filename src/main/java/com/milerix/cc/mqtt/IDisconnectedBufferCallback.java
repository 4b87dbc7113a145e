/*
 * Callback that publishes one BufferedMessage and may fail with MqttException.
 */
package com.milerix.cc.mqtt;

import org.eclipse.paho.client.mqttv3.MqttException;

public interface IDisconnectedBufferCallback {
	public void publishBufferedMessage(BufferedMessage message) throws MqttException;
}
