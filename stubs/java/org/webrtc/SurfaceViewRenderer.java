// Stand-in for WebRTC's video renderer view (org.webrtc.SurfaceViewRenderer): draws nothing. The
// first frame a track hands it fires onFrameResolutionChanged and onFirstFrameRendered (passed on
// to the RendererEvents given to init); each frame answers the frame listeners waiting for one
// with a blank bitmap of the frame's size times their scale.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink, RendererCommon.RendererEvents {
    private RendererCommon.RendererEvents rendererEvents;
    private final List<Object[]> frameListeners = new ArrayList<>();
    private boolean firstFrameRendered;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public synchronized void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.add(new Object[] {listener, scale});
    }

    public synchronized void release() {
        rendererEvents = null;
        frameListeners.clear();
        firstFrameRendered = false;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        List<Object[]> waiting;
        boolean first;
        synchronized (this) {
            waiting = new ArrayList<>(frameListeners);
            frameListeners.clear();
            first = !firstFrameRendered;
            firstFrameRendered = true;
        }
        if (first) {
            onFrameResolutionChanged(frame.getRotatedWidth(), frame.getRotatedHeight(), frame.getRotation());
            onFirstFrameRendered();
        }
        for (Object[] l : waiting) {
            float scale = (Float) l[1];
            ((EglRenderer.FrameListener) l[0]).onFrame(Bitmap.createBitmap(Math.max(1, (int) (frame.getRotatedWidth() * scale)),
                    Math.max(1, (int) (frame.getRotatedHeight() * scale)), Bitmap.Config.ARGB_8888));
        }
    }

    @Override
    public void onFirstFrameRendered() {
        if (rendererEvents != null) rendererEvents.onFirstFrameRendered();
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        if (rendererEvents != null) rendererEvents.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
    }
}
