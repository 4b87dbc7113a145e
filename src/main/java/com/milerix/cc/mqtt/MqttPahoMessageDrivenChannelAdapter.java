/*
 * Connects a Paho MQTT client to a broker, subscribes it to the adapter's topic list, and
 * republishes each incoming message as an MqttPubMessageEvent, converting it first when a
 * converter is set. The start and stop methods drive the lifecycle through the running flag.
 * connectAndSubscribe builds the client from the factory and connects with a copy of the factory's
 * options. On failure it tears the client down, so the next attempt rebuilds it. Reconnection is
 * done by this adapter rather than by Paho: a runnable is posted to an Android Handler every
 * recoveryInterval ms, and the connecting flag stops attempts from overlapping. Outgoing messages
 * are sent at once when connected with an empty buffer; otherwise they go into a
 * DisconnectedMessageBuffer, which is drained after each completed connect, and topicLock keeps
 * topic changes from interleaving with connect-and-subscribe.
 */
package com.milerix.cc.mqtt;

import android.os.Handler;

import com.milerix.cc.mqtt.event.MqttConnectionFailedEvent;
import com.milerix.cc.mqtt.event.MqttPubMessageEvent;
import com.milerix.cc.mqtt.event.MqttSubscribedEvent;
import com.milerix.cc.mqtt.util.Assert;

import java.util.Arrays;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.ExceptionHelper;

/**
 * A Message-driven Channel Adapter for the Paho client.
 */
public class MqttPahoMessageDrivenChannelAdapter extends AbstractMqttMessageDrivenChannelAdapter
		implements MqttCallbackExtended {

	/**
	 * Default delay in milliseconds between reconnect attempts, passed to postDelayed in
	 * scheduleReconnect.
	 */
	private static final int DEFAULT_RECOVERY_INTERVAL = 5000;
	/**
	 * Default completion timeout.
	 */
	public static final long DEFAULT_COMPLETION_TIMEOUT = 30000;

	private final MqttPahoClientFactory clientFactory;

	private int recoveryInterval = DEFAULT_RECOVERY_INTERVAL;

	/**
	 * Used both as the MqttClient time-to-wait for blocking calls and as the timeout given to
	 * disconnectForcibly.
	 */
	private volatile long completionTimeout = DEFAULT_COMPLETION_TIMEOUT;


	/**
	 * Null before the first connect attempt and again after stop or a failed connect, so the next
	 * connectAndSubscribe asks the factory for a fresh instance.
	 */
	private volatile IMqttClient client;

	/**
	 * True from start until stop, even while disconnected; publishing and connection-lost handling
	 * do nothing when it is false.
	 */
	private volatile boolean running;

	/**
	 * Set while a connect attempt is in progress; scheduleReconnect refuses to post another
	 * attempt while it is true.
	 */
	private volatile boolean connecting;

	/**
	 * Copied from the connection options on each connect; decides whether doStop unsubscribes
	 * before disconnecting.
	 */
	private volatile boolean cleanSession;

	/**
	 * Copied from the connection options on each connect; decides whether this adapter schedules
	 * its own reconnects.
	 */
	private volatile boolean automaticReconnect;

	private ApplicationEventPublisher applicationEventPublisher;
	private Handler workHandler;

	/**
	 * With no url, the factory's options must supply server URIs, as checked in
	 * connectAndSubscribe. No buffer is installed here, so publish(BufferedMessage) throws while
	 * disconnected until setBufferOpts is called.
	 */
	public MqttPahoMessageDrivenChannelAdapter(String clientId, MqttPahoClientFactory clientFactory, String... topic) {
		super(null, clientId, topic);
		this.clientFactory = clientFactory;
	}

	public MqttPahoMessageDrivenChannelAdapter(String url, String clientId, MqttPahoClientFactory clientFactory, String... topic) {
		super(url, clientId, topic);
		this.clientFactory = clientFactory;
		// Installs a buffer built from Paho's default DisconnectedBufferOptions, so messages
		// published while disconnected are queued.
		setBufferOpts(new DisconnectedBufferOptions());
	}


	/**
	 * Wraps the text in a BufferedMessage; any failure, including the not-connected exception when
	 * no buffer exists, is logged rather than thrown.
	 */
	public void publish(String topic, String message, int qos) {
		if (!isRunning()) {
			AppLog.verbose("Has stopped");
			return;
		}
		try {
			AppLog.debug("publish: topic: %s, payload: %s", topic, message);
			publish(new BufferedMessage(topic, message, qos));
		} catch (Exception e) {
			AppLog.error(e, "publish: topic: %s, payload: %s", topic, message);
		}
	}

	/**
	 * Set interval between connection recovery attempts (ms).
	 *
	 * @param recoveryInterval the interval.
	 */
	public void setRecoveryInterval(int recoveryInterval) {
		this.recoveryInterval = recoveryInterval;
	}

	@Override
	public void addTopic(String topic, int qos) {
		topicLock.lock();
		try {
			// The topic is recorded first so a later reconnect resubscribes it; if the live
			// subscribe fails it is removed again, keeping the stored list in step with the
			// client.
			super.addTopic(topic, qos);
			if (this.client != null && this.client.isConnected()) {
				this.client.subscribe(topic, qos);
			}
		} catch (Exception e) {
			super.removeTopic(topic);
			throw new MessagingException("Failed to subscribe to topic " + topic, e);
		} finally {
			topicLock.unlock();
		}
	}

	@Override
	public void removeTopic(String... topic) {
		topicLock.lock();
		try {
			// Unsubscribes before dropping the topics locally, so a failed unsubscribe leaves them
			// in the list and surfaces as a MessagingException.
			if (this.client != null && this.client.isConnected()) {
				this.client.unsubscribe(topic);
			}
			super.removeTopic(topic);
		} catch (Exception e) {
			throw new MessagingException("Failed to unsubscribe from topic " + Arrays.asList(topic), e);
		} finally {
			topicLock.unlock();
		}
	}

	/**
	 * Set the timeout in milliseconds used as the client's wait time and when
	 * forcibly disconnecting the client.
	 *
	 * @param completionTimeout the timeout.
	 */
	public void setCompletionTimeout(long completionTimeout) {
		this.completionTimeout = completionTimeout;
	}

	public void setWorkHandler(Handler workHandler) {
		this.workHandler = workHandler;
	}

	public MqttPahoClientFactory getClientFactory() {
		return this.clientFactory;
	}

	public final boolean isConnected() {
		try {
			return this.client != null && this.client.isConnected();
		} catch (Exception e) {
			AppLog.error(e);
			return false;
		}
	}

	public final boolean isConnecting() {
		return connecting;
	}

	public final boolean isRunning() {
		return running;
	}

	private void setRunning(boolean running) {
		this.running = running;
	}

	private void setConnecting(boolean connecting) {
		this.connecting = connecting;
	}

	/**
	 * First start connects and marks running even if the connect failed and a retry was scheduled;
	 * started but disconnected schedules a reconnect; started and connected only logs.
	 */
	public final void start() {
		if (!isRunning()) {
			doStart();
			setRunning(true);
			AppLog.info("started %s", this);
		} else if (!isConnected()) {
			AppLog.info("started. attempting reconnect%s", this);
			scheduleReconnect();
		} else {
			AppLog.debug("already started. %s", this);
		}
	}

	public final void stop() {
		if (isRunning()) {
			doStop();
			// Clearing connecting lets a later start schedule reconnects, since scheduleReconnect
			// skips while connecting is true.
			setConnecting(false);
			setRunning(false);
			AppLog.info("stopped %s", this);
		}
	}

	public void doStart() {
		// If this check throws, it sits outside the try and so propagates from start instead of
		// triggering a retry.
		Assert.state(this.getTaskScheduler() != null, "A 'taskScheduler' is required");
		try {
			connectAndSubscribe();
		} catch (Exception e) {
			AppLog.warn(e, "Exception while connecting and subscribing, retrying");
			// Connecting must be cleared before scheduleReconnect, which returns early while an
			// attempt is marked in progress.
			setConnecting(false);
			scheduleReconnect();
		}
	}

	public void doStop() {
		// Removes any pending reconnect first so it cannot rebuild the client torn down below.
		cancelReconnect();
		if (this.client != null) {
			try {
				// Unsubscribes only when the last connect asked for a clean session; each step has
				// its own try, so a failure still lets the client be closed and cleared.
				if (this.cleanSession) {
					this.client.unsubscribe(getTopic());
				}
			} catch (Exception e) {
				AppLog.warn(e, "Exception while unsubscribing");
			}
			try {
				this.client.disconnectForcibly(this.completionTimeout);
			} catch (Exception e) {
				AppLog.warn(e, "Exception while disconnecting");
			}
			// Detached before close so the discarded client delivers no further callbacks to this
			// adapter.
			this.client.setCallback(null);
			try {
				this.client.close();
			} catch (Exception e) {
				AppLog.warn(e, "Exception while closing");
			}
			this.client = null;
		}
	}

	private void connectAndSubscribe() throws Exception {
		this.setConnecting(true);
		// Works on a fresh copy so the automatic-reconnect change below does not alter the
		// factory's options.
		MqttConnectOptions connectionOptions = newMqttConnectOptions();
		Assert.state(this.getUrl() != null || connectionOptions.getServerURIs() != null,
				"If no 'url' provided, connectionOptions.getServerURIs() must not be null");
		// The requested reconnect and session settings are saved before the copy is altered.
		this.automaticReconnect = connectionOptions.isAutomaticReconnect();
		this.cleanSession = connectionOptions.isCleanSession();
		if (this.client == null) {
			// A client left from an earlier attempt is reused; failure paths null it so a new one
			// is built here.
			this.client = this.clientFactory.getClientInstance(getUrl(), getClientId());
		}
		// Paho's built-in reconnect is turned off; reconnection is driven by scheduleReconnect
		// using the saved flag instead.
		connectionOptions.setAutomaticReconnect(false);
		this.client.setCallback(this);
		if (this.client instanceof MqttClient) {
			((MqttClient) this.client).setTimeToWait(completionTimeout);
		}
		String[] topic;
		// Held across connect and subscribe, so addTopic and removeTopic wait until the
		// subscription matches the topic list read here.
		topicLock.lock();
		topic = getTopic();
		try {
			this.client.connect(connectionOptions);

			int[] topicQos = getQos();
			// Topics and QoS values are read under the same lock, so they line up index by index.
			int[] qos = Arrays.copyOf(topicQos, topicQos.length);
			this.client.subscribe(topic, qos);


		} catch (Exception e) {
			// Publishes a failure event, then forcibly disconnects, detaches, closes and nulls the
			// client so the next attempt starts from the factory; the exception is rethrown for
			// the caller to schedule a retry.
			if (this.applicationEventPublisher != null) {

				this.applicationEventPublisher.publishEvent(new MqttConnectionFailedEvent(this, e));
			}
			AppLog.warn(e, "Error connecting or subscribing to %s", Arrays.toString(topic));
			client.disconnectForcibly(completionTimeout);
			try {
				this.client.setCallback(null);
				client.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			client = null;
			throw e;
		} finally {
			topicLock.unlock();
		}
		// The subscribed event is published only if the client still reports connected after
		// subscribing.
		if (this.client.isConnected()) {
			String message = "Connected and subscribed to " + Arrays.toString(topic);
			AppLog.debug(message);
			if (this.applicationEventPublisher != null) {
				this.applicationEventPublisher.publishEvent(new MqttSubscribedEvent(this, message));
			}
		}
		// Reached only on success; on failure the callers clear connecting themselves.
		this.setConnecting(false);
	}


	/**
	 * Copies credentials, timeouts, socket and SSL settings, and server URIs when set; the will is
	 * copied only when both its destination and message are present.
	 */
	private MqttConnectOptions newMqttConnectOptions() {
		MqttConnectOptions source = this.clientFactory.getConnectionOptions();
		MqttConnectOptions target = new MqttConnectOptions();
		target.setCleanSession(source.isCleanSession());
		target.setConnectionTimeout(source.getConnectionTimeout());
		target.setKeepAliveInterval(source.getKeepAliveInterval());
		target.setAutomaticReconnect(source.isAutomaticReconnect());
		target.setUserName(source.getUserName());
		target.setPassword(source.getPassword());
		target.setAutomaticReconnect(source.isAutomaticReconnect());
		if (source.getServerURIs() != null) {
			target.setServerURIs(source.getServerURIs());
		}
		target.setSocketFactory(source.getSocketFactory());
		target.setSSLProperties(source.getSSLProperties());
		target.setSSLHostnameVerifier(source.getSSLHostnameVerifier());
		if (source.getWillDestination() != null && source.getWillMessage() != null) {
			MqttMessage will = source.getWillMessage();
			target.setWill(source.getWillDestination(), will.getPayload(), will.getQos(), will.isRetained());
		}
		return target;
	}

	/**
	 * Runs on the work handler's thread. If a connection already exists it only clears connecting;
	 * otherwise a failure schedules the next attempt, giving one retry every recoveryInterval ms
	 * until one succeeds or stop cancels it.
	 */
	private Runnable scheduleReconnectRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				setConnecting(true);
				if (!isConnected()) {
					AppLog.debug("Attempting reconnect");
					connectAndSubscribe();
				} else {
					AppLog.debug("Attempting reconnect miss. connected");
					setConnecting(false);
				}
			} catch (Exception e) {
				AppLog.error(e, "Exception while connecting and subscribing");
				setConnecting(false);
				scheduleReconnect();
			}
		}
	};

	private void scheduleReconnect() {
		// With automatic reconnect off, a lost connection is never retried; recovery needs stop
		// followed by start, since start on a running adapter also ends here.
		if (!this.automaticReconnect) {
			AppLog.debug("Attempting reconnect miss. disAutomaticReconnect....");
			return;
		}
		if (isConnecting()) {
			AppLog.debug("Attempting reconnect miss. Reconnecting....");
			return;
		}
		// Removing the runnable before posting keeps at most one pending attempt on the handler.
		cancelReconnect();
		try {
			AppLog.debug("Reconnecting");
			getWorkHandler().postDelayed(scheduleReconnectRunnable, recoveryInterval);
		} catch (Exception e) {
			AppLog.error(e, "Failed to schedule reconnect");
		}

	}

	private void cancelReconnect() {
		// Uses the same Handler as scheduleReconnect, because removeCallbacks only finds posts
		// made on that handler.
		getWorkHandler().removeCallbacks(scheduleReconnectRunnable);
	}


	@Override
	public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
		// Starts as the raw MqttMessage, so without a converter, or when conversion throws, the
		// raw message is what gets published or logged.
		Object message = mqttMessage;
		try {
			if (getConverter() != null) {
				message = getConverter().toMessage(topic, mqttMessage);
			}
			onMessage(topic, message);
		} catch (Exception e) {
			AppLog.error(e, "Unhandled exception for %s", message.toString());
			throw e;
		}

	}

	@Override
	public void connectComplete(boolean reconnect, String serverURI) {
		AppLog.debug("connectComplete: %s %s", serverURI, reconnect);
		// Each completed connect hands the disconnected buffer to the task scheduler to be
		// drained.
		notifyConnect();

	}

	@Override
	public void connectionLost(Throwable cause) {
		// Ignored after stop; while running, a retry is scheduled only when automatic reconnect
		// was requested, and a connection-failed event is published either way.
		if (this.isRunning()) {
			AppLog.debug("Connect failure: " + cause.getMessage() + "; retrying...");
			if (this.automaticReconnect) {
				scheduleReconnect();
			}
			if (this.applicationEventPublisher != null) {
				this.applicationEventPublisher.publishEvent(new MqttConnectionFailedEvent(this, cause));
			}
		}
	}


	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
		// no op
	}


	/**
	 * Messages are only forwarded as events; with no publisher set they are dropped.
	 */
	public void onMessage(String topic, Object message) {
		if (this.applicationEventPublisher != null) {
			this.applicationEventPublisher
					.publishEvent(new MqttPubMessageEvent(this, topic, message));
		}
	}

	/**
	 * Subscribes on the live client without adding the topic to the stored list, so
	 * connectAndSubscribe will not restore it after a reconnect; returns false when disconnected
	 * or on error.
	 */
	public boolean subscribe(String topic) {
		if (isConnected()) {
			try {
				this.client.subscribe(topic);
				return true;
			} catch (Exception e) {
				AppLog.warn(e, "Error subscribing to %s", topic);
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Null unless a constructor or setter installs one; while null, publishing when disconnected
	 * throws instead of queuing.
	 */
	private DisconnectedMessageBuffer disconnectedMessageBuffer;

	public void setBufferOpts(DisconnectedBufferOptions bufferOpts) {
		setDisconnectedMessageBuffer(new DisconnectedMessageBuffer(bufferOpts));
	}

	public void setDisconnectedMessageBuffer(DisconnectedMessageBuffer disconnectedMessageBuffer) {
		this.disconnectedMessageBuffer = disconnectedMessageBuffer;
	}

	/**
	 * Keeps order: while the buffer still holds messages, even a connected publish queues behind
	 * them; with three queued, a new message becomes the fourth and waits for the drain.
	 */
	public void publish(BufferedMessage bufferedMessage) throws MqttException {
		if (!isRunning()) {
			AppLog.verbose("Has stopped");
			return;
		}
		if (isConnected()) {
			if (this.disconnectedMessageBuffer == null || disconnectedMessageBuffer.getMessageCount() == 0) {
				// Publish the message to the server for immediate delivery.
				internalSend(bufferedMessage);
			} else {
				// Buffered messages are still pending, so queue this one behind them
				this.disconnectedMessageBuffer.putMessage(bufferedMessage);
			}
		} else {
			if (this.disconnectedMessageBuffer == null) {
				// Buffering not enabled and not connected - can't do anything with message
				throw ExceptionHelper.createMqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
			} else {
				// Buffering is enabled, so put this message in the buffer
				disconnectedMessageBuffer.putMessage(bufferedMessage);
			}
		}

	}

	/**
	 * Rechecks running and connection because it is also called from the buffer drain; publish
	 * errors are logged, not thrown, so a failed send is lost.
	 */
	private void internalSend(BufferedMessage bufferMessage) {
		if (!isRunning()) {
			AppLog.verbose("Has stopped");
			return;
		}

		String topic = bufferMessage.getTopic();
		byte[] message = bufferMessage.getPayload();
		int qos = bufferMessage.getQos();
		try {
			if (!isConnected()) {
				AppLog.error("fail: internalSend Disconnected");
				return;
			}
			MqttMessage messag = new MqttMessage();
			messag.setPayload(message);
			messag.setQos(qos);
			messag.setRetained(false);
			this.client.publish(topic, messag);
		} catch (Exception e) {
			AppLog.error(e, "publish: topic: %s, payload: %s", topic, message);
		}
	}


	/**
	 * Links the buffer's drain to internalSend; disconnection is the only failure it reports,
	 * since internalSend swallows publish errors.
	 */
	public class ReconnectDisconnectedBufferCallback implements IDisconnectedBufferCallback {
		final String methodName;

		public ReconnectDisconnectedBufferCallback(String methodName) {
			this.methodName = methodName;
		}

		@Override
		public void publishBufferedMessage(final BufferedMessage message) throws MqttException {
			// Check if we are still connected. If we aren't, stop publishing
			// the buffered messages.
			if (!isConnected()) {
				AppLog.debug("%s %s", methodName, "208");
				throw ExceptionHelper.createMqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
			} else {
				AppLog.debug("%s %s %s", methodName, "510", message);
				internalSend(message);
			}
		}
	};

	public void notifyConnect() {
		if (this.disconnectedMessageBuffer != null) {
			final String methodName = "notifyConnect";
			AppLog.debug("%s %s", methodName, "509");
			// A new callback is installed on each connect before the buffer task is submitted.
			this.disconnectedMessageBuffer.setPublishCallback(new ReconnectDisconnectedBufferCallback(methodName));
			// Submit a task to start publishing the buffered messages
			this.getTaskScheduler().submit(this.disconnectedMessageBuffer);
		}

	}

	/**
	 * Sets the {@link ApplicationEventPublisher}.
	 */
	public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher) {

		this.applicationEventPublisher = applicationEventPublisher;
	}

	@Override
	public String getClientId() {
		return super.getClientId();
	}

	/**
	 * Created lazily with the no-argument constructor, which binds it to the Looper of the thread
	 * that first calls this method; reconnect attempts then run on that thread.
	 */
	public Handler getWorkHandler() {
		if (workHandler == null) {
			workHandler = new Handler();
		}
		return workHandler;
	}
}
