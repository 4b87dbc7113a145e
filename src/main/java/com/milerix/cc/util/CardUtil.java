/*
 * Publishes the encoded connect command for one device over the application's MQTT client. A
 * caller-supplied countdown starts once the publish reports success. The MQTT+ constants are the
 * command and reply prefixes, and CardParseUtil shares them.
 */
package com.milerix.cc.util;

import android.os.CountDownTimer;

import com.milerix.cc.ControlApplication;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class CardUtil {
    public static final String MQTT_ACT = "MQTT+ACT";
    public static final String MQTT_STA = "MQTT+STA";
    public static final String MQTT_SSN = "MQTT+SSN";
    public static final String MQTT_CONNECT = "MQTT+CONNECT=";
    public static CardUtil instance;

    public static CardUtil getInstance() {
        if (instance == null) {
            instance = new CardUtil();
        }
        return instance;
    }

    //发送连接信息
    public void connectCard(String deviceId, String secret, CountDownTimer timer) {
        try {
            String topic = "device/" + deviceId + "/get";
            // Example: device "D1", uid "U7" and secret "S" give
            // "MQTT+CONNECT=D1,U7,android,D1,S,*". encode reverses and substitutes this before it
            // is sent to topic "device/D1/get".
            String payloadStr = MQTT_CONNECT + deviceId + "," + ControlApplication.getInstance().getUid() + "," + Constant.PLATFORM + "," + deviceId + "," + secret + "," + "*";
            // 载荷含设备密码，只记录主题
            AppLog.debug("topic====:" + topic);
            ControlApplication.getInstance().getMqttClient().publish(topic, EncryptUtil.getInstance().encode(payloadStr).getBytes(), 1, false, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    if (timer != null) {
                        // The timer starts only after success. On failure or an exception nothing
                        // starts, and an exception is only printed.
                        timer.start();
                    }
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
