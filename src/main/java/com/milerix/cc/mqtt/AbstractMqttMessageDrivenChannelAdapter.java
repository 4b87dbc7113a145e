package com.milerix.cc.mqtt;

import com.milerix.cc.mqtt.util.Assert;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base of the message-driven channel adapters: the broker url, the client id, the subscribed
 * topics with their qos, the converter of incoming messages and the executor of background tasks.
 */
public abstract class AbstractMqttMessageDrivenChannelAdapter {

	private final String url;

	private final String clientId;

	/**
	 * Topic to qos, in the order they were added.
	 */
	private final Map<String, Integer> topics = new LinkedHashMap<>();

	protected final Lock topicLock = new ReentrantLock();

	private final ExecutorService taskScheduler = Executors.newSingleThreadExecutor();

	private MqttMessageConverter converter;

	public AbstractMqttMessageDrivenChannelAdapter(String url, String clientId, String... topic) {
		Assert.state(clientId != null && clientId.length() > 0, "'clientId' cannot be null or empty");
		this.url = url;
		this.clientId = clientId;
		for (String t : topic) {
			this.topics.put(t, 1);
		}
	}

	public void addTopic(String topic, int qos) {
		this.topicLock.lock();
		try {
			this.topics.put(topic, qos);
		} finally {
			this.topicLock.unlock();
		}
	}

	public void addTopics(String[] topic, int[] qos) {
		Assert.state(topic.length == qos.length, "topic and qos arrays must the be the same length.");
		for (int i = 0; i < topic.length; i++) {
			addTopic(topic[i], qos[i]);
		}
	}

	public void removeTopic(String... topic) {
		this.topicLock.lock();
		try {
			for (String t : topic) {
				this.topics.remove(t);
			}
		} finally {
			this.topicLock.unlock();
		}
	}

	public String[] getTopic() {
		this.topicLock.lock();
		try {
			return this.topics.keySet().toArray(new String[0]);
		} finally {
			this.topicLock.unlock();
		}
	}

	public int[] getQos() {
		this.topicLock.lock();
		try {
			int[] qos = new int[this.topics.size()];
			int i = 0;
			for (int q : this.topics.values()) {
				qos[i++] = q;
			}
			return qos;
		} finally {
			this.topicLock.unlock();
		}
	}

	public String getUrl() {
		return this.url;
	}

	public String getClientId() {
		return this.clientId;
	}

	public ExecutorService getTaskScheduler() {
		return this.taskScheduler;
	}

	public MqttMessageConverter getConverter() {
		return this.converter;
	}

	public void setConverter(MqttMessageConverter converter) {
		this.converter = converter;
	}
}
