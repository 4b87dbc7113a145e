// Stand-in for WebRTC's VideoFrame (org.webrtc): only the size of a blank frame.
package org.webrtc;

public class VideoFrame {
    private final int width;
    private final int height;
    private final long timestampNs;

    VideoFrame(int width, int height, long timestampNs) {
        this.width = width;
        this.height = height;
        this.timestampNs = timestampNs;
    }

    public int getRotatedWidth() {
        return width;
    }

    public int getRotatedHeight() {
        return height;
    }

    public int getRotation() {
        return 0;
    }

    public long getTimestampNs() {
        return timestampNs;
    }
}
