// Stand-in for WebRTC's VideoTrack (org.webrtc). A remote track (one the other peer added)
// reports one blank 1280x720 frame to each sink added to it; a local track renders nothing.
package org.webrtc;

public class VideoTrack {
    private final String id;
    private final boolean remote;

    VideoTrack(String id, boolean remote) {
        this.id = id;
        this.remote = remote;
    }

    public String id() {
        return id;
    }

    public boolean setEnabled(boolean enable) {
        return true;
    }

    public void addSink(VideoSink sink) {
        if (remote) sink.onFrame(new VideoFrame(1280, 720, System.nanoTime()));
    }

    public void removeSink(VideoSink sink) {
    }
}
