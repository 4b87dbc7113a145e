package com.milerix.cc.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.R;
import com.base.frame.databinding.DialogLoginOutBinding;
import com.milerix.cc.adapter.DocumentTypeAdapter;
import com.milerix.cc.adapter.FriendsOnlineAdapter;
import com.milerix.cc.databinding.DialogAddFriendsBinding;
import com.milerix.cc.databinding.DialogAddGroupBinding;
import com.milerix.cc.databinding.DialogBackupImgDealBinding;
import com.milerix.cc.databinding.DialogBackupImgInfoBinding;
import com.milerix.cc.databinding.DialogBackupsSynchronousBinding;
import com.milerix.cc.databinding.DialogHhelpTodeskBinding;
import com.milerix.cc.databinding.DialogOnOffBinding;
import com.milerix.cc.databinding.DialogOnlineMacBinding;
import com.milerix.cc.ui.home.backups.BackupsFileDownActivity;
import com.milerix.cc.ui.home.backups.BackupsShareFriendActivity;

import java.util.Arrays;

import utils.IntentHelper;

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

    /** The share menu under anchor: WeChat, Moments or QQ; a choice closes it and calls the listener. */
    public static void showShareDialog(Activity activity, View anchor, OnShareListener listener) {
        View view = activity.getLayoutInflater().inflate(com.milerix.cc.R.layout.popup_share, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] ids = {com.milerix.cc.R.id.bt_weixin, com.milerix.cc.R.id.bt_pyq, com.milerix.cc.R.id.bt_qq};
        String[] types = {"weixin", "pyq", "qq"};
        String[] packages = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq"};
        for (int i = 0; i < ids.length; i++) {
            int choice = i;
            view.findViewById(ids[i]).setOnClickListener(v -> {
                popup.dismiss();
                listener.onShare(types[choice], packages[choice]);
            });
        }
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

    /** Sync the backups now; every button closes it. */
    public static void showTongBuDialog(Activity activity) {
        DialogBackupsSynchronousBinding binding = DialogBackupsSynchronousBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = showLocalDialog(activity, binding.getRoot());
        binding.btSure.setOnClickListener(v -> dialog.dismiss());
        binding.btCancel.setOnClickListener(v -> dialog.dismiss());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
    }

    /** What to do with the selected backups, at the bottom of the screen. */
    public static void showBackupDialog(Activity activity) {
        DialogBackupImgDealBinding binding = DialogBackupImgDealBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = showLocalDialog(activity, binding.getRoot());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        binding.btDel.setOnClickListener(v -> dialog.dismiss());
        binding.btInfo.setOnClickListener(v -> {
            dialog.dismiss();
            showImgInfoDialog(activity);
        });
        binding.btShare.setOnClickListener(v -> {
            dialog.dismiss();
            IntentHelper.startActivity(activity, BackupsShareFriendActivity.class);
        });
        binding.btXiazai.setOnClickListener(v -> {
            dialog.dismiss();
            IntentHelper.startActivity(activity, BackupsFileDownActivity.class);
        });
    }

    /** The details of a backed-up file. */
    public static void showImgInfoDialog(Activity activity) {
        DialogBackupImgInfoBinding binding = DialogBackupImgInfoBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = showLocalDialog(activity, binding.getRoot());
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
    }

    /** The document types under anchor; a tap marks the type. */
    public static void showDocumentTypeDialog(Activity activity, View anchor) {
        View view = activity.getLayoutInflater().inflate(com.milerix.cc.R.layout.popup_document_type, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recycler = view.findViewById(com.milerix.cc.R.id.recycler);
        DocumentTypeAdapter adapter = new DocumentTypeAdapter(activity);
        adapter.setOnItemClickListener(adapter::setSelectedPosition);
        recycler.setLayoutManager(new GridLayoutManager(activity, 4));
        recycler.setAdapter(adapter);
        view.findViewById(com.milerix.cc.R.id.tv_cancel).setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(anchor);
    }

    /** The friend's machines and whether each is on. */
    public static void showOnlineDialog(Activity activity) {
        DialogOnlineMacBinding binding = DialogOnlineMacBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = showLocalDialog(activity, binding.getRoot());
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(new FriendsOnlineAdapter(activity, Arrays.asList("", "")));
        binding.btSure.setOnClickListener(v -> dialog.dismiss());
    }

    /** Add a friend, create a group or share, under anchor. */
    public static void showFriendsMenuDialog(Activity activity, View anchor) {
        View view = activity.getLayoutInflater().inflate(com.milerix.cc.R.layout.popup_friends_meun, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.findViewById(com.milerix.cc.R.id.bt_add).setOnClickListener(v -> {
            popup.dismiss();
            showAddFriendsDialog(activity);
        });
        view.findViewById(com.milerix.cc.R.id.bt_create).setOnClickListener(v -> {
            popup.dismiss();
            showAddGroupDialog(activity);
        });
        view.findViewById(com.milerix.cc.R.id.bt_share).setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(anchor);
    }

    /** Look a friend up by device id; there is no friend service, so none is found. */
    public static void showAddFriendsDialog(Activity activity) {
        DialogAddFriendsBinding binding = DialogAddFriendsBinding.inflate(activity.getLayoutInflater());
        showLocalDialog(activity, binding.getRoot());
        binding.tvNoFraends.setVisibility(View.GONE);
        binding.tvOperate.setOnClickListener(v -> binding.tvNoFraends.setVisibility(View.VISIBLE));
    }

    /** Online or invisible, under anchor; a choice closes it. */
    public static void showOnlineStatusDialog(Activity activity, View anchor) {
        View view = activity.getLayoutInflater().inflate(com.milerix.cc.R.layout.popup_online_status, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.findViewById(com.milerix.cc.R.id.radio_on).setOnClickListener(v -> popup.dismiss());
        view.findViewById(com.milerix.cc.R.id.radio_off).setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(anchor);
    }

    /** Name a new device group; every button closes it. */
    public static void showAddGroupDialog(Activity activity) {
        DialogAddGroupBinding binding = DialogAddGroupBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = showLocalDialog(activity, binding.getRoot());
        binding.btSure.setOnClickListener(v -> dialog.dismiss());
        binding.btCancel.setOnClickListener(v -> dialog.dismiss());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
    }

    /** Power on or off at the set time; every button closes it. */
    public static void showOnOffSetDialog(Activity activity) {
        DialogOnOffBinding binding = DialogOnOffBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = showLocalDialog(activity, binding.getRoot());
        binding.btSure.setOnClickListener(v -> dialog.dismiss());
        binding.btCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private static Dialog showLocalDialog(Activity activity, View content) {
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }
}
