/*
 * Manages one device: it shows the device's name, alias and auth code, copies a share message
 * containing the auth code, and opens DeviceInfoActivity or the edit screens. initData stores the
 * deviceId extra and calls loadDevice, which requests the device through DeviceViewModel and
 * observes the status. onDeviceLoaded keeps the result in device and renders it.
 * EditDeviceActivity is started for a result with request code 1001, and a RESULT_OK return
 * reloads the device so an edited alias shows.
 */
package com.milerix.cc.ui.home.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.bean.Device;
import com.milerix.cc.databinding.ActivityDeviceInfoMagBinding;
import com.milerix.cc.ui.fragment.HomeFragment;

import utils.IntentHelper;
import utils.ToastUtils;

public class DeviceInfoMagActivity extends XBaseActivity<ActivityDeviceInfoMagBinding> implements View.OnClickListener {

    /**
     * Defaults to 0 when the extra is missing. Both the info screen and any reload after an edit
     * use this stored id.
     */
    public Long deviceId;
    public DeviceViewModel viewModel;
    /**
     * Null until the first successful load. The edit button and the auth-code tap both check it.
     */
    public Device device;

    @Override
    public ActivityDeviceInfoMagBinding getViewBinding() {
        return ActivityDeviceInfoMagBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        deviceId = intent.getLongExtra("deviceId",0);
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        loadDevice(deviceId);
    }

    @Override
    public void initView() {
        binding.btDevice.setOnClickListener(this);

        binding.btDeviceInfo.setOnClickListener((v)->{
            Bundle bundle=new Bundle();
            bundle.putLong("deviceId", deviceId);
            // Passes only the id, and DeviceInfoActivity loads the config itself.
            IntentHelper.startActivityWithExtras(this, DeviceInfoActivity.class,bundle);
        });
        // Tapping before the device loads does nothing, since device is still null.
        binding.tvAuthCode.setOnClickListener(v->{
            if (device == null) {
                return;
            }
            // 获取要复制的文本
            String copyText = " 使用 星桥 即可对我发起远程协助\n设备代码："+device.getAuthCode()+"\n下载星桥远程：www.xingqiao-remote.example";
            // 获取系统的剪贴板管理器
            ClipboardManager clipboard = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // 创建一个新的ClipData对象
            ClipData clip = ClipData.newPlainText("设备信息", copyText);
            // 将ClipData对象设置为剪贴板的内容
            clipboard.setPrimaryClip(clip);
            ToastUtils.show(this,"复制成功");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen's request code together with RESULT_OK triggers a reload. A cancel
        // or any other code keeps the data already shown.
        if (requestCode == 1001&&resultCode == RESULT_OK) {
            loadDevice(deviceId);
        }
    }

    @Override
    public void onClick(View v) {
        // Because of the null check, the edit screen cannot open before the first load. It
        // receives the id, alias and auth code as extras.
        if(v.getId() == R.id.bt_device && device != null){
            Intent intent=new Intent(this, EditDeviceActivity.class);
            intent.putExtra("deviceId",device.getId());
            intent.putExtra("deviceAlia",device.getDeviceAlia());
            intent.putExtra("authCode", device.getAuthCode());
            startActivityForResult(intent, 1001);
        }else if(v.getId() == R.id.bt_group){
            // bt_group opens EditGroupActivity with no extras.
            IntentHelper.startActivity(this, EditGroupActivity.class);
        }
    }

    public void loadDevice(Long deviceId){
        viewModel.loadDeviceInfo(deviceId);
        viewModel.getDeviceInfoStatus().observe(this, this::onDeviceLoaded);
    }

    public final void onDeviceLoaded(String code){
        // Only code 0 with a non-null device replaces the field and refreshes the views.
        if(code.equals("0")){
            device=viewModel.deviceInfo.getValue();
            if(device!=null){
                // The home screen's current device is updated so its alias matches the edit, when
                // it is this device; this needs HomeFragment.currentDevice to be non-null.
                if (device.getId().equals(HomeFragment.currentDevice.getDeviceId())) {
                    HomeFragment.currentDevice.setDeviceAlia(device.getDeviceAlia());
                }
                showDeviceInfo(device);
            }
        }
    }

    public final void showDeviceInfo(Device device){
        String deviceName = device.getDeviceAlia();
        // A null alias falls back to the device name. An empty-string alias is shown as it is.
        if(deviceName == null){
            deviceName=device.getDeviceName();
        }
        binding.tvDeviceName.setText(device.getDeviceName());
        binding.tvDeviceAlia.setText(deviceName);
        binding.tvAuthCode.setText(device.getAuthCode());
    }
}
