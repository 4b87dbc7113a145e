// Stand-in for WebRTC's VideoSource (org.webrtc): no capture; a track made from it sends nothing
// but its id.
package org.webrtc;

public class VideoSource {
    VideoSource() {
    }
}
