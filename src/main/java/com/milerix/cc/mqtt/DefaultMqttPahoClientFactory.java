package com.milerix.cc.mqtt;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Creates Paho clients with the given connection options. In-flight messages are kept in memory:
 * Paho's default file store writes to the working directory, which an app cannot write.
 */
public class DefaultMqttPahoClientFactory implements MqttPahoClientFactory {
	private MqttConnectOptions options = new MqttConnectOptions();

	public DefaultMqttPahoClientFactory(Context context) {
	}

	public void setConnectionOptions(MqttConnectOptions options) {
		this.options = options;
	}

	@Override
	public IMqttClient getClientInstance(String url, String clientId) throws MqttException {
		return new MqttClient(url, clientId, new MemoryPersistence());
	}

	@Override
	public MqttConnectOptions getConnectionOptions() {
		return options;
	}
}
