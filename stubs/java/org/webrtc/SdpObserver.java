// Stand-in for WebRTC's SdpObserver (org.webrtc): the stand-in engine calls it before returning.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
