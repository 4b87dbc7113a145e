package com.milerix.conference.widget.desktop;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

/**
 * Video renderer view that also reports its first rendered frame to one listener; a later
 * listener replaces the earlier one.
 */
public class RTCVideoView extends SurfaceViewRenderer {
    private Runnable firstFrameListener;

    public RTCVideoView(Context context) {
        super(context);
    }

    public RTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFirstFrameEventListener(Runnable listener) {
        this.firstFrameListener = listener;
    }

    @Override
    public void onFirstFrameRendered() {
        super.onFirstFrameRendered();
        Runnable listener = firstFrameListener;
        if (listener != null) {
            listener.run();
        }
    }
}
