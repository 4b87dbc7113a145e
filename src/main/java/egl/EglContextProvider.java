package egl;

import org.webrtc.EglBase;

/**
 * The one EGL context shared by the peer engine and the video views.
 */
public class EglContextProvider {
    private static EglBase eglBase;

    public static synchronized EglBase.Context getEglContext() {
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        return eglBase.getEglBaseContext();
    }
}
