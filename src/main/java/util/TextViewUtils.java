package util;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text size in pixels.
 */
public class TextViewUtils {
    public static void setTextSize(TextView textView, int sizePx) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }
}
