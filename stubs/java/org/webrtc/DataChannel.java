// Stand-in for WebRTC's DataChannel (org.webrtc): a labelled channel over its PeerConnection's
// loopback socket (see PeerConnection). It is OPEN once both peers hold the label, and then
// really carries text and binary messages to the other peer's channel of the same label.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        default void onBufferedAmountChange(long previousAmount) {
        }

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final PeerConnection peer;
    private final String label;
    private final int id;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;

    DataChannel(PeerConnection peer, String label, int id) {
        this.peer = peer;
        this.label = label;
        this.id = id;
    }

    public String label() {
        return label;
    }

    public int id() {
        return id;
    }

    public State state() {
        return state;
    }

    public long bufferedAmount() {
        return 0;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    /** Returns false unless the channel is OPEN and the bytes went out. */
    public boolean send(Buffer buffer) {
        if (state != State.OPEN) return false;
        ByteBuffer data = buffer.data.duplicate();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        return peer.write(buffer.binary ? PeerConnection.BINARY : PeerConnection.TEXT, label, bytes);
    }

    public void close() {
        if (state == State.CLOSED) return;
        peer.closeChannel(this);
        setState(State.CLOSED);
    }

    public void dispose() {
        close();
    }

    void setState(State newState) {
        if (state == newState) return;
        state = newState;
        Observer o = observer;
        if (o != null) o.onStateChange();
    }

    void deliver(Buffer buffer) {
        Observer o = observer;
        if (o != null) o.onMessage(buffer);
    }
}
