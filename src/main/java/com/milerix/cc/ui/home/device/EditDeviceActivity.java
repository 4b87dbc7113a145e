/*
 * Lets the user edit a device's alias and save it through DeviceViewModel.renameDevice, then hands
 * the new alias back to the launching screen. initData reads deviceId, the current alias and
 * authCode from the Intent and prefills the text field. initView wires the save button and
 * observes renameStatus. Each save disables the button until onRenameResult runs, which re-enables
 * it in both branches and then either finishes with RESULT_OK or shows an error toast.
 */
package com.milerix.cc.ui.home.device;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityEfitDeviceBinding;

import utils.ToastUtils;

public class EditDeviceActivity extends XBaseActivity<ActivityEfitDeviceBinding> implements View.OnClickListener {
    public Long deviceId;

    public String deviceAlias;

    public String authCode;

    public DeviceViewModel viewModel;

    @Override
    public void initData() {
        // If the launcher did not put a "deviceId" extra, this falls back to -1L.
        deviceId = getIntent().getLongExtra("deviceId", -1L);//  使用Intent传递ID
        deviceAlias = getIntent().getStringExtra("deviceAlia");
        authCode = getIntent().getStringExtra("authCode");

        binding.etDeviceAlia.setText(deviceAlias);
    }

    @Override
    public void initView() {
        binding.saveButton.setOnClickListener(this);
        // Observed once, so a second save does not first replay the previous result.
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        viewModel.getRenameStatus().observe(this, status -> {
            onRenameResult(status);
        });
    }

    @Override
    public ActivityEfitDeviceBinding getViewBinding() {
        return ActivityEfitDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        //保存修改信息
        //更改设备名称
        binding.saveButton.setEnabled(false);
        String deviceAlia = binding.etDeviceAlia.getText().toString();
        // authCode is what is sent as the sn argument of renameDevice; deviceId is not used for
        // the rename.
        viewModel.renameDevice(authCode, deviceAlia);
    }

    public final void onRenameResult(String status) {
        // Only the exact string "0" counts as success, so any other posted value, such as a
        // failure message, takes the error branch.
        if (status.equals("0")) {
            binding.saveButton.setEnabled(true);
            ToastUtils.show(EditDeviceActivity.this, "更改设备名成功");
            Intent intent = new Intent();
            //把返回数据存入Intent
            intent.putExtra("newDeviceAlia", binding.etDeviceAlia.getText().toString());
            //设置返回数据
            EditDeviceActivity.this.setResult(RESULT_OK, intent);
            EditDeviceActivity.this.finish();
        } else {
            binding.saveButton.setEnabled(true);
            ToastUtils.show(EditDeviceActivity.this, "发生错误，请重试");
        }
    }
}
