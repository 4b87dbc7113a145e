/*
 * Turns MQTT publish and subscribe into request/response calls. Each outgoing request is stored in
 * a map under a random sequence id, published to a topic, and paired with a timer on the main
 * looper. Replies passed to onMessage are matched by their data.seq field and routed to the
 * request's success or error callback, and the entry is then dropped. If the timer fires first,
 * the transaction's timeout callback reports a REQERROR with code 408 through the error callback.
 * The prertc overloads build the request here and hand it to invokeRemote.
 */
package com.milerix.cc.mqtt;

import android.os.Handler;
import android.os.Looper;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.JsonResultCallback;
import com.milerix.cc.mqtt.util.JsonUtils;
import com.milerix.cc.util.EncryptUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import logging.AppLog;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于mqtt实现的简单请求模式
 *
 */
public class MqttRequestWrapper {

    /**
     * Default wait before a request times out, in seconds; 120 becomes 120000 ms when the timer is
     * posted.
     */
    private static final long DEFAULT_TIMEOUT_S = 120;

    /**
     * Pending requests keyed by tid. A reply or timeout that arrives after its entry is gone is
     * ignored, because each path looks the tid up first.
     */
    private final ConcurrentHashMap<String, MqttTransaction> transactions = new ConcurrentHashMap<>();

    private Handler handler = null;

    public MqttRequestWrapper() {
        try {
            // The handler posts timeouts to the main looper. If creating it fails, handler stays
            // null, so every later postDelayed throws into invokeRemote's catch, which reports
            // that request as failed.
            handler = new Handler(Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void invokeRemote(MqttTransaction token, String topic, String content) {
        try {
            // The transaction is registered before publishing, so a reply that comes back quickly
            // already finds it in the map.
            transactions.put(token.tid, token);
            // The default timeout looks the tid up again instead of using the captured token. The
            // timer is not cancelled when a reply arrives, so a timer that fires after the entry
            // was removed does nothing.
            if (token.timeout == null) {
                token.timeout = new TransactionCallback() {
                    @Override
                    public void onResult(JSONObject msg) {
                        String tid = msg.optJSONObject("data").optString("seq");
                        MqttTransaction token = transactions.get(tid);
                        if (token != null && token.error != null) {
                            token.error.onResult(msg);
                        }
                        transactions.remove(tid);
                    }
                };
            }
            // 超时管理
            handler.postDelayed(token, (long) token.timeoutS * 1000);
            // Publishing comes after the timer is armed. If publish throws, the catch removes the
            // entry, and the already posted timer later finds nothing to report.
            ControlApplication.getInstance().getMqttClient().publish(topic, content);
        } catch (Exception e) {
            e.printStackTrace();
            // If posting or publishing throws, the entry is removed so it does not stay pending,
            // and the error callback receives a REQERROR-shaped message.
            if (transactions.remove(token.tid) != null && token.error != null) {
                try {
                    // String.valueOf turns a null exception message into the text "null", so msg
                    // is never JSON null.
                    token.error.onResult(MqttTransaction.requestError(token.tid, null, String.valueOf(e.getMessage())));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Empties the pending map when the wrapper is finalized; no callbacks are called for the
        // dropped entries.
        transactions.clear();
        super.finalize();
    }

    /**
     * Receives a whole message object: the incoming payload for replies, or a built REQERROR
     * message for timeouts and send failures.
     */
    public interface TransactionCallback {

        void onResult(JSONObject msg);

    }

    /**
     * One pending request, holding its tid, its timeout in seconds and up to three callbacks. As a
     * Runnable it is itself the timer posted to the handler.
     */
    public static class MqttTransaction implements Runnable {
        public String tid;
        public int timeoutS;
        public TransactionCallback success;
        public TransactionCallback error;
        public TransactionCallback timeout;

        private MqttTransaction() {
            // Only this class can create transactions; timeoutS starts at 120 and can be changed
            // before invokeRemote.
            timeoutS = (int) DEFAULT_TIMEOUT_S;
        }

        @Override
        public void run() {
            // Runs on the main looper after timeoutS seconds and hands the timeout callback a
            // REQERROR with code 408. It runs even if a reply already came, so the callback must
            // check whether the request is still pending.
            TransactionCallback callback = this.timeout;
            if (callback != null) {
                try {
                    callback.onResult(requestError(tid, 408, "请求超时"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        /** A REQERROR message for request tid, with code only when one is given. */
        static JSONObject requestError(String tid, Integer code, String msg) throws JSONException {
            // This uses the same layout as incoming messages, so error callbacks read data.seq,
            // data.code and data.msg in the same way for server errors and local errors.
            JSONObject jResponse = new JSONObject();
            JSONObject jData = new JSONObject();
            jResponse.put("timestamp", System.currentTimeMillis());
            jResponse.put("msg_type", "REQERROR");
            jResponse.put("data", jData);
            jData.put("seq", tid);
            if (code != null) {
                jData.put("code", code);
            }
            jData.put("msg", msg);
            return jResponse;
        }
    }

    /**
     * MQTT返回信息处理
     *
     * @param jPayload
     */
    final public void onMessage(JSONObject jPayload) {
        try {
            // A missing msg_type makes getString throw, and a missing data object makes optString
            // throw a NullPointerException. Both end in the catch, which only logs.
            String msgType = jPayload.getString("msg_type");
            JSONObject jData = jPayload.optJSONObject("data");

            switch (msgType) {
                case "KEEPALIVE":
                    {
                        // KEEPALIVE drops the entry without calling any callback, so the request's
                        // later timer and any later RESPONSE for that tid are ignored.
                        String tid = jData.optString("seq");
                        transactions.remove(tid);
                    }
                    break;
                case "RESPONSE":
                    {
                        String tid = jData.optString("seq");
                        // optString returns the code as text, so a numeric 200 and the string
                        // "200" both count as success. Any other code, or no code (an empty
                        // string), goes to error.
                        String code = jData.optString("code");
                        MqttTransaction mqttTransactionToken = transactions.get(tid);
                        if (mqttTransactionToken != null) {
                            if ("200".equals(code)) {
                                TransactionCallback success = mqttTransactionToken.success;
                                if (success != null) {
                                    success.onResult(jPayload);
                                }
                            } else {
                                TransactionCallback error = mqttTransactionToken.error;
                                if (error != null) {
                                    error.onResult(jPayload);
                                }
                            }
                        }
                        // Removal comes after the callback. If a callback throws, the catch skips
                        // this line, and the entry stays until its timer reports a timeout through
                        // error.
                        transactions.remove(tid);
                    }
                    break;
                case "REQOK":
                    {
                        String tid = jData.optString("seq");
                        MqttTransaction mqttTransactionToken = transactions.get(tid);
                        if (mqttTransactionToken != null) {
                            TransactionCallback success = mqttTransactionToken.success;
                            if (success != null) {
                                success.onResult(jPayload);
                            }
                        }
                        transactions.remove(tid);
                    }
                    break;
                case "REQERROR":
                    {
                        String tid = jData.optString("seq");
                        MqttTransaction mqttTransactionToken = transactions.get(tid);
                        if (mqttTransactionToken != null) {
                            TransactionCallback error = mqttTransactionToken.error;
                            if (error != null) {
                                error.onResult(jPayload);
                            }
                        }
                        transactions.remove(tid);
                    }
                    break;
                // Unknown message types leave the map untouched.
                default:
                    break;
            }

        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * 发送设备密码认证请求
     *
     * @param adminId
     * @param channelId
     * @param authCode
     * @param password
     * @param callback
     */
    final public void prertc(final long adminId, final long channelId, final String authCode, String password, final JsonResultCallback callback) {
        // Sends the plain password request, with isAssist set to false.
        prertc(adminId, channelId, authCode, password, false, callback);
    }

    public String randomString(int len) {
        // Builds len characters drawn uniformly from 62 letters and digits. With len 12 there are
        // 62^12 possible ids, and a repeat of a pending id replaces that entry in the map.
        String source = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new Random();
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(source.charAt(random.nextInt(source.length())));
        }
        return sb.toString();
    }

    /**
     * Sends a password request for one device channel. The callback gets true with the reply on
     * success. It gets false with the reply on an error, with a 408 REQERROR on timeout, or with a
     * REQERROR on send failure.
     */
    final public void prertc(final long adminId, final long channelId, final String authCode, String password, boolean isAssist, final JsonResultCallback callback) {
        long userId = ControlApplication.getInstance().getUid();
        String nickname = ControlApplication.getInstance().getNickName();
        final String tid = randomString(12);
        MqttTransaction mqttTransactionToken = new MqttTransaction();
        mqttTransactionToken.tid = tid;
        mqttTransactionToken.success = new TransactionCallback() {
            @Override
            public void onResult(JSONObject msg) {
                callback.onResult(true, msg);
            }
        };
        mqttTransactionToken.error = new TransactionCallback() {
            @Override
            public void onResult(JSONObject msg) {
                callback.onResult(false, msg);
            }
        };
        // If building or encrypting throws here, the request is neither registered nor sent, and
        // callback is never called.
        try {
            Map msg = new HashMap();
            Map data = new HashMap();
            msg.put("timestamp", System.currentTimeMillis());
            msg.put("msg_type", "REQUEST");
            msg.put("data", data);

            data.put("seq", tid);
            data.put("platform", "android");
            // isAssist chooses between the assist and the auth password service names.
            if (isAssist) {
                data.put("service", "device.assist.password");
            } else {
                data.put("service", "device.auth.password");
            }
            data.put("uid", userId);
            data.put("nickname", nickname);
            data.put("deviceid", 0);
            // Only authCode goes through EncryptUtil.aesEncrypt; password is sent as given.
            data.put("authCode", EncryptUtil.aesEncrypt(authCode));
            data.put("password", password);
            // There is one topic per admin and channel; for example, adminId 5 and channelId 7
            // give "wrc/pc/5/7".
            String topic = "wrc/pc/" + adminId + "/" + channelId;
            String jMessage = JsonUtils.toJson(msg);
            invokeRemote(mqttTransactionToken, topic, jMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
