package com.milerix.cc.util;

import android.app.Activity;
import android.app.Dialog;

import com.base.frame.R;
import com.base.frame.databinding.DialogLoginOutBinding;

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
}
