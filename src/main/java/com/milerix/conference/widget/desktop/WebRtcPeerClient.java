package com.milerix.conference.widget.desktop;

import android.app.Application;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.quarira.sdk.PeerConnectionConfiguration;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

import logging.ChannelLogger;
import rtc.PeerEventListener;

/**
 * The peer engine: one PeerConnection per signalling handle, its data channels (by id) and the
 * remote video tracks (by stream id). Events go to the PeerEventListener; binary data-channel
 * messages, which that listener cannot take, go to the BinaryMessageListener.
 */
public class WebRtcPeerClient {
    public static final String TAG = "WebRtcPeerClient";

    public Application application;
    private PeerEventListener observer;
    private BinaryMessageListener binaryListener;
    private PeerConnectionConfiguration configuration = new PeerConnectionConfiguration();
    private PeerConnectionFactory factory;
    private boolean audioEnabled;
    private boolean meshEnabled;
    private boolean videoEnabled;
    private boolean remoteVideoEnabled;
    private final Map<String, Peer> peers = new ConcurrentHashMap<>();
    private final Map<String, VideoTrack> remoteVideoTracks = new ConcurrentHashMap<>();

    public WebRtcPeerClient(Application application) {
        this.application = application;
    }

    public void setObserver(PeerEventListener observer) {
        this.observer = observer;
    }

    /**
     * Receives every binary message of every data channel (e.g. the "data" channel of a file
     * session), on the engine's thread.
     */
    public void setBinaryListener(BinaryMessageListener binaryListener) {
        this.binaryListener = binaryListener;
    }

    public void setConfiguration(PeerConnectionConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    public void setMeshEnabled(boolean enabled) {
        this.meshEnabled = enabled;
    }

    public void setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
    }

    /**
     * Remote video tracks are reported (onRemoteRender) only when enabled.
     */
    public void setRemoteVideoEnabled(boolean enabled) {
        this.remoteVideoEnabled = enabled;
    }

    public VideoTrack getVideoTrack(String streamId) {
        return remoteVideoTracks.get(streamId);
    }

    /**
     * Opens the "text" and "data" channels on a new connection and offers it
     * (onLocalDescription).
     */
    public void createOffer(String handleId) {
        Peer peer = newPeer(handleId);
        peer.register(peer.connection.createDataChannel("text", new DataChannel.Init()));
        peer.register(peer.connection.createDataChannel("data", new DataChannel.Init()));
        peer.connection.createOffer(peer.sdpObserver(true), new MediaConstraints());
    }

    /**
     * Answers a remote offer on a new connection; the answer goes to onRemoteDescription.
     */
    public void handleOffer(String handleId, SessionDescription offer) {
        Peer peer = newPeer(handleId);
        peer.connection.setRemoteDescription(peer.sdpObserver(false), offer);
        peer.connection.createAnswer(peer.sdpObserver(false), new MediaConstraints());
    }

    public void setRemoteDescription(String handleId, SessionDescription description) {
        Peer peer = peers.get(handleId);
        if (peer != null) {
            peer.connection.setRemoteDescription(peer.sdpObserver(false), description);
        }
    }

    public void addIceCandidate(String handleId, IceCandidate candidate) {
        Peer peer = peers.get(handleId);
        if (peer != null) {
            peer.connection.addIceCandidate(candidate);
        }
    }

    /**
     * Closes the handle's connection and its channels.
     */
    public void close(String handleId) {
        Peer peer = peers.remove(handleId);
        if (peer != null) {
            peer.connection.close();
        }
    }

    public boolean sendTextMessage(String handleId, Integer channelId, String message) {
        return send(handleId, channelId, message.getBytes(StandardCharsets.UTF_8), false);
    }

    public boolean sendBinaryMessage(String handleId, Integer channelId, byte[] data) {
        return send(handleId, channelId, data, true);
    }

    /**
     * No local media is captured, so this only closes every connection still open.
     */
    public void releaseLocalStream() {
        for (String handleId : new ArrayList<>(peers.keySet())) {
            close(handleId);
        }
    }

    private boolean send(String handleId, Integer channelId, byte[] data, boolean binary) {
        Peer peer = peers.get(handleId);
        DataChannel channel = peer == null ? null : peer.channels.get(channelId);
        return channel != null && channel.send(new DataChannel.Buffer(ByteBuffer.wrap(data), binary));
    }

    private Peer newPeer(String handleId) {
        close(handleId);
        if (factory == null) {
            factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        }
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        for (Object o : configuration.iceServers) {
            PeerConnectionConfiguration.IceServer2 server = (PeerConnectionConfiguration.IceServer2) o;
            iceServers.add(PeerConnection.IceServer.builder(server.url).setUsername(server.username)
                    .setPassword(server.credential).createIceServer());
        }
        Peer peer = new Peer(handleId);
        peer.connection = factory.createPeerConnection(new PeerConnection.RTCConfiguration(iceServers), peer);
        peers.put(handleId, peer);
        return peer;
    }

    /**
     * Binary data-channel messages.
     */
    public interface BinaryMessageListener {
        void onBinaryMessage(String label, byte[] data);
    }

    private class Peer implements PeerConnection.Observer {
        final String handleId;
        final Map<Integer, DataChannel> channels = new ConcurrentHashMap<>();
        PeerConnection connection;

        Peer(String handleId) {
            this.handleId = handleId;
        }

        /**
         * Sets each created description as the local one; a local offer goes to
         * onLocalDescription, a local answer to onRemoteDescription (RtcClient sends it as the
         * answer).
         */
        SdpObserver sdpObserver(boolean offer) {
            return new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sdp) {
                    // Reported before it is set, so the description goes out before its candidates.
                    if (observer != null && offer) {
                        observer.onLocalDescription(handleId, sdp);
                    } else if (observer != null) {
                        observer.onRemoteDescription(handleId, sdp);
                    }
                    connection.setLocalDescription(this, sdp);
                }

                @Override
                public void onSetSuccess() {
                }

                @Override
                public void onCreateFailure(String error) {
                    ChannelLogger.error(TAG, "create description failed: " + error);
                }

                @Override
                public void onSetFailure(String error) {
                    ChannelLogger.error(TAG, "set description failed: " + error);
                }
            };
        }

        void register(DataChannel channel) {
            final int id = channel.id() >= 0 ? channel.id() : -1 - channels.size();
            final String label = channel.label();
            channels.put(id, channel);
            if (observer != null) observer.onDataChannelCreated(handleId, id, label);
            channel.registerObserver(new DataChannel.Observer() {
                @Override
                public void onStateChange() {
                    if (observer != null) observer.onDataChannelStateChanged(handleId, id, channel.state());
                }

                @Override
                public void onMessage(DataChannel.Buffer buffer) {
                    byte[] bytes = new byte[buffer.data.remaining()];
                    buffer.data.get(bytes);
                    if (buffer.binary) {
                        if (binaryListener != null) binaryListener.onBinaryMessage(label, bytes);
                    } else if (observer != null) {
                        observer.onDataChannelMessage(handleId, id, label, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            });
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            if (observer != null) observer.onSignalingStateChanged(handleId, newState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            if (observer != null) observer.onIceConnectionStateChanged(handleId, newState);
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            if (observer != null) observer.onPeerConnectionStateChanged(handleId, newState);
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            if (observer == null) return;
            observer.onIceGatheringStateChanged(handleId, newState);
            if (newState == PeerConnection.IceGatheringState.COMPLETE) {
                observer.onLocalIceCandidate(handleId, null);
            }
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            if (observer != null) observer.onLocalIceCandidate(handleId, candidate);
        }

        @Override
        public void onAddStream(MediaStream stream) {
            if (!remoteVideoEnabled || stream.videoTracks.isEmpty()) return;
            remoteVideoTracks.put(stream.getId(), stream.videoTracks.get(0));
            if (observer != null) observer.onRemoteRender(handleId, stream.getId(), stream.getId());
        }

        @Override
        public void onDataChannel(DataChannel channel) {
            register(channel);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }
    }
}
