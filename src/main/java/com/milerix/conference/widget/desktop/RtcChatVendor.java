package com.milerix.conference.widget.desktop;

import android.app.Application;

import org.quarira.sdk.PeerConnectionConfiguration;
import org.webrtc.VideoTrack;

/**
 * Makes the RTC session of the remote desktop: an RtcClient that receives the device's video
 * and data channels and sends nothing but data.
 */
public class RtcChatVendor implements RtcSessionApi {
    private final String session;
    private final RtcClient client;
    private final PeerConnectionConfiguration configuration = new PeerConnectionConfiguration();
    private boolean started;

    private RtcChatVendor(Application application, String session) {
        this.session = session;
        this.client = new RtcClient(application, session);
    }

    public static RtcSessionApi create(Application application, String session) {
        return new RtcChatVendor(application, session);
    }

    /**
     * Sends a text message on the "text" data channel.
     */
    @Override
    public void setSession(String value) {
        client.sendText(value);
    }

    @Override
    public String getSession() {
        return session;
    }

    /**
     * Drops a failed peer connection so the device's next offer starts afresh.
     */
    @Override
    public void startSession() {
        String handleId = client.signalingClient.getHandleId();
        if (client.engine != null && handleId != null) {
            client.engine.close(handleId);
        }
    }

    @Override
    public void stopSession() {
        started = false;
        client.disconnectAsync();
    }

    @Override
    public void destroy() {
        client.setOnVideoCallListener(null);
    }

    @Override
    public void publishStream(String url, String username, String credential) {
        configuration.addIceServer(url, username, credential);
        client.setConfiguration(configuration);
    }

    @Override
    public void sendData(byte[] data) {
        client.sendBinary(data);
    }

    @Override
    public VideoTrack getVideoTrack(String streamId) {
        return client.engine.getVideoTrack(streamId);
    }

    /**
     * Connects the signalling as myId towards the device; the listener hears 1000 once it is up.
     */
    @Override
    public boolean joinRoom(long myId, long remoteUserId, long deviceId, RtcClient.VideoCallListener listener) {
        client.setRoomId(myId);
        client.setUserId(remoteUserId);
        client.setChannelId(deviceId);
        client.setRecvVideo(true);
        client.setOnVideoCallListener(listener);
        client.startConnection();
        started = true;
        return true;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isConnected() {
        return client.signalingClient.isConnected();
    }

    @Override
    public long getFeedId() {
        return client.channelId;
    }

    @Override
    public long getPublisherId() {
        return client.roomId;
    }

    @Override
    public long getUserId() {
        return client.userId;
    }
}
