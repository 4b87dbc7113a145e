/*
 * Builds JSON control messages for a remote device and publishes them through the application's
 * MQTT client. startSession assembles a SESSIONSTART envelope whose data block comes from getData,
 * which merges the ICE servers cached in ControlApplication with the caller's session fields.
 * sendSessionEnd builds the matching SESSIONEND envelope. Both pass the serialized string to
 * sendSystemOperating, which picks a topic from the owner and device ids and relays the publish
 * outcome to the caller's listener. A single instance is created lazily by getInstance and holds
 * no state of its own.
 */
package com.milerix.cc.ui.home.manager;

import android.text.TextUtils;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.IceServer;
import com.milerix.cc.util.Utils;

import java.util.List;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设备相关操作，数据操作逻辑放在这里
 */
public class DeviceManager {

    private static DeviceManager mInstance;

    /**
     * Builds the data block of a session start. ICE servers are added only when the cached list is
     * non-empty, and putOpt skips a null url, username or credential. If the loop throws, the
     * servers added before the failure are still sent. roomId must be a decimal integer string:
     * Integer.valueOf("abc") throws NumberFormatException, which reaches the caller's catch.
     */
    private static org.json.JSONObject getData(String roomId, String session, int channelType, String avatar, String authCode) throws org.json.JSONException {
        org.json.JSONObject data = new org.json.JSONObject();
        List<IceServer> list = ControlApplication.getInstance().getIceServerList();
        if (null != list && !list.isEmpty()) {
            JSONArray iceServers = new JSONArray();
            try {
                for (IceServer server : list) {
                    JSONObject object = new JSONObject();
                    object.putOpt("url", server.url);
                    object.putOpt("username", server.username);
                    object.putOpt("credential", server.credential);
                    iceServers.put(object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            data.put("iceServers", iceServers);
        }
        data.put("uid", ControlApplication.getInstance().getUid());
        data.put("deviceId", 0);
        data.put("roomId", Integer.valueOf(roomId));
        data.put("vendor", "custom");
        data.put("channelType", channelType);  //0:窗口  1：共享文件
        data.put("session", session);
        data.put("avatar", avatar);
        data.put("authCode", authCode);
        return data;
    }


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DeviceManager getInstance() {
        if (mInstance == null) {
            mInstance = new DeviceManager();
        }
        return mInstance;
    }


    /**
     * @param targetUserId 目标用户id
     * @param deviceId     远程设备id
     * @param json         消息json
     * @param toastPrefix  成功后提示说明
     * @param callback     成功/失败回调
     */
    private void sendSystemOperating(final long targetUserId, final long deviceId, final String json,
                                     final String toastPrefix, final IMqttActionListener callback) {

        try {
            // The topic addresses one device of one owner: owner 42 and device 7 give wrc/pc/42/7.
            String topic = "wrc/pc/" + targetUserId + "/" + deviceId;
            ControlApplication.getInstance().getMqttClient().publish(topic, json, 2, false, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // A null or empty toastPrefix suppresses the success toast, and both callers
                    // in this class pass null.
                    if (!TextUtils.isEmpty(toastPrefix)) {
                        Utils.showToast(toastPrefix);
                    }
                    if (callback != null) {
                        callback.onSuccess(asyncActionToken);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // Publish failures are forwarded without a toast; the toast only appears when
                    // publish itself throws.
                    if (callback != null) {
                        callback.onFailure(asyncActionToken, exception);
                    }
                }
            });
        } catch (Exception e) {
            callback.onFailure(null, e);
            Utils.showToast("操作失败");
        }
    }


    /**
     * Reads the owner id, auth code and device id from the device, so a null device lands in the
     * catch and is reported through callback.onFailure. The device's auth code becomes the room
     * id, while the separate authCode argument goes into the payload.
     */
    private void startSession(final Device device, final String session,
                              final int channelType, final String avatar, final String authCode,
                              final IMqttActionListener callback) {
        try {
            final long target_id = device.getOwnerId();
            final String mRoomId = device.getAuthCode();
            final long deviceId = device.getId();
            org.json.JSONObject root = new org.json.JSONObject();
            // The timestamp is in whole seconds: 1626749842123 ms becomes 1626749842.
            root.put("timestamp", System.currentTimeMillis() / 1000L);
            root.put("msg_type", "SESSIONSTART");
            root.put("data", getData(mRoomId, session, channelType, avatar, authCode));
            String json = root.toString();
            // the message carries ICE credentials and the auth code, so it is not logged
            AppLog.info("呼叫远程桌面上线 targetUserId:" + target_id);
            sendSystemOperating(target_id, deviceId, json, null, callback);
        } catch (Exception e) {
            AppLog.error(e);
            callback.onFailure(null, e);
        }
    }

    /**
     * Same as rcWindowsDesktop, except that it requests channel type 1.
     */
    public void createFileTransferSession(Device device,
                                          String session, String avatar, String authCode, IMqttActionListener callback) {
        startSession(device, session, 1, avatar, authCode, callback);
    }

    public void rcWindowsDesktop(Device device,
                                 String session, String avatar, String authCode, IMqttActionListener callback) {
        startSession(device, session, 0, avatar, authCode, callback);
    }


    //{"timestamp":1626749842,"msg_type":"SESSIONEND","data":{"channelType":0}}
    public void sendSessionEnd(final long target_id, final long deviceId, final int channel,
                               final IMqttActionListener callback) {
        // Any JSON error is logged and reported through callback.onFailure with a null token, so
        // callback must not be null here.
        try {
            org.json.JSONObject root = new org.json.JSONObject();
            root.put("timestamp", System.currentTimeMillis() / 1000L);
            root.put("msg_type", "SESSIONEND");
            org.json.JSONObject data = new org.json.JSONObject();
            data.put("channelType", channel);
            root.put("data", data);
            String json = root.toString();
            AppLog.info("通知远程桌面断开  userId:" + target_id + " json:" + json);
            sendSystemOperating(target_id, deviceId, json, null, callback);
        } catch (Exception e) {
            AppLog.error(e);
            callback.onFailure(null, e);
        }
    }
}
