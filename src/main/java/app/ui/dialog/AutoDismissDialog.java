/*
 * Shows a short message in an AppCompat-themed dialog pinned to the top of the screen, which then
 * dismisses itself after a fixed delay.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.R;

public class AutoDismissDialog extends Dialog {

    public AutoDismissDialog(Context context, String errMsg) {

        super(context, R.style.Theme_AppCompat_Dialog);
        // The layout must contain a TextView with id message, or the setText call below fails with
        // a NullPointerException.
        setContentView(com.milerix.cc.R.layout.dialog_auto_dismiss);
        // 设置dialog位置
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = Gravity.TOP;
        this.getWindow().setAttributes(attributes);

        ((TextView) findViewById(com.milerix.cc.R.id.message)).setText(errMsg);
    }

    // Closes itself two seconds after it is shown.
    @Override
    public void show() {
        super.show();
        // Posting to the decor view runs dismiss on the UI thread; each show call schedules its
        // own dismissal.
        getWindow().getDecorView().postDelayed(this::dismiss, 2000);
    }
}
