/*
 * Hosts a file-transfer session screen as a two-page pager: page 0 is a RecordFragment and page 1
 * is a TransferFragment that receives this activity's intent extras as its arguments. Tab buttons
 * and TransferFragment callbacks switch pages, and a page listener recolors the two tabs. EventBus
 * subscriptions react to MQTT connection loss (a popup), MQTT error code 500 (toast and finish)
 * and record changes (badge refresh). Every user exit goes through confirmDisconnect, which ends
 * the session and returns to MainActivity. The room name is published as
 * ControlApplication.currentConnectAuthCode from initView until onDestroy clears it.
 */
package com.milerix.cc.ui.home.filetran;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.activity.ActivityStackManager;

import com.lxj.xpopup.XPopup;

import com.base.frame.base.XBaseActivity;
import com.base.frame.weigt.adapter.XFragmentPagerAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.dordabex.mvvmhabit.base.AppManager;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.event.MqttErrorEvent;
import com.milerix.cc.bean.event.RecordStateEvent;
import com.milerix.cc.databinding.ActivityFileTransferBinding;
import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.mqtt.event.MqttConnectionFailedEvent;
import com.milerix.cc.ui.home.device.DeviceViewModel;
import com.milerix.cc.ui.home.manager.DeviceManager;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.util.DialogUtils;
import com.milerix.cc.util.NotificationsHelp;
import com.milerix.cc.util.Store;
import com.milerix.cc.widget.popup.AffirmPopup;
import com.milerix.cc.widget.popup.PopupCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import listener.OnSingleClickListener;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.ThreadMode;

public class FileTransferActivity extends XBaseActivity<ActivityFileTransferBinding> implements TransferFragment.FileTransferListener, TransferFragment.OnBackListener {


    /**
     * Created in initData and used by confirmDisconnect to disconnect the room, so a disconnect
     * confirmed before initData would hit null.
     */
    public DeviceViewModel deviceViewModel;


    /**
     * Kept so TransferFragment callbacks can refresh the record page directly.
     */
    public RecordFragment recordFragment;
    /**
     * These session fields are read from intent extras in initView; long extras default to 0 and
     * string extras to null when absent.
     */
    public long deviceId;
    public String iceServers;
    public String session;
    public String userName;
    public long remoteUserId;
    public String roomName;
    public long myId;


    @Override
    public ActivityFileTransferBinding getViewBinding() {
        return ActivityFileTransferBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        deviceViewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        updateRecordCount();
    }

    @Override
    public void initListener() {
        binding.rlDisconnect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                confirmDisconnect();
            }
        });
        binding.rlTransfer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.vpFileTransfer.setCurrentItem(1);
            }
        });
        binding.rlRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.vpFileTransfer.setCurrentItem(0);
            }
        });
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        myId = getIntent().getLongExtra("myId", 0);
        roomName = getIntent().getStringExtra("roomname");
        deviceId = getIntent().getLongExtra("deviceId", 0);
        iceServers = getIntent().getStringExtra("iceServers");
        session = getIntent().getStringExtra("session");
        userName = getIntent().getStringExtra("username");
        remoteUserId = getIntent().getLongExtra("remoteUserId", 0);
        // Cleared again in onDestroy, so it is non-null only while this screen exists.
        ControlApplication.currentConnectAuthCode = roomName;
        List<Fragment> fragmentList = new ArrayList<>();
        recordFragment = RecordFragment.newInstance();
        fragmentList.add(recordFragment);
        Fragment transferFragment = TransferFragment.newInstance();
        // The bundle keys mirror the intent extra keys, so TransferFragment reads the same names
        // this activity read.
        Bundle bundle = new Bundle();
        bundle.putLong("myId", myId);
        bundle.putString("roomname", roomName);
        bundle.putLong("deviceId", deviceId);
        bundle.putString("iceServers", iceServers);
        bundle.putString("session", session);
        bundle.putString("username", userName);
        bundle.putLong("remoteUserId", remoteUserId);
        transferFragment.setArguments(bundle);
        fragmentList.add(transferFragment);
        // List order fixes the page indices: record is 0 and transfer is 1, matching the tab
        // clicks, onDownloadStarted and onBack.
        XFragmentPagerAdapter adapter = new XFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.vpFileTransfer.setAdapter(adapter);
        // With swiping off, pages change only through setCurrentItem calls in this class.
        binding.vpFileTransfer.setScrollble(false);
        // A limit of 1 keeps both pages alive, since there are only two.
        binding.vpFileTransfer.setOffscreenPageLimit(1);
        // The listener is added after this call, so this first selection does not run
        // onPageSelected; the initial tab colors come from the layout.
        binding.vpFileTransfer.setCurrentItem(1);
        binding.vpFileTransfer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the record tab and greys the transfer tab; any other
                // position does the reverse.
                if (position == 0) {
                    binding.ivTransfer.setImageResource(R.drawable.ic_file_transfer_grey);
                    binding.tvTransfer.setTextColor(getColor(R.color.black));
                    binding.ivRecord.setImageResource(R.drawable.ic_file_record_selected);
                    binding.tvRecord.setTextColor(getColor(R.color._376efc));
                } else {
                    binding.ivTransfer.setImageResource(R.drawable.ic_file_transfer);
                    binding.tvTransfer.setTextColor(getColor(R.color._376efc));
                    binding.ivRecord.setImageResource(R.drawable.ic_file_record);
                    binding.tvRecord.setTextColor(getColor(R.color.black));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The notification is posted only when notifications are enabled for the app.
        if (NotificationsHelp.isNotificationEnabled(this)) {
            NotificationsHelp.showNotification(roomName, "文件传输");
        }
    }


    @Override
    public void onBackPressed() {
        // Back does not finish directly; it asks for confirmation like the disconnect button.
        confirmDisconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ControlApplication.currentConnectAuthCode = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttBreakEvent(MqttConnectionFailedEvent event) {
        // Events arriving while another screen is on top are dropped, so only the visible activity
        // shows the popup.
        if (ActivityStackManager.getInstance().getTopActivity() != this) {
            return;
        }
        // Already on the main thread, so runOnUiThread runs the popup code immediately.
        runOnUiThread(this::showDisconnectedPopup);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttErrorEvent(MqttErrorEvent event) {
        // Only code 500 ends the screen; other codes and null events are ignored.
        if (event != null && event.getCode() == 500){
            ToastUtils.show(this,"文件传输连接失败，请重试");
            finish();
        }
    }

    public final void showDisconnectedPopup() {

        // Ok clears the activity stack and sends session end; MainActivity is started whether
        // that send succeeds or fails.
        BasePopupView popupView = new AffirmPopup(FileTransferActivity.this, "连接已断开",
                0, new PopupCallback() {
            @Override
            public void onOK() {
                AppManager.getInstance().clear();
                DeviceManager.getInstance().sendSessionEnd(remoteUserId, deviceId, 1, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Intent intent2 = new Intent(FileTransferActivity.this, MainActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        // Failure takes the same path as success, so the user always reaches
                        // MainActivity.
                        onSuccess(asyncActionToken);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }, false);
        if (!popupView.isShow()) {
            new XPopup.Builder(FileTransferActivity.this).asCustom(popupView).show();
        }
    }

    public final void updateRecordCount() {
        // Counts are stored under the DownloadManager auth code plus a suffix and default to 0,
        // e.g. 3 uploads and 2 downloads give a total of 5.
        int uploadCount = Store.getInt(DownloadManager.getInstance().getAuthCode() + "_upload_count", 0);
        int downloadCount = Store.getInt(DownloadManager.getInstance().getAuthCode() + "_download_count", 0);
        new StringBuilder().append(uploadCount).append("=====").append(downloadCount);
        // The total is sent as arg1 of a what-0 message, and handleMessage applies it to the
        // badge.
        Message message = handler.obtainMessage();
        message.what = 0;
        message.arg1 = uploadCount + downloadCount;
        handler.sendMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordStateEvent event) {
        updateRecordCount();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int count = msg.arg1;
                try {
                    // Messages can arrive after the view is gone, so a null binding skips the
                    // update.
                    if (binding != null) {
                        // A total of 0 hides the badge; 42 shows "42" and 100 shows "99+".
                        binding.tvRecordNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        if (count > 99) {
                            binding.tvRecordNum.setText("99+");
                        } else {
                            binding.tvRecordNum.setText(count + "");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public void confirmDisconnect() {
        DialogUtils.showConfirmDialog(FileTransferActivity.this, "确定要断开文件传输？", new DialogUtils.OnConfirmListener() {
            @Override
            public void confirm(Object obj) {
                // Stops the file session, disconnects the room and sends session end, then leaves
                // without waiting; the send callbacks are empty.
                ControlApplication.getInstance().stopFileSession();
                deviceViewModel.disconnectDevice(roomName);
                DeviceManager.getInstance().sendSessionEnd(remoteUserId, deviceId, 1, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {

                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                    }
                });
                returnToMain();
            }

            @Override
            public void cancel() {

            }
        });
    }

    public final void returnToMain() {
        // If MainActivity is not active, it is started before this screen finishes; otherwise the
        // screen just finishes.
        if (!AppManager.getInstance().isActiveActivity(MainActivity.class)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onFileListReady() {
        // Called by TransferFragment once its file list is ready.
        recordFragment.refreshFragments();
    }

    @Override
    public void onDownloadStarted() {
        // Switches to the record page so the new download is shown there.
        binding.vpFileTransfer.setCurrentItem(0);
        recordFragment.refreshDownload();
    }

    @Override
    public void onBackToRoot() {
        confirmDisconnect();
    }

    @Override
    public void onBack() {
        // Returns from the record page to the transfer page.
        binding.vpFileTransfer.setCurrentItem(1);
    }
}
