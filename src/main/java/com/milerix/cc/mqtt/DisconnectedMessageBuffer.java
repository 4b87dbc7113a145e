package com.milerix.cc.mqtt;

import java.util.ArrayList;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Holds the messages published while disconnected; run() hands them in order to the publish
 * callback and stops, keeping the rest, when the callback throws.
 */
public class DisconnectedMessageBuffer implements Runnable {
	private final DisconnectedBufferOptions bufferOpts;
	private final ArrayList<BufferedMessage> buffer = new ArrayList<>();
	private IDisconnectedBufferCallback callback;

	public DisconnectedMessageBuffer(DisconnectedBufferOptions options) {
		this.bufferOpts = options;
	}

	/**
	 * A full buffer drops its oldest message when the options say so, else refuses the new one.
	 */
	public void putMessage(BufferedMessage message) throws MqttException {
		synchronized (buffer) {
			if (buffer.size() >= bufferOpts.getBufferSize()) {
				if (!bufferOpts.isDeleteOldestMessages()) {
					throw new MqttException(MqttException.REASON_CODE_DISCONNECTED_BUFFER_FULL);
				}
				buffer.remove(0);
			}
			buffer.add(message);
		}
	}

	public int getMessageCount() {
		synchronized (buffer) {
			return buffer.size();
		}
	}

	public void setPublishCallback(IDisconnectedBufferCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		while (getMessageCount() > 0) {
			BufferedMessage message;
			synchronized (buffer) {
				message = buffer.get(0);
			}
			try {
				callback.publishBufferedMessage(message);
			} catch (MqttException e) {
				AppLog.warn(e, "buffered messages kept until the next connect");
				return;
			}
			synchronized (buffer) {
				buffer.remove(0);
			}
		}
	}
}
