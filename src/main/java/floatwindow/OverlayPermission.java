package floatwindow;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps (SYSTEM_ALERT_WINDOW).
 */
public class OverlayPermission {
    private static final OverlayPermission INSTANCE = new OverlayPermission();

    public static OverlayPermission getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
