package com.milerix.conference.widget.desktop;

import org.webrtc.VideoTrack;

/**
 * Contract for a session that publishes streams, joins a room and sends data over it.
 */
public interface RtcSessionApi {
    void setSession(String value);
    String getSession();
    void startSession();
    void destroy();
    void publishStream(String sdp, String offer, String tag);
    void sendData(byte[] data);
    VideoTrack getVideoTrack(String streamId);
    /**
     * Returns true only when the join request was accepted.
     */
    boolean joinRoom(long roomd, long deviceId, long userId, RtcClient.VideoCallListener listener);
    boolean isStarted();
    boolean isConnected();
    long getFeedId();
    long getPublisherId();
    long getUserId();
}
