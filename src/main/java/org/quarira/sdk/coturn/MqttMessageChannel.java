/*
 * Carries text messages between two peers over an MQTT broker: each side subscribes to a topic
 * built from its own id and publishes to a topic built from the other side's id. Callers set the
 * URL, user name, password, sender and peer ids and the callback, then call connect, which builds
 * the client, subscribes, and reports the outcome through the callback. Incoming payloads are
 * decoded as UTF-8 and passed on, and outgoing strings are published with QoS 1 only while
 * connected. The client field is shared across calls and is discarded after a failed connect.
 */
package org.quarira.sdk.coturn;

import rtc.MessageChannel;
import logging.ChannelLogger;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 *
 * Message channel backed by an MQTT client.
 *
 */
public class MqttMessageChannel implements MessageChannel, MqttCallback {

    public static final String TAG = "MqttMessageChannel";

    /**
     * In milliseconds; it bounds blocking client calls and the forced disconnect after a failed
     * connect.
     */
    public static final long DEFAULT_COMPLETION_TIMEOUT = 30 * 1000;

    private static final int DEFAULT_RECOVERY_INTERVAL = 5 * 1000;

    /**
     * Callback to notify of messages arriving and MQTT channel events.
     */
    private ChannelCallback channelCallback;

    /**
     * Persistence used by the MQTT client; an in-memory one is created on first use.
     */
    private MqttClientPersistence persistence;

    /**
     * Volatile so that isConnected and sendMessage see the client as built or cleared by
     * connectAndSubscribe.
     */
    private volatile IMqttClient client;

    /**
     * Executor for running asynchronous tasks
     */
    private ExecutorService executor;

    private int recoveryInterval = DEFAULT_RECOVERY_INTERVAL;
    private volatile long completionTimeout = DEFAULT_COMPLETION_TIMEOUT;

    /**
     * Lock held while subscriptions are performed internally
     */
    protected final Lock topicLock = new ReentrantLock();

    private String url = "";

    private String userName;

    private String password;

    private long sender; //本端id

    private long to; //对端id

    public MqttMessageChannel() {
    }


    /**
     * Throws after cleanup on failure; connect catches the exception and turns it into a callback.
     */
    private void connectAndSubscribe() throws Exception {
        MqttConnectOptions options = newMqttConnectOptions();

        // An existing client, for example one left after close, is reused rather than rebuilt.
        if (client == null ) {
            client = getClientInstance(url, getClientId());
        }

        // Set before connecting, so that a connection loss or a message arriving right after
        // subscribing reaches this object.
        client.setCallback(this);

        // Caps how long each blocking call waits, at completionTimeout milliseconds.
        if (client instanceof MqttClient) {
            ((MqttClient) client).setTimeToWait(this.completionTimeout);
        }

        // Locked before the try, so the unlock in finally always pairs with a held lock on both
        // success and failure.
        this.topicLock.lock();
        final String[] topics = new String[] { getSenderTopic() };
        final int[] qos = new int[] { 1 };
        try {
            client.connect(options);
            client.subscribe(topics, qos);
        } catch (Exception e) {
            ChannelLogger.error(TAG, "Error connecting or subscribing to %s",
                    Arrays.toString(topics), e);
            // Clean up the client
            client.disconnectForcibly(this.completionTimeout);
            // Close failures are ignored so that the original connect or subscribe exception is
            // the one rethrown.
            try {
                client.setCallback(null);
                client.close();
            } catch (Exception ignored) {
            }
            // Cleared so the next connect builds a new client instead of reusing the closed one.
            client = null;
            throw e;
        } finally {
            this.topicLock.unlock();
        }
        if (client.isConnected()) {
            ChannelLogger.info(TAG, "Connected and subscribed to " + Arrays.toString(topics));
            if (this.channelCallback != null) {
                this.channelCallback.onConnected();
            }
        }
    }

    /**
     * Clean session with automatic reconnect off: after a drop, the subscription comes back only
     * by calling connect again.
     */
    private MqttConnectOptions newMqttConnectOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setConnectionTimeout(10);
        options.setKeepAliveInterval(15);
        options.setAutomaticReconnect(false);
        options.setUserName(this.userName);
        // The password must be set before connect; a null one throws NullPointerException, which
        // connect reports as failure 11000.
        options.setPassword(this.password.toCharArray());
        return options;
    }

    @Override
    public void close() {
        try {
            if (this.client != null) {
                this.client.disconnect();
            }
        } catch (Exception ex) {
            ChannelLogger.error(TAG, ex.getMessage(), ex);
        }
    }

    @Override
    public void connect() {
        try {
            connectAndSubscribe();
        } catch (Exception ex) {
            ChannelLogger.error(TAG, "Exception while connecting and subscribing, retrying", ex);
            // Failures are reported through the callback with code 11000 rather than thrown.
            this.channelCallback.onFailure(11000, ex.getMessage());
        }
    }


    @Override
    public void connectionLost(Throwable throwable) {
        ChannelLogger.info(TAG, "Connection lost " + throwable.getMessage());
        if (this.channelCallback != null) {
            // Code 12000 marks a dropped connection, as distinct from a failed connect.
            this.channelCallback.onFailure(12000, throwable.getMessage());
        }
    }

    public String getClientId() {
        // Sender 42 gives the client id webrtc42, so setSender must run before the client is first
        // built.
        return "webrtc"+this.sender;
    }


    public IMqttClient getClientInstance(String url, String clientId) throws MqttException {
        if (url == null) {
            url = "tcp://NO_URL_PROVIDED";
        }
        return new MqttClient(url, clientId, getMqttClientPersistence());
    }

    /**
     * setPersistence affects only clients built after it is called.
     */
    public MqttClientPersistence getMqttClientPersistence() {
        if (persistence == null) {
            persistence = new MemoryPersistence();
        }
        return persistence;
    }

    /**
     * Sender 7 subscribes to webrtc/pc/7, while publishing goes to webrtc/android/<to>.
     */
    public String getSenderTopic() {
        return "webrtc/pc/" + this.sender;
    }

    public String getToTopic() {
        return "webrtc/android/" + this.to;
    }

    /**
     * Reports false when no client exists or when the client throws while being asked.
     */
    public boolean isConnected() {
        try {
            return (this.client != null ? this.client.isConnected() : false);
        } catch (Exception ex) {
            ChannelLogger.error(TAG, ex.getMessage(), ex);
            return false;
        }
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) throws Exception{
        // The topic is ignored, and exceptions are caught so that none propagate back into the
        // MQTT client.
        try {
            if (this.channelCallback != null) {
                final String payload = new String(mqttMessage.getPayload(), StandardCharsets.UTF_8);
                this.channelCallback.onMessage(payload);
            }
        } catch (Exception ex) {
            ChannelLogger.error(TAG, ex.getMessage(), ex);
        }
    }

    public void runOnExecutor(Runnable task) {
        // A single-thread executor is created on first use, so queued tasks run one at a time in
        // submission order.
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        this.executor.execute(task);
    }

    @Override
    public void sendMessage(String data) {
        final String topic = getToTopic();
        final byte[] payload = data.getBytes(StandardCharsets.UTF_8);
        try {
            // Messages sent while disconnected are dropped with a warning, not queued.
            if (!this.isConnected()) {
                ChannelLogger.warn(TAG, "fail: sendMessage Disconnected");
                return;
            }
            MqttMessage mqttMessage = new MqttMessage();
            mqttMessage.setPayload(payload);
            mqttMessage.setQos(1);
            // Not retained, so a peer that subscribes later does not receive it.
            mqttMessage.setRetained(false);
            this.client.publish(topic, mqttMessage);
        } catch (Exception e) {
            ChannelLogger.warn(TAG, "publish: topic: %s, payload: %s", topic, payload);
        }
    }

    /**
     * Register a callback to be notified of incoming messages
     */
    @Override
    public void setCallback(ChannelCallback channelCallback) {
        this.channelCallback = channelCallback;
    }

    /**
     * The password used to authenticate with the server
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Sets the persistence used by the MQTT client
     */
    public void setPersistence(MqttClientPersistence persistence) {
        this.persistence = persistence;
    }

    @Override
    public void setSender(long sender) {
        this.sender = sender;
    }

    /**
     * Sets the executor used by runOnExecutor.
     */
    public void setSingleThreadExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void setTo(long to) {
        this.to = to;
    }

    public void setUrl(String mqttUrl) {
        this.url = mqttUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }
}
