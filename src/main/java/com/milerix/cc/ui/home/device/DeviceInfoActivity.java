/*
 * Shows the hardware configuration of one device and can copy it to the clipboard. initData
 * requests the config for the deviceId extra through DeviceViewModel and observes its status. On
 * code 0, showConfig writes the loaded DeviceConfig into eight text views. The copy button reads
 * those same text views, so it copies whatever is displayed, with blank values if the config has
 * not yet arrived.
 */
package com.milerix.cc.ui.home.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.bean.DeviceConfig;
import com.milerix.cc.databinding.ActivityDeviceInfoBinding;

import utils.ToastUtils;

public class DeviceInfoActivity extends XBaseActivity<ActivityDeviceInfoBinding>{

    public DeviceViewModel viewModel;

    public DeviceConfig config;

    @Override
    public ActivityDeviceInfoBinding getViewBinding() {
        return ActivityDeviceInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        // A missing extra yields -1, which is boxed into Long and passed to loadDeviceConfig.
        Long deviceId=intent.getLongExtra("deviceId",-1);
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        viewModel.loadDeviceConfig(deviceId);
        viewModel.getConfigStatus().observe(this, this::onStatusChanged);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.bt_copy)).setOnClickListener((v)->{
            // 获取要复制的文本
            String copyText="设备名称："+binding.tvDeviceName.getText().toString()+
                            "\n操作系统："+binding.tvOperatingSystem.getText().toString()+
                            "\n主板："+binding.tvMotherboard.getText().toString()+
                            "\nCPU："+binding.tvCpu.getText().toString()+
                            "\n内存："+binding.tvInternalStorage.getText().toString()+
                            "\n显卡："+binding.tvGpu.getText().toString()+
                            "\n硬盘："+binding.tvHardDisk.getText().toString()+
                            "\n机箱："+binding.tvChassis.getText().toString();
            // 获取系统的剪贴板管理器
            ClipboardManager clipboard = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // 创建一个新的ClipData对象
            ClipData clip = ClipData.newPlainText("设备信息", copyText);
            // 将ClipData对象设置为剪贴板的内容
            clipboard.setPrimaryClip(clip);
            // The confirmation toast is shown right after setPrimaryClip, whatever text the views
            // held.
            ToastUtils.show(this,"复制成功");
        });
    }

    public final void onStatusChanged(String code){
        // Only code 0 with a non-null config updates the views and the config field. Other codes
        // leave the previous values on screen.
        if(code.equals("0")){
            config=viewModel.deviceConfig.getValue();
            if(config!=null){
                showConfig(config);
            }
        }
    }

    /**
     * Each line maps one getter to one view, covering the same eight views that the copy button
     * reads.
     */
    public final void showConfig(DeviceConfig config){
        binding.tvDeviceName.setText(config.getDeviceName());
        binding.tvOperatingSystem.setText(config.getOperatingSystem());
        binding.tvMotherboard.setText(config.getMotherboard());
        binding.tvCpu.setText(config.getCpu());
        binding.tvInternalStorage.setText(config.getInternalStorage());
        binding.tvGpu.setText(config.getGpu());
        binding.tvHardDisk.setText(config.getHardDisk());
        binding.tvChassis.setText(config.getChassis());
    }
}
