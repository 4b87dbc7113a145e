package com.milerix.cc.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.base.frame.R;
import com.base.frame.databinding.DialogLoginOutBinding;
import com.milerix.cc.databinding.DialogHhelpTodeskBinding;

/**
 * The app's dialogs.
 */
public class DialogUtils {

    public interface OnConfirmListener {
        void confirm(Object data);

        void cancel();
    }

    /** Asks msg; sure calls confirm(null), cancel calls cancel(); both close the dialog. */
    public static void showConfirmDialog(Activity activity, String msg, OnConfirmListener listener) {
        DialogLoginOutBinding binding = DialogLoginOutBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.tvInfo.setText(msg);
        binding.btSure.setOnClickListener(v -> {
            dialog.dismiss();
            listener.confirm(null);
        });
        binding.btCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.cancel();
        });
        dialog.show();
    }

    public interface OnShareListener {
        void onShare(String dialogType, String appPkgName);
    }

    /** The share menu under anchor; its entry closes it and calls the listener. */
    public static void showShareDialog(Activity activity, View anchor, OnShareListener listener) {
        View view = activity.getLayoutInflater().inflate(com.milerix.cc.R.layout.popup_share, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.findViewById(com.milerix.cc.R.id.bt_share).setOnClickListener(v -> {
            popup.dismiss();
            listener.onShare("share", activity.getPackageName());
        });
        popup.showAsDropDown(anchor);
    }

    /** How remote control is used; the close icon closes it. */
    public static void showHelpTodeskDialog(Activity activity) {
        DialogHhelpTodeskBinding binding = DialogHhelpTodeskBinding.inflate(activity.getLayoutInflater());
        showClosable(activity, binding.getRoot(), binding.ivClose);
    }

    private static void showClosable(Activity activity, View content, View close) {
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(content);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
