// Stand-in for WebRTC's PeerConnection (org.webrtc), which has no JVM build: no ICE, DTLS or
// media. createOffer listens on a loopback TCP port and the offer's description names it
// ("loopback 127.0.0.1:<port>"); setRemoteDescription(offer) on the other peer connects to it.
// Once connected, ICE and the connection report CONNECTED, each side announces its data channels
// (by label) and its added streams, and the one socket carries frames: kind byte, label (UTF),
// length, bytes. A peer that goes away closes the channels and reports DISCONNECTED. Observer
// calls come on the stand-in's socket threads, SdpObserver calls before the method returns.
package org.webrtc;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class PeerConnection {
    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public static class IceServer {
        public final String url;
        public final String username;
        public final String password;

        IceServer(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;
            private String username = "";
            private String password = "";

            Builder(String url) {
                this.url = url;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(url, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {
        }

        default void onIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onIceGatheringChange(IceGatheringState newState) {
        }

        default void onIceCandidate(IceCandidate candidate) {
        }

        default void onIceConnectionReceivingChange(boolean receiving) {
        }

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        default void onAddStream(MediaStream stream) {
        }

        default void onRemoveStream(MediaStream stream) {
        }

        default void onDataChannel(DataChannel dataChannel) {
        }

        default void onRenegotiationNeeded() {
        }
    }

    static final byte TEXT = 0, BINARY = 1, OPEN = 2, CLOSE = 3, STREAM = 4;
    private static final String LOOPBACK = "loopback ";

    private final Observer observer;
    private final Map<String, DataChannel> channels = new LinkedHashMap<>();
    private final List<MediaStream> localStreams = new ArrayList<>();
    private ServerSocket server;
    private Socket socket;
    private volatile DataOutputStream out;
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(this, label,
                init != null && init.id >= 0 ? init.id : DataChannel.NEXT_ID.getAndIncrement());
        boolean announce;
        synchronized (this) {
            channels.put(label, channel);
            announce = out != null;
        }
        if (announce) announce(channel);
        return channel;
    }

    public boolean addStream(MediaStream stream) {
        boolean announce;
        synchronized (this) {
            localStreams.add(stream);
            announce = out != null;
        }
        if (announce) announce(stream);
        return true;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        try {
            synchronized (this) {
                if (server == null) {
                    server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                    start(() -> {
                        try (ServerSocket s = server) {
                            return s.accept();
                        }
                    });
                }
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER,
                    LOOPBACK + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort()));
        } catch (IOException e) {
            sdpObserver.onCreateFailure(e.toString());
        }
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, LOOPBACK + "answer"));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        sdpObserver.onSetSuccess();
        boolean offer = sdp.type == SessionDescription.Type.OFFER;
        observer.onSignalingChange(offer ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        if (offer) observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 tcp 1 " + sdp.description.substring(LOOPBACK.length()).replace(':', ' ') + " typ host"));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /** Given an offer, connects to the socket it names; fails for a description it cannot read. */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (sdp.type != SessionDescription.Type.OFFER) {
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(SignalingState.STABLE);
            return;
        }
        String address = sdp.description.startsWith(LOOPBACK) ? sdp.description.substring(LOOPBACK.length()) : "";
        int colon = address.lastIndexOf(':');
        int port;
        try {
            port = Integer.parseInt(address.substring(colon + 1).trim());
        } catch (NumberFormatException e) {
            sdpObserver.onSetFailure("not a stand-in offer: " + sdp.description);
            return;
        }
        sdpObserver.onSetSuccess();
        observer.onSignalingChange(SignalingState.HAVE_REMOTE_OFFER);
        start(() -> new Socket(InetAddress.getByName(address.substring(0, colon)), port));
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        return true;
    }

    /** Closes the socket and every channel; the peer connection's observer hears nothing more. */
    public void close() {
        List<DataChannel> open;
        synchronized (this) {
            if (closed) return;
            closed = true;
            open = new ArrayList<>(channels.values());
        }
        quietly(server);
        quietly(socket);
        for (DataChannel c : open) c.setState(DataChannel.State.CLOSED);
    }

    public void dispose() {
        close();
    }

    private void start(Callable<Socket> open) {
        Thread thread = new Thread(() -> {
            Socket s = null;
            try {
                s = open.call();
                run(s);
            } catch (Exception e) {
                quietly(s);
                lost(s == null ? PeerConnectionState.FAILED : PeerConnectionState.DISCONNECTED);
            }
        }, "webrtc-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private void run(Socket s) throws IOException {
        List<DataChannel> announced;
        List<MediaStream> streams;
        synchronized (this) {
            if (closed) {
                s.close();
                return;
            }
            socket = s;
            out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            announced = new ArrayList<>(channels.values());
            streams = new ArrayList<>(localStreams);
        }
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        for (DataChannel c : announced) announce(c);
        for (MediaStream m : streams) announce(m);
        DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
        while (true) {
            byte kind = in.readByte();
            String label = in.readUTF();
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            receive(kind, label, data);
        }
    }

    private void receive(byte kind, String label, byte[] data) {
        DataChannel channel;
        boolean created = false;
        synchronized (this) {
            channel = channels.get(label);
            if (kind == OPEN && channel == null) {
                channel = new DataChannel(this, label, Integer.parseInt(new String(data, StandardCharsets.UTF_8)));
                channels.put(label, channel);
                created = true;
            } else if (kind == CLOSE) {
                channels.remove(label);
            }
        }
        if (kind == STREAM) {
            MediaStream stream = new MediaStream(label);
            for (String id : new String(data, StandardCharsets.UTF_8).split(",")) {
                if (!id.isEmpty()) stream.addTrack(new VideoTrack(id, true));
            }
            observer.onAddStream(stream);
        } else if (channel == null) {
            return;
        } else if (kind == OPEN) {
            if (created) {
                observer.onDataChannel(channel);
                announce(channel);
            }
            channel.setState(DataChannel.State.OPEN);
        } else if (kind == CLOSE) {
            channel.setState(DataChannel.State.CLOSED);
        } else {
            channel.deliver(new DataChannel.Buffer(ByteBuffer.wrap(data), kind == BINARY));
        }
    }

    private void lost(PeerConnectionState state) {
        List<DataChannel> open;
        synchronized (this) {
            if (closed) return;
            open = new ArrayList<>(channels.values());
        }
        for (DataChannel c : open) c.setState(DataChannel.State.CLOSED);
        observer.onIceConnectionChange(state == PeerConnectionState.FAILED ? IceConnectionState.FAILED : IceConnectionState.DISCONNECTED);
        observer.onConnectionChange(state);
    }

    private void announce(DataChannel channel) {
        write(OPEN, channel.label(), String.valueOf(channel.id()).getBytes(StandardCharsets.UTF_8));
    }

    private void announce(MediaStream stream) {
        StringBuilder ids = new StringBuilder();
        for (VideoTrack t : stream.videoTracks) ids.append(t.id()).append(',');
        write(STREAM, stream.getId(), ids.toString().getBytes(StandardCharsets.UTF_8));
    }

    void closeChannel(DataChannel channel) {
        synchronized (this) {
            channels.remove(channel.label());
        }
        write(CLOSE, channel.label(), new byte[0]);
    }

    boolean write(byte kind, String label, byte[] data) {
        DataOutputStream o = out;
        if (o == null) return false;
        try {
            synchronized (o) {
                o.writeByte(kind);
                o.writeUTF(label);
                o.writeInt(data.length);
                o.write(data);
                o.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void quietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {
        }
    }
}
