/*
 * Remote-connection screen that checks the device code and password typed in, asks the server for
 * a device check, and then opens either file transfer or the remote desktop. A connect click calls
 * `HomeTwoViewModel.checkDevice`. Its `checkState` result leads to `requestPreRtcWithFlag`, which
 * on success calls `connectDevice` and posts to `rtcState`. The `connectState` result then picks
 * the screen from `radioButton2`. The fields `code`, `password` and `deviceId` carry one attempt
 * across these asynchronous callbacks. `DeviceViewModel` separately supplies past connections for
 * the code field's dropdown.
 */
package com.milerix.cc.ui.fragment;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseFragment;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.PcDeviceStateBean;
import com.milerix.cc.bean.UserConnectDeviceHistoryBean;
import com.milerix.cc.databinding.FragmentHomeTwoBinding;
import com.milerix.cc.mqtt.event.FragmentEvent;
import com.milerix.cc.mqtt.util.JsonUtils;
import com.milerix.cc.ui.home.control.RtcDesktopActivity;
import com.milerix.cc.ui.home.device.DeviceMineActivity;
import com.milerix.cc.ui.home.device.DeviceViewModel;
import com.milerix.cc.ui.home.filetran.FileTransferActivity;
import com.milerix.cc.util.DialogUtils;
import com.milerix.cc.util.EncryptUtil;
import com.milerix.cc.util.Utils;

import utils.IntentHelper;
import helper.PreferenceStore;
import utils.ToastUtils;

import app.device.DeviceHistoryAdapter;

import java.util.List;

import logging.AppLog;
import listener.OnSingleClickListener;
import org.greenrobot.eventbus.EventBus;
import com.milerix.cc.util.DensityUtils;

public class ControlFragment extends XBaseFragment<FragmentHomeTwoBinding> implements View.OnClickListener {
    public HomeTwoViewModel homeViewModel;//远程控制
    public DeviceViewModel deviceViewModel;//设备
    /**
     * These hold the values of the attempt in progress. Each valid click overwrites `code` and
     * `password`. `deviceId` is set only when the check reports the device online and is later
     * copied into the launch intent.
     */
    public String code;
    public String password;
    public long deviceId;

    public static ControlFragment newInstance() {
        return new ControlFragment();
    }

    @Override
    public FragmentHomeTwoBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeTwoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Both view models are scoped to this fragment, so the LiveData observed in `initData`
        // belongs to these same instances.
        homeViewModel = new ViewModelProvider(this).get(HomeTwoViewModel.class);
        deviceViewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        binding.btTodesk.setOnClickListener(this);
        binding.btMyDevice.setOnClickListener(this);


        //连接设备
        binding.btnConnect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Validation stops at the first failing rule: empty code, then a length other than
                // 9, then an empty password. Only a fully valid entry starts a request.
                code = binding.etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(context, "请输入设备识别码");
                } else if (code.length() != 9) {
                    ToastUtils.show(context, "请输入9位的设备识别码");
                } else {
                    password = binding.etPwd.getText().toString();
                    if (TextUtils.isEmpty(password) || password.isEmpty()) {
                        ToastUtils.show(context, "请输入密码");
                    } else {
                        // The progress shown here is hidden by whichever result handler ends the
                        // chain, on success or on failure.
                        showProgress();
                        homeViewModel.checkDevice(code);
                    }
                }
            }
        });
    }

    /**
     * Only the status string "0" fills the dropdown, and only when the device list is non-null.
     * Any other status leaves the field's previous adapter in place.
     */
    public final void fillHistoryDropdown(String state) {
        if (state.equals("0")) {
            List<UserConnectDeviceHistoryBean> list = deviceViewModel.deviceList.getValue();
            if (list != null) {
                DeviceHistoryAdapter adapter = new DeviceHistoryAdapter(context, list);
                binding.etCode.setAdapter(adapter);
                int eachHeight = 48; // 每项高度
                int maxVisibleItems = 3;
                // The dropdown is sized for at most three rows of 48 dp. For example, 5 history
                // entries give min(5,3)*48 = 144 dp, and 2 entries give 96 dp before `dip2px`
                // converts the value to pixels.
                int height = (int) (eachHeight * Math.min(list.size(), maxVisibleItems) + 0.5f);
                binding.etCode.setDropDownHeight(DensityUtils.dip2px(height));
                // With a threshold of 1, suggestions start after the first typed character.
                binding.etCode.setThreshold(1);
                binding.etCode.setOnItemClickListener(new HistoryItemListener(this));
            }
        }
    }

    @Override
    public void initData() {
        observeDeviceHistory();
        // Connect results arrive through connectState. The pre-RTC step calls connectDevice on
        // its own, so this observer runs only after a 200 from that step.
        homeViewModel.getCheckState().observe(this, result -> onDeviceStateResult(result));
        homeViewModel.getConnectState().observe(this, result -> onConnectResult(result));
        // Observed once, so a new attempt does not replay the previous attempt's result.
        homeViewModel.getRtcState().observe(this, result -> onCheckDeviceResult(result));
    }

    /**
     * Handles the `checkState` result. On success it reads the device state that the view model
     * posted just before. An offline device, state 0, ends the attempt. Otherwise the device id is
     * kept, and the pre-RTC request is sent with the AES-encrypted password and the flag set to
     * true.
     */
    private void onDeviceStateResult(String value) {
        if (value.equals(BaseModel.RESPONSE_SUCCESS)) {
            PcDeviceStateBean stateBean = homeViewModel.deviceState.getValue();
            if (stateBean != null) {
                if (stateBean.getDeviceState() == 0) {
                    hideProgress();
                    ToastUtils.show(context, "设备不在线");
                } else {
                    deviceId = stateBean.getDeviceId();
                    homeViewModel.requestPreRtcWithFlag(stateBean.getUserId(), deviceId, code, EncryptUtil.aesEncrypt(password), true);
                }
            }
        } else {
            hideProgress();
            ToastUtils.show(context, homeViewModel.messages.getValue());
        }
    }

    /**
     * Only failures are handled here. Success is followed by `connectState`, whose handler hides
     * the progress.
     */
    private void onCheckDeviceResult(String value) {
        if (!BaseModel.RESPONSE_SUCCESS.equalsIgnoreCase(value)) {
            hideProgress();
            ToastUtils.show(context, homeViewModel.messages.getValue());
        }
    }

    /**
     * Progress is hidden for every connect result, but only success opens a screen. The device is
     * read from the application-wide LiveData that `connectDevice` posts before it posts the
     * success state.
     */
    private void onConnectResult(String v) {
        hideProgress();
        if (v.equals(BaseModel.RESPONSE_SUCCESS)) {
            Device device = ControlApplication.getInstance().connectDeviceData.getValue();
            ToastUtils.show(context, "连接成功");
            // The second radio button selects file transfer. Any other choice opens the remote
            // desktop.
            if (binding.radioButton2.isChecked()) {
                openFileTransfer(device);
            } else {
                openRemoteDesktop(device);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_todesk) {
            DialogUtils.showHelpTodeskDialog(getActivity());
        } else if (v.getId() == R.id.bt_my_device) {
            // Users with a bound device get a `FragmentEvent(false)` posted on the default
            // EventBus instead of a new screen. Other users are sent to `DeviceMineActivity`.
            if (ControlApplication.getInstance().getCurrentUserBean().isUserBindDevice()) {
                EventBus.getDefault().post(new FragmentEvent(false));
            } else {
                IntentHelper.startActivity(getActivity(), DeviceMineActivity.class);
            }

        }
    }

    /**
     * The load is started before the status is observed. Each status the LiveData delivers goes to
     * `fillHistoryDropdown`, which acts only on "0".
     */
    public void observeDeviceHistory() {
        deviceViewModel.loadUserDevices();
        deviceViewModel.getDeviceListStatus().observe(this, result -> fillHistoryDropdown(result));
    }

    /**
     * The remote user id comes from `ControlApplication.connectUserId`, which `connectDevice` sets
     * to the device owner. `deviceId` comes from the earlier state check. Any exception is logged,
     * and then no activity is started.
     */
    public void openFileTransfer(Device device) {
        try {
            long myId = ControlApplication.getInstance().getUid();//当前用户
            String authCode = device.getAuthCode();//房间名
            Intent i = new Intent(context, FileTransferActivity.class);
            i.putExtra("iceServers", PreferenceStore.getInstance().getString("ice_server_info_json"));
            //连接pc用户
            i.putExtra("remoteUserId", ControlApplication.getInstance().connectUserId);
            //当前登录用户
            i.putExtra("myId", myId);
            //连接的设备
            i.putExtra("deviceId", deviceId);
            i.putExtra("roomname", authCode);
            // Each launch gets a fresh random 12-character session string.
            i.putExtra("session", Utils.randomString(12));
            i.putExtra("username", JsonUtils.toJson(ControlApplication.getInstance().getCurrentUserBean()));
            // File managers are reset and the room's auth code is saved under
            // `current_device_authcode` before the new screen starts.
            ControlApplication.getInstance().resetFileManages();
            PreferenceStore.getInstance().putString("current_device_authcode", authCode);
            context.startActivity(i);
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * This builds the same extras as file transfer, but takes the remote user straight from the
     * device owner. It also adds `callMode` false and a video resolution.
     */
    public void openRemoteDesktop(Device device) {
        try {
            long myId = ControlApplication.getInstance().getUid();
            String authCode = device.getAuthCode();
            Intent i = new Intent(context, RtcDesktopActivity.class);
            i.putExtra("iceServers", PreferenceStore.getInstance().getString("ice_server_info_json"));
            i.putExtra("callMode", false);
            //pc用户
            i.putExtra("remoteUserId", device.getOwnerId());
            //当前登录用户
            i.putExtra("myId", myId);
            //连接的设备
            i.putExtra("deviceId", deviceId);
            i.putExtra("roomname", authCode);
            i.putExtra("session", Utils.randomString(12));

            // The resolution comes from the default shared preferences and falls back to
            // "640x480-12000kbps" when none is stored.
            i.putExtra("video_resolution", PreferenceManager.getDefaultSharedPreferences(context).getString("video_resolution", "640x480-12000kbps"));
            i.putExtra("username", JsonUtils.toJson(ControlApplication.getInstance().getCurrentUserBean()));
            ControlApplication.getInstance().resetFileManages();
            PreferenceStore.getInstance().putString("current_device_authcode", authCode);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.error(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
