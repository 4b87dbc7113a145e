package util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size of the given context.
 */
public class ScreenUtils {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
