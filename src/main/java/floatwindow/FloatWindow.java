package floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * An overlay window (TYPE_APPLICATION_OVERLAY) showing the builder's view at its position.
 */
public class FloatWindow {
    private final WindowManager windowManager;
    private final View contentView;
    private final WindowManager.LayoutParams params;
    private boolean added;

    public FloatWindow(FloatWindowBuilder builder) {
        windowManager = (WindowManager) builder.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        contentView = builder.contentView;
        params = new WindowManager.LayoutParams(builder.width, builder.height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = builder.x;
        params.y = builder.y;
    }

    public void show() {
        if (!added) {
            windowManager.addView(contentView, params);
            added = true;
        }
        contentView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        contentView.setVisibility(View.GONE);
    }

    public void release() {
        if (added) {
            windowManager.removeView(contentView);
            added = false;
        }
    }
}
