package com.milerix.cc.ui.home.filetran;

import android.content.Intent;

import com.dordabex.mvvmhabit.base.AppManager;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.widget.popup.PopupCallback;

/**
 * Confirming the disconnect popup clears every activity and reopens MainActivity in a new task.
 * Cancelling does nothing.
 */
public class DisconnectConfirmCallback implements PopupCallback {
    private final TransferListActivity activity;

    public DisconnectConfirmCallback(TransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOK() {
        AppManager.getInstance().clear();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }
}
