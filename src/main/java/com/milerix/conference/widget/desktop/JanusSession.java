package com.milerix.conference.widget.desktop;

import org.json.JSONException;
import org.json.JSONObject;
import org.quarira.sdk.coturn.SessionEventListener;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import logging.ChannelLogger;
import rtc.MessageChannel;

/**
 * Signalling of one session (its "sign") with the remote device over a MessageChannel.
 * Every message is one JSON object:
 * {"type":"offer"|"answer"|"candidate"|"leave", "session":sign, "from":sender id, "handle":id,
 *  "jsep":{"type","sdp"} (offer, answer), "candidate":{"sdpMid","sdpMLineIndex","candidate"}
 *  or {"completed":true} (candidate)}.
 * The device offers once it has the SESSIONSTART; its handle becomes this session's handle.
 * Incoming messages of another session are ignored. Listener calls, in RtcClient's meanings:
 * channel connected → onReady, offer → onOffer, candidate → onAnswer, leave → onPeerJoined
 * (the peer is leaving), channel failure → onError.
 */
public class JanusSession implements MessageChannel.ChannelCallback {
    public static final String TAG = "JanusSession";

    private final String sign;
    private SessionEventListener listener;
    private MessageChannel webSocket;
    private long senderId;
    private long userId;
    private long remoteDeviceId;
    private volatile String handleId;
    private volatile boolean connected;

    public JanusSession(String sign) {
        this.sign = sign;
    }

    public void setCoturnListener(SessionEventListener listener) {
        this.listener = listener;
    }

    public MessageChannel getWebSocket() {
        return webSocket;
    }

    public void setWebSocket(MessageChannel webSocket) {
        this.webSocket = webSocket;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setRemoteDeviceId(long remoteDeviceId) {
        this.remoteDeviceId = remoteDeviceId;
    }

    public String getHandleId() {
        return handleId;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Connects the channel between this sender and the remote device (blocking); on a channel
     * still connected it only reports ready again.
     */
    public void connect() {
        if (connected) {
            if (listener != null) listener.onReady();
            return;
        }
        webSocket.setSender(senderId);
        webSocket.setTo(remoteDeviceId);
        webSocket.setCallback(this);
        webSocket.connect();
    }

    public void sendOffer(String handleId, SessionDescription sdp) {
        send("offer", handleId, "jsep", jsep(sdp));
    }

    public void sendAnswer(String handleId, SessionDescription sdp) {
        send("answer", handleId, "jsep", jsep(sdp));
    }

    public void sendCandidate(String handleId, IceCandidate candidate) {
        JSONObject c = new JSONObject();
        try {
            c.put("sdpMid", candidate.sdpMid);
            c.put("sdpMLineIndex", candidate.sdpMLineIndex);
            c.put("candidate", candidate.sdp);
        } catch (JSONException ignored) {
        }
        send("candidate", handleId, "candidate", c);
    }

    public void sendEndOfCandidates(String handleId) {
        JSONObject c = new JSONObject();
        try {
            c.put("completed", true);
        } catch (JSONException ignored) {
        }
        send("candidate", handleId, "candidate", c);
    }

    /**
     * Tells the device this end leaves; nothing is sent before a handle exists.
     */
    public void sendHangup() {
        if (handleId != null) {
            send("leave", handleId, null, null);
        }
    }

    public void destroy() {
        connected = false;
        handleId = null;
        if (webSocket != null) {
            webSocket.close();
        }
    }

    @Override
    public void onConnected() {
        connected = true;
        if (listener != null) listener.onReady();
    }

    @Override
    public void onFailure(int code, String message) {
        connected = false;
        ChannelLogger.warn(TAG, "channel failure " + code + ": " + message);
        if (listener != null) listener.onError(message);
    }

    @Override
    public void onMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            if (!sign.equals(json.optString("session")) || listener == null) {
                return;
            }
            String handle = json.optString("handle");
            switch (json.optString("type")) {
                case "offer":
                    handleId = handle;
                    listener.onOffer(handle, json.getJSONObject("jsep"));
                    break;
                case "candidate":
                    JSONObject candidate = json.getJSONObject("candidate");
                    if (candidate.has("candidate")) {
                        listener.onAnswer(handle, candidate);
                    }
                    break;
                case "leave":
                    listener.onPeerJoined(handle, json.optLong("from"));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            ChannelLogger.error(TAG, "bad signalling message", e);
        }
    }

    private static JSONObject jsep(SessionDescription sdp) {
        JSONObject jsep = new JSONObject();
        try {
            jsep.put("type", sdp.type.canonicalForm());
            jsep.put("sdp", sdp.description);
        } catch (JSONException ignored) {
        }
        return jsep;
    }

    private void send(String type, String handle, String key, JSONObject value) {
        MessageChannel channel = webSocket;
        if (channel == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("session", sign);
            json.put("from", senderId);
            json.put("handle", handle);
            if (key != null) {
                json.put(key, value);
            }
            channel.sendMessage(json.toString());
        } catch (JSONException ignored) {
        }
    }
}
