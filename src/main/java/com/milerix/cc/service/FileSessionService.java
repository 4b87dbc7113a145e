package com.milerix.cc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.event.MqttErrorEvent;
import com.milerix.cc.bean.event.MqttMessageEvent;
import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.mqtt.event.ChatCallbackEvent;
import com.milerix.cc.ui.home.manager.DeviceManager;
import com.milerix.cc.util.EncryptUtil;
import com.milerix.conference.widget.desktop.RtcClient;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.quarira.sdk.PeerConnectionConfiguration;
import org.webrtc.DataChannel;

import java.util.HashMap;
import java.util.Map;

import logging.AppLog;

/**
 * The file-transfer session with a PC: an RtcClient without media whose "text" channel carries
 * the JSON messages (posted as MqttMessageEvent) and whose "data" channel carries the transfer
 * frames (handed to DownloadManager). Once the signalling is up it asks the PC over MQTT for a
 * SESSIONSTART of channel 1.
 */
public class FileSessionService extends Service implements RtcClient.VideoCallListener {
    private final IBinder binder = new LocalBinder();
    private RtcClient rtcClient;
    private String session;
    private boolean sessionStarted;
    private boolean roomJoined;

    public class LocalBinder extends Binder {
        public FileSessionService getService() {
            return FileSessionService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "START_SERVICE".equals(intent.getAction()) && rtcClient == null) {
            start(intent);
        }
        return START_NOT_STICKY;
    }

    private void start(Intent intent) {
        session = intent.getStringExtra("session");
        PeerConnectionConfiguration configuration = new PeerConnectionConfiguration();
        String iceServers = intent.getStringExtra("iceServers");
        if (!TextUtils.isEmpty(iceServers)) {
            try {
                JSONArray array = new JSONArray(iceServers);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject server = array.optJSONObject(i);
                    configuration.addIceServer(EncryptUtil.getInstance().decodeData(server.optString("url")),
                            EncryptUtil.getInstance().decodeData(server.optString("username")),
                            EncryptUtil.getInstance().decodeData(server.optString("credential")));
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
        rtcClient = new RtcClient(getApplication(), session);
        rtcClient.setConfiguration(configuration);
        rtcClient.setRoomId(intent.getLongExtra("myId", 0));
        rtcClient.setUserId(intent.getLongExtra("remoteUserId", 0));
        rtcClient.setChannelId(intent.getLongExtra("deviceId", 0));
        rtcClient.setOnVideoCallListener(this);
        rtcClient.getEngine().setBinaryListener((label, data) -> DownloadManager.getInstance().onData(data));
        rtcClient.startConnection();
        sessionStarted = true;
    }

    /** The session was asked for and its connection is under way or up. */
    public boolean isSessionStarted() {
        return sessionStarted;
    }

    /** The "text" channel is open, so messages can be sent. */
    public boolean isRoomJoined() {
        return roomJoined;
    }

    public void sendText(String text) {
        if (rtcClient != null) {
            rtcClient.sendText(text);
        }
    }

    public void sendData(byte[] data) {
        if (rtcClient != null) {
            rtcClient.sendBinary(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sessionStarted = false;
        roomJoined = false;
        if (rtcClient != null) {
            rtcClient.setOnVideoCallListener(null);
            rtcClient.disconnectAsync();
            rtcClient = null;
        }
    }

    /**
     * 1000: the signalling is up, so the PC is asked to start the file session.
     */
    @Override
    public void onConnectionStatus(int code) {
        if (code != 1000) {
            return;
        }
        Device device = ControlApplication.getInstance().connectDeviceData.getValue();
        if (device == null) {
            EventBus.getDefault().post(new MqttErrorEvent(500));
            return;
        }
        DeviceManager.getInstance().createFileTransferSession(device, session,
                ControlApplication.getInstance().getCurrentUserBean().getAvatarBase64(), "android", new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        EventBus.getDefault().post(new MqttErrorEvent(500));
                    }
                });
    }

    @Override
    public void onDataChannelState(String key, DataChannel.State state) {
        if ("text".equals(key)) {
            roomJoined = state == DataChannel.State.OPEN;
        }
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("name", key);
        parameters.put("dataChannelState", state);
        EventBus.getDefault().post(new ChatCallbackEvent("onDataChannelStateChanged", parameters));
    }

    @Override
    public void onStreamTag(String key, String message) {
        if ("text".equals(key)) {
            EventBus.getDefault().post(new MqttMessageEvent(message));
        }
    }

    /** The PC left the session. */
    @Override
    public void onFeedLeft(long feedId) {
        roomJoined = false;
        EventBus.getDefault().post(new ChatCallbackEvent("onHangup", new HashMap<>()));
    }

    @Override
    public void onUserStream(long feedId, String streamTag) {
    }

    @Override
    public void onUserLeft(long feedId, String reason) {
    }

    @Override
    public void onLocalStream(String streamId) {
    }

    @Override
    public boolean isCallActive() {
        return true;
    }

    @Override
    public void onSessionReady() {
    }
}
