package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click following the previous one within MIN_CLICK_DELAY_TIME.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public abstract void onSingleClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick(view);
        }
    }
}
