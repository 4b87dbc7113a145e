package rtc;

import org.json.JSONArray;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Events of the peer engine (WebRtcPeerClient), each for one signalling handle.
 * onRemoteDescription carries the local answer to a remote offer, onLocalDescription the local
 * offer; a null candidate in onLocalIceCandidate means gathering is complete.
 */
public interface PeerEventListener {
    void onSignalingStateChanged(String handleId, PeerConnection.SignalingState state);

    void onRemoteDescription(String handleId, SessionDescription description);

    void onLocalDescription(String handleId, SessionDescription description);

    void onIceGatheringStateChanged(String handleId, PeerConnection.IceGatheringState state);

    void onIceConnectionStateChanged(String handleId, PeerConnection.IceConnectionState state);

    void onPeerConnectionStateChanged(String handleId, PeerConnection.PeerConnectionState state);

    void onLocalIceCandidate(String handleId, IceCandidate candidate);

    void onDataChannelCreated(String handleId, int channelId, String label);

    void onDataChannelStateChanged(String handleId, int channelId, DataChannel.State state);

    void onDataChannelMessage(String handleId, int channelId, String label, String message);

    void onRemoteRender(String handleId, String streamId, String streamTag);

    void onLocalRender(String handleId, JSONArray media);
}
