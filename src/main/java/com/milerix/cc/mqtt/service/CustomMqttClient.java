/*
 * Client-side front for the MQTT service: start binds to a BaseMqttService subclass and then
 * forwards calls to the service object the binder returns. mqttService is null until
 * onServiceConnected fills it and becomes null again on disconnect. Most methods check it; the
 * plain publish overloads do not. start also enqueues a one-time MqttWorker request every time it
 * has to bind.
 */
package com.milerix.cc.mqtt.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.mqtt.util.ResultCallback;
import com.milerix.cc.service.MqttWorker;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

public class CustomMqttClient {

    /**
     * Replaced with the application instance when null, as soon as start needs a context.
     */
    private Context myContext;
    /**
     * Remembered by start so reconnect can start the same service class again.
     */
    private Class<? extends BaseMqttService> mqttServiceClass;
    BaseMqttService mqttService;

    public CustomMqttClient(Context context) {
        this.myContext = context;
    }

    public boolean isConnected() {
        return mqttService != null && mqttService.isConnected();
    }

    public boolean isRunning() {
        return mqttService != null && mqttService.isRunning();
    }

    public void publish(String topic, String message) throws MqttException, MqttPersistenceException {
        publish(topic, message, 1);
    }

    /**
     * Does nothing until start has been called once.
     */
    public void reconnect() {
        if (mqttServiceClass != null && !isConnected()) {
            start(mqttServiceClass);
        }
    }

    boolean bindedService;
    private final MyServiceConnection serviceConnection = new MyServiceConnection();

    public final class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName className, IBinder localbinder) {
            bindedService = true;
            if (localbinder instanceof BaseMqttService.MqttServiceBinder) {
                mqttService = ((BaseMqttService.MqttServiceBinder) localbinder).getService();
                mqttService.startMqtt();
            } else {
                AppLog.debug("ServiceConnection返回binder错误");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            bindedService = false;
            mqttService = null;
        }
    }

    /**
     * Each call made before the binder arrives takes the first branch again, enqueuing another
     * worker request and binding again. Once bound, the call only posts startMqtt.
     */
    public void start(Class<? extends BaseMqttService> serviceClass) {
        mqttServiceClass = serviceClass;
        if (mqttService == null) {
            if (myContext == null) {
                myContext = ControlApplication.getInstance();
            }
            try {
                WorkManager.getInstance(myContext).enqueue(new OneTimeWorkRequest.Builder(MqttWorker.class).build());

                Intent intent = new Intent(myContext, serviceClass);
                intent.setAction(BaseMqttService.START_SERVICE);
                // Binding with BIND_AUTO_CREATE runs onCreate and onBind but not onStartCommand;
                // the connect starts once the binder arrives.
                myContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

            } catch (Exception ex) {
                AppLog.error(ex, "启动 MqttService 出错");
            }
        } else {
            mqttService.startMqtt();
        }
    }

    public void stop() {
        if (mqttService != null) {
            mqttService.stopMqtt();
        }
    }

    public void subscribe(String topic, ResultCallback<Boolean> callback) {
        // Until the service connection has delivered the binder, the subscribe is reported as
        // failed; the publish methods below throw NullPointerException then.
        if (mqttService == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        mqttService.subscribe(topic, callback);
    }

    public void unsubscribe(String topic) {
        if (mqttService != null) {
            mqttService.unsubscribe(topic);
        }
    }

    /**
     * The listener reports the connection state at call time, not whether the queued publish
     * succeeded. When disconnected, this overload also starts a reconnect before onFailure. The
     * byte overload below does not reconnect.
     */
    public void publish(String topic, String payload, final int qos, final boolean retained, final IMqttActionListener l) throws MqttException, MqttPersistenceException {
        this.publish(topic, payload, qos);
        if (l != null) {
            if (isConnected()) {
                l.onSuccess(null);
            } else {
                reconnect();
                l.onFailure(null, null);
            }
        }
    }

    public void publish(String topic, byte[] payload, final int qos, final boolean retained, final IMqttActionListener l) throws MqttException, MqttPersistenceException {
        this.publish(topic, payload, qos);
        if (l != null) {
            if (isConnected()) {
                l.onSuccess(null);
            } else {
                l.onFailure(null, null);
            }
        }
    }

    public void publish(String topic, String payload, int qos) {
        mqttService.publish(topic, payload, qos);
    }

    public void publish(String topic, byte[] payload, int qos) {
        mqttService.publish(topic, payload, qos);
    }
}
