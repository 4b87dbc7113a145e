package com.milerix.conference.widget.desktop;

import org.webrtc.VideoTrack;

/**
 * Contract for a session that joins a room and sends data over it; setSession sends a text
 * message on the "text" data channel, sendData bytes on the "data" channel.
 */
public interface RtcSessionApi {
    void setSession(String value);
    String getSession();
    void startSession();
    void stopSession();
    void destroy();
    /**
     * Adds an ICE server for the peer connection.
     */
    void publishStream(String url, String username, String credential);
    void sendData(byte[] data);
    VideoTrack getVideoTrack(String streamId);
    /**
     * Returns true only when the join request was accepted.
     */
    boolean joinRoom(long myId, long remoteUserId, long deviceId, RtcClient.VideoCallListener listener);
    boolean isStarted();
    boolean isConnected();
    long getFeedId();
    long getPublisherId();
    long getUserId();
}
