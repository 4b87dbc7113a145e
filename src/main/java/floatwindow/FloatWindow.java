package floatwindow;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown in its own overlay window above other apps.
 */
public class FloatWindow {
    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams params;
    private boolean added;

    public FloatWindow(FloatWindowBuilder builder) {
        windowManager = (WindowManager) builder.context.getSystemService(android.content.Context.WINDOW_SERVICE);
        view = builder.contentView;
        params = new WindowManager.LayoutParams(builder.width, builder.height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = builder.x;
        params.y = builder.y;
    }

    public void show() {
        if (!added) {
            windowManager.addView(view, params);
            added = true;
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public void release() {
        if (added) {
            windowManager.removeView(view);
            added = false;
        }
    }
}
