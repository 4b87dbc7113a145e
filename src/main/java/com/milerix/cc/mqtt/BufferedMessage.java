package com.milerix.cc.mqtt;

import java.nio.charset.StandardCharsets;

/**
 * A message waiting to be published: topic, payload bytes and qos.
 */
public class BufferedMessage {
	private final String topic;
	private final byte[] payload;
	private final int qos;

	public BufferedMessage(String topic, String payload, int qos) {
		this(topic, payload.getBytes(StandardCharsets.UTF_8), qos);
	}

	public BufferedMessage(String topic, byte[] payload, int qos) {
		this.topic = topic;
		this.payload = payload;
		this.qos = qos;
	}

	public String getTopic() {
		return topic;
	}

	public byte[] getPayload() {
		return payload;
	}

	public int getQos() {
		return qos;
	}

	@Override
	public String toString() {
		return "BufferedMessage [topic=" + topic + ", qos=" + qos + "]";
	}
}
