package com.milerix.cc.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * A client factory for MQTT.
 */
public interface MqttPahoClientFactory {

	/**
	 * Get a client instance that is configured for the specified endpoint.
	 * @param url the url of the MQTT endpoint.
	 * @param clientId the id of the MQTT client instance.
	 * @return the client instance.
	 * @throws MqttException An exception creating the client.
	 */
	IMqttClient getClientInstance(String url, String clientId) throws MqttException;

	/**
	 * Get the connection options for the configured factory.
	 * @return the connection options.
	 */
	MqttConnectOptions getConnectionOptions();
}
