package com.milerix.cc.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.R;
import com.base.frame.databinding.DialogLoginOutBinding;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.net.FileDownloadObserver;
import com.milerix.cc.adapter.DocumentTypeAdapter;
import com.milerix.cc.adapter.FriendsOnlineAdapter;
import com.milerix.cc.adapter.UserConnectDeviceHistoryAdapter;
import com.milerix.cc.bean.UserConnectDeviceHistoryBean;
import com.milerix.cc.bean.VersionBean;
import com.milerix.cc.databinding.DialogAddFriendsBinding;
import com.milerix.cc.databinding.DialogAddGroupBinding;
import com.milerix.cc.databinding.DialogBackupImgDealBinding;
import com.milerix.cc.databinding.DialogBackupImgInfoBinding;
import com.milerix.cc.databinding.DialogBackupsSynchronousBinding;
import com.milerix.cc.databinding.DialogHhelpTodeskBinding;
import com.milerix.cc.databinding.DialogHistoryDeviceBinding;
import com.milerix.cc.databinding.DialogOnOffBinding;
import com.milerix.cc.databinding.DialogOnlineMacBinding;
import com.milerix.cc.databinding.DialogPhotoBinding;
import com.milerix.cc.databinding.DialogSafeAuthBinding;
import com.milerix.cc.databinding.DialogSureBinding;
import com.milerix.cc.ui.fragment.VersionViewModel;
import com.milerix.cc.ui.home.backups.BackupsFileDownActivity;
import com.milerix.cc.ui.home.backups.BackupsShareFriendActivity;
import com.milerix.cc.ui.mine.ReplacePhoneActivity;
import com.milerix.cc.ui.mine.UserViewModel;
import utils.IntentHelper;
import utils.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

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
        binding.tvInfo.setText(msg);
        Dialog dialog = showLocalDialog(activity, binding.getRoot());
        binding.btSure.setOnClickListener(v -> {
            dialog.dismiss();
            listener.confirm(null);
        });
        binding.btCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.cancel();
        });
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

    /** The devices this account has connected to; the close icon closes it. */
    public static void showHistoryDeviceDialog(Activity activity, List<UserConnectDeviceHistoryBean> devices) {
        DialogHistoryDeviceBinding binding = DialogHistoryDeviceBinding.inflate(activity.getLayoutInflater());
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(new UserConnectDeviceHistoryAdapter(activity, devices));
        showClosable(activity, binding.getRoot(), binding.ivClose);
    }

    private static void showClosable(Activity activity, View content, View close) {
        Dialog dialog = showLocalDialog(activity, content);
        close.setOnClickListener(v -> dialog.dismiss());
    }

    public interface IResult {
        void onAlbum();

        void onCamera();
    }

    /**
     * Offers the new version; sure downloads the APK with its progress shown, then hands it to the
     * installer. A forced update cannot be closed.
     */
    public static void showUpdateDialog(Activity activity, VersionBean bean, VersionViewModel viewModel) {
        DialogSureBinding binding = DialogSureBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(!bean.isForce());
        binding.tvTitle.setText("发现新版本");
        binding.tvVersion.setText(bean.getVersionNumber());
        binding.tvInfo.setText(bean.getContent());
        binding.llProgress.setVisibility(View.GONE);
        binding.ivClose.setVisibility(bean.isForce() ? View.GONE : View.VISIBLE);
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.btSure.setOnClickListener(v -> {
            binding.btSure.setEnabled(false);
            binding.llProgress.setVisibility(View.VISIBLE);
            String apkName = "cc_" + bean.getVersionNumber() + ".apk";
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            viewModel.downloadApk(bean.getUrl(), dir.getPath(), apkName, apkName, new FileDownloadObserver() {
                @Override
                public void onProgress(int progress, long total) {
                    binding.progressBar.setProgress(progress);
                    binding.tvProgress.setText(progress + "%");
                }

                @Override
                public void onDownloadSuccess(Object t) {
                    binding.tvProgress.setText("下载完成");
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", (File) t),
                            "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }

                @Override
                public void onDownloadError(Throwable throwable) {
                    binding.btSure.setEnabled(true);
                    ToastUtils.show(activity, "下载失败，请重试");
                }

                @Override
                public void onDownLoadComplete() {
                }
            });
        });
        dialog.show();
    }

    /**
     * Confirms the account by a code sent to its phone, then opens ReplacePhoneActivity with that
     * phone.
     */
    public static void showSafeAuthDialog(Activity activity, String phone, UserViewModel viewModel, LifecycleOwner owner) {
        DialogSafeAuthBinding binding = DialogSafeAuthBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.tvGetCode.setText(com.milerix.cc.R.string.send_code);
        Observer<String> codeObserver = s -> {
            if (s != null) {
                ToastUtils.show(activity, BaseModel.RESPONSE_SUCCESS.equals(s) ? "验证码已发送，请注意查收" : "验证码发送失败");
            }
        };
        Observer<String> verifyObserver = s -> {
            if (BaseModel.RESPONSE_SUCCESS.equals(s)) {
                dialog.dismiss();
                Intent intent = new Intent(activity, ReplacePhoneActivity.class);
                intent.putExtra("phone", phone);
                activity.startActivity(intent);
            } else if (s != null) {
                ToastUtils.show(activity, viewModel.errorMessage.getValue());
            }
        };
        // Results of an earlier dialog are dropped, so they are not taken for this one's.
        viewModel.getMsgCodeStatus().setValue(null);
        viewModel.getVerifyMsgCodeStatus().setValue(null);
        viewModel.getMsgCodeStatus().observe(owner, codeObserver);
        viewModel.getVerifyMsgCodeStatus().observe(owner, verifyObserver);
        dialog.setOnDismissListener(d -> {
            viewModel.getMsgCodeStatus().removeObserver(codeObserver);
            viewModel.getVerifyMsgCodeStatus().removeObserver(verifyObserver);
        });
        binding.tvGetCode.setOnClickListener(v -> viewModel.getMsgCode(phone));
        binding.btSure.setOnClickListener(v -> {
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(activity, "验证码不能为空");
                return;
            }
            viewModel.verifyMsgCode(phone, code);
        });
        dialog.show();
    }

    /** Album, camera or cancel, at the bottom of the screen. */
    public static void showPhotoDialog(Activity activity, IResult result) {
        DialogPhotoBinding binding = DialogPhotoBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        binding.btAlbum.setOnClickListener(v -> {
            dialog.dismiss();
            result.onAlbum();
        });
        binding.btCamera.setOnClickListener(v -> {
            dialog.dismiss();
            result.onCamera();
        });
        binding.btCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The tip of the device status reminder, below its icon. */
    public static void showSetDialog(Activity activity, View anchor) {
        showTip(activity, anchor, com.milerix.cc.R.layout.popup_set);
    }

    /** The tip of the file transfer reminder, below its icon. */
    public static void showSet1Dialog(Activity activity, View anchor) {
        showTip(activity, anchor, com.milerix.cc.R.layout.popup_set1);
    }

    public static void showTip(Activity activity, View anchor, int layout) {
        View view = LayoutInflater.from(activity).inflate(layout, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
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
