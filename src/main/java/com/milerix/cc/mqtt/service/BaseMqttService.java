/*
 * Base class for a sticky Android service that keeps one MQTT channel adapter alive and runs all
 * work on it from a single HandlerThread. Subclasses supply the server, credentials, client id,
 * topics, login state, a token check and the handlers for incoming messages. Incoming publishes
 * come back through an event publisher and go to the string or byte handler by payload type.
 * Reconnects are triggered by a 30-second keepalive loop started in onCreate and by connectivity
 * and TIME_TICK broadcasts registered on START_SERVICE. startMqtt, stopMqtt, publish, subscribe
 * and unsubscribe only post runnables to mWorkHandler, so onCreate must have run first.
 */
package com.milerix.cc.mqtt.service;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.mqtt.ApplicationEventPublisher;
import com.milerix.cc.mqtt.BufferedMessage;
import com.milerix.cc.mqtt.DefaultMqttPahoClientFactory;
import com.milerix.cc.mqtt.DefaultPahoMessageConverter;
import com.milerix.cc.mqtt.MqttPahoMessageDrivenChannelAdapter;
import com.milerix.cc.mqtt.event.MqttConnectionFailedEvent;
import com.milerix.cc.mqtt.event.MqttPubMessageEvent;
import com.milerix.cc.mqtt.util.JsonUtils;
import com.milerix.cc.mqtt.util.ObjectUtils;
import com.milerix.cc.mqtt.util.ResultCallback;
import com.milerix.cc.mqtt.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseMqttService extends Service {
    public static final String CANCEL_CHAT_MSG_NOTIFICATION = "CANCEL_CHAT_MSG_NOTIFICATION";
    /**
     * Actions handled by onStartCommand; any other action, or a null intent, is ignored there.
     */
    public static final String START_SERVICE = "START_SERVICE";
    public static final String STOP_SERVICE = "STOP_SERVICE";
    public static final String MQTT_PUBLISH = "PUBLISH";

    private ConnectivityManager mConnectivityManager;
    /**
     * Created in onCreate; the channel field is read and replaced by runnables on this one thread,
     * so operations on it happen in posting order.
     */
    public HandlerThread mWorkThread;
    public Handler mWorkHandler;
    /**
     * Null before the first connect, after stopMqtt, and while reconnectIfNecessary swaps a
     * disconnected adapter for a new one.
     */
    private MqttPahoMessageDrivenChannelAdapter mqttPahoMessageChannel;
    private MqttServiceBinder mqttServiceBinder;

    public abstract String getServerURI();

    public abstract String getUserName();

    public abstract String getPassword();

    public abstract String getClientID();

    public abstract String[] getTopics();

    public abstract boolean isLogin();

    public abstract void doMqttStringMessage(String topic, String message);

    public abstract void doMqttBytesMessage(String topic, byte[] message);

    /**
     * Held in a field so the lambda can post itself again by reference.
     */
    private Runnable keepalive;

    // 连接失败时检查token
    private final Handler handler = new Handler();
    /**
     * One shared instance lets removeCallbacks drop a pending check before a new one is posted, so
     * repeated failure events leave at most one check queued.
     */
    private final Runnable checkTokenRunnable = this::checkToken;

    public abstract void checkToken();

    /**
     * TIME_TICK arrives once a minute, which gives a minute-by-minute reconnect check while the
     * network is up.
     */
    private final BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.info("mqtt TIME_TICK");
            if (hasNetwork(BaseMqttService.this)) {
                reconnectIfNecessary();
            }
        }
    };

    private final BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.info("网络改变");
            if (hasNetwork(BaseMqttService.this)) {
                reconnectIfNecessary();
            }
        }
    };

    private static String tag = "BaseMqttService";

    /**
     * The first run is 30 s (30 * 1000 ms) after onCreate. When connected it publishes the map as
     * JSON at QoS 0 on topic keepalive, with uid only when logged in; otherwise it asks for a
     * reconnect. Nothing here removes it, so the loop keeps running after stopMqtt and ends only
     * when the work thread quits.
     */
    private void autoPing() {
        keepalive = () -> {
            boolean connected = isConnected();
            AppLog.info("ping connected:%s", connected);
            if (connected) {
                Map<String, Object> map = new HashMap<>();
                if (isLogin()) {
                    map.put("uid", getClientID());
                }
                publish("keepalive", JsonUtils.toJson(map), 0);
            } else {
                reconnectIfNecessary();
            }
            // Reposting at the end of each run makes the 30 s interval count from when the
            // previous run finished.
            mWorkHandler.postDelayed(keepalive, 30 * 1000);
        };
        mWorkHandler.postDelayed(keepalive, 30 * 1000);
    }

    public static Application currentApplication() {
        return ControlApplication.getInstance();
    }

    /**
     * Any exception from the connectivity lookup is logged and reported as no network.
     */
    private boolean isNetworkAvailable() {
        try {
            NetworkInfo activeNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            return (activeNetworkInfo != null) && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            AppLog.error(e);
        }

        return false;
    }

    /**
     * If an adapter with the same client id already exists (compared ignoring case), it is
     * restarted and nothing new is built. A different id stops the old adapter and builds a fresh
     * one. If start or stop throws, the error is logged and a new adapter is built anyway.
     */
    public void connect() {
        String serverURI = getServerURI();
        String clientID = getClientID();
        try {
            if (mqttPahoMessageChannel != null) {
                if (clientID.equalsIgnoreCase(mqttPahoMessageChannel.getClientId())) {
                    AppLog.info("mqtt tryStart. serverURI=%s, clientID=%s", serverURI, clientID);
                    mqttPahoMessageChannel.start();
                    return;
                }
                mqttPahoMessageChannel.stop();
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
        AppLog.info("mqtt tryConnect. serverURI=%s, clientID=%s user=%s password:%s", serverURI, clientID, getUserName(), "******");

        MqttConnectOptions options = new MqttConnectOptions();
        // Clean session off keeps the broker session and subscriptions across reconnects. Paho's
        // own auto-reconnect is off because reconnects come from reconnectIfNecessary.
        options.setCleanSession(false);
        options.setConnectionTimeout(30);
        options.setKeepAliveInterval(15);
        options.setAutomaticReconnect(false);
        options.setUserName(getUserName());
        // getPassword must not return null here.
        options.setPassword(getPassword().toCharArray());

        mqttPahoMessageChannel = createChannelAdapter(serverURI, clientID, options);
        String[] topics = getTopics();
        // Every topic is subscribed at QoS 2, so three topics give qoss {2, 2, 2}. With no topics
        // the adapter starts without subscriptions.
        if (!ObjectUtils.isEmpty(topics)) {
            int[] qoss = new int[topics.length];
            for (int i = 0; i < topics.length; i++) {
                qoss[i] = 2;
            }
            mqttPahoMessageChannel.addTopics(topics, qoss);
        }
        mqttPahoMessageChannel.setWorkHandler(mWorkHandler);
        mqttPahoMessageChannel.setApplicationEventPublisher(new ApplicationEventPublisher() {
            @Override
            public void publishEvent(Object event) {
                if (event instanceof MqttPubMessageEvent) {
                    // Incoming messages are dispatched in doMessageEvent; any other event type is
                    // ignored.
                    doMessageEvent((MqttPubMessageEvent) event);
                } else if (event instanceof MqttConnectionFailedEvent) {
                    handler.removeCallbacks(checkTokenRunnable);
                    handler.post(checkTokenRunnable);
                    // The screens in a session wait for it to show that the connection broke.
                    EventBus.getDefault().post(event);
                }
            }
        });

        try {
            // A start failure is only printed. A retry comes later from the keepalive loop or the
            // broadcasts, which call reconnectIfNecessary while isConnected is false.
            mqttPahoMessageChannel.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * connect calls this once for each new adapter; a subclass can override it to build the
     * adapter differently.
     */
    public MqttPahoMessageDrivenChannelAdapter createChannelAdapter(String serverURI, String clientId, MqttConnectOptions options) {
        DefaultMqttPahoClientFactory pahoClientFactory = new DefaultMqttPahoClientFactory(getApplication());
        pahoClientFactory.setConnectionOptions(options);

        MqttPahoMessageDrivenChannelAdapter pahoMessageDrivenChannelAdapter =
                new MqttPahoMessageDrivenChannelAdapter(serverURI, clientId, pahoClientFactory);
        pahoMessageDrivenChannelAdapter.setConverter(new DefaultPahoMessageConverter());
        return pahoMessageDrivenChannelAdapter;
    }

    /**
     * A payload that is neither a String nor a byte[] is dropped without a log.
     */
    public void doMessageEvent(MqttPubMessageEvent event) {
        String topic = event.getTopic();
        Object message = event.getMessage();
        if (message instanceof String) {
            doMqttStringMessage(topic, (String) message);
        } else if (message instanceof byte[]) {
            doMqttBytesMessage(topic, (byte[]) message);
        }
    }

    /**
     * Both checks are null-safe and return false when no adapter exists.
     */
    public boolean isConnected() {
        return mqttPahoMessageChannel != null && mqttPahoMessageChannel.isConnected();
    }

    public boolean isRunning() {
        return mqttPahoMessageChannel != null && mqttPahoMessageChannel.isRunning();
    }

    /**
     * The single binder is shared by all clients, so each bind overwrites the stored token, with
     * null when the TOKEN extra is absent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        String token = intent.getStringExtra("TOKEN");
        mqttServiceBinder.setActivityToken(token);
        return mqttServiceBinder;
    }

    /**
     * The thread and handler must exist before autoPing posts to them, and the binder must exist
     * before any onBind.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mWorkThread = new HandlerThread("MqttService");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper());

        mqttServiceBinder = new MqttServiceBinder(this);
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        autoPing();
    }

    public static boolean hasNetwork(BaseMqttService service) {
        return service.isNetworkAvailable();
    }

    /**
     * Class.forName with initialize false only loads the class to test the subtype relation. Any
     * failure, such as an unknown class name, is logged and the result is false.
     */
    public static boolean isServiceRunning() {
        try {
            ActivityManager am = (ActivityManager) currentApplication().getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first 30 running services are scanned, and a service of this app matches
            // when its class extends this base class.
            List<ActivityManager.RunningServiceInfo> infos = am.getRunningServices(30);
            if (infos.size() <= 0) {
                return false;
            }

            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).service.getPackageName().equals(currentApplication().getPackageName())
                        && BaseMqttService.class.isAssignableFrom(Class.forName(infos.get(i).service.getClassName(), false, BaseMqttService.class.getClassLoader()))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            AppLog.error(e);
        }
        return false;
    }

    /**
     * The receivers are registered only after START_SERVICE, so unregistering can throw; that
     * error is logged and teardown continues.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(mConnectivityReceiver);
            unregisterReceiver(mTimeReceiver);
        } catch (Exception e) {
            AppLog.error(e);
        }
        try {
            stopMqtt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // quitSafely still runs messages that are already due, so the stop posted just above
            // runs before the looper ends. The pending delayed keepalive is dropped.
            mWorkThread.quitSafely();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            switch (action) {
                case START_SERVICE:
                    // Registering on every START_SERVICE means repeated starts call
                    // registerReceiver again with the same receivers.
                    startMqtt();
                    try {
                        registerReceiver(mConnectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                        registerReceiver(mTimeReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
                    } catch (Exception e) {
                        AppLog.error(e, "注册广播失败");
                    }
                    break;
                case STOP_SERVICE:
                    stopMqtt();
                    break;
                case MQTT_PUBLISH:
                    // QoS defaults to 1 when the extra is missing; topic and payload may be null.
                    publish(intent.getStringExtra("topic"), intent.getStringExtra("payload"), intent.getIntExtra("qos", 1));
                    break;
            }
        }
        return START_STICKY;
    }

    /**
     * With no adapter the message is logged and dropped rather than kept for later.
     */
    public void publish(String topic, String payload, int qos) {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mqttPahoMessageChannel != null) {
                    mqttPahoMessageChannel.publish(topic, payload, qos);
                } else {
                    AppLog.debug("xMqttAndroidClient is null");
                }
            }
        });
    }

    /**
     * synchronized only covers the posting. The check itself runs on the work thread, so it sees
     * the field after every earlier queued task. Example: an adapter that exists but is
     * disconnected is stopped and set to null, then startMqtt posts a connect that runs after
     * whatever is already queued.
     */
    synchronized public void reconnectIfNecessary() {
        AppLog.info("mqtt reconnectIfNecessary");
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean needReconnect;
                // Any disconnected channel is stopped and dropped rather than restarted, so
                // connect() always builds a new adapter for it.
                if (mqttPahoMessageChannel == null || !mqttPahoMessageChannel.isConnected()) {
                    MqttPahoMessageDrivenChannelAdapter oldChannel = mqttPahoMessageChannel;
                    if (oldChannel != null) {
                        try {
                            oldChannel.stop();
                        } catch (Exception e) {
                            AppLog.error(e);
                        }
                    }
                    mqttPahoMessageChannel = null;
                    needReconnect = true;
                } else {
                    needReconnect = false;
                }
                AppLog.info("mqtt reconnect %s", needReconnect);
                if (needReconnect) {
                    startMqtt();
                }
            }
        });
    }

    /**
     * Login is checked when the runnable runs, not when it is posted. While logged out nothing
     * happens, and the keepalive loop keeps calling back here every 30 s.
     */
    public void startMqtt() {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                if (BaseMqttService.this.isLogin()) {
                    BaseMqttService.this.connect();
                }
            }
        });
    }

    /**
     * Setting the field to null makes isConnected false. If isLogin is still true, the next
     * keepalive tick goes through reconnectIfNecessary and connects again.
     */
    public void stopMqtt() {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mqttPahoMessageChannel != null) {
                        mqttPahoMessageChannel.stop();
                    }
                    mqttPahoMessageChannel = null;
                } catch (Exception e) {
                    AppLog.error(e);
                }
            }
        });
    }

    /**
     * The callback runs on the work thread. With no adapter it is never called.
     */
    public void subscribe(String topic, ResultCallback<Boolean> callback) {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mqttPahoMessageChannel != null) {
                    boolean subscribe = mqttPahoMessageChannel.subscribe(topic);
                    if (callback != null) {
                        callback.onResult(subscribe);
                    }
                }
            }
        });
    }

    public void unsubscribe(String topic) {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mqttPahoMessageChannel != null) {
                    mqttPahoMessageChannel.removeTopic(topic);
                }
            }
        });
    }

    /**
     * Exceptions from the adapter are caught and logged only at debug level, so the caller never
     * sees a failed send.
     */
    public void publish(String topic, byte[] payload, int qos) {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mqttPahoMessageChannel != null) {
                    AppLog.info("publish: topic: %s, payload: %s", topic, payload);
                    BufferedMessage message = new BufferedMessage(topic, payload, qos);
                    try {
                        mqttPahoMessageChannel.publish(message);
                    } catch (Exception ex) {
                        AppLog.debug("publish fail");
                    }
                } else {
                    AppLog.debug("xMqttAndroidClient is null");
                }
            }
        });
    }

    /**
     * Returned from onBind so clients in the same process can call the service directly. It also
     * holds the token from the most recent bind.
     */
    public static class MqttServiceBinder extends Binder {
        private String activityToken;
        private BaseMqttService mqttService;

        public MqttServiceBinder(BaseMqttService service) {
            mqttService = service;
        }

        public String getActivityToken() {
            return activityToken;
        }

        public BaseMqttService getService() {
            return mqttService;
        }

        public void setActivityToken(String activityToken) {
            this.activityToken = activityToken;
        }
    }
}
