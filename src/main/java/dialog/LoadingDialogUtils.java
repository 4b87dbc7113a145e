package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.frame.R;

/**
 * The one loading dialog of the app: a spinner with a message (the default tip when empty).
 */
public class LoadingDialogUtils {
    public static Dialog loadingDialog;

    /** Loading that the user cannot cancel. */
    public static void showLoading(Activity activity, String msg) {
        show(activity, msg, false);
    }

    /** Loading that Back cancels. */
    public static void showLoadingDialog(Activity activity, String msg) {
        show(activity, msg, true);
    }

    public static void show(Activity activity, String msg, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissLoading();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView textView = new TextView(activity);
        textView.setText(TextUtils.isEmpty(msg) ? activity.getString(R.string.loading_message_tip) : msg);
        layout.addView(textView);
        loadingDialog = new Dialog(activity, R.style.MyDialogStyle);
        loadingDialog.setContentView(layout);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadingDialog = null;
    }
}
