package com.milerix.cc.ui.home.device;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityNoDeviceBinding;

/**
 * "My devices" for an account with no bound device: the no-device screen.
 */
public class DeviceMineActivity extends XBaseActivity<ActivityNoDeviceBinding> {

    @Override
    public ActivityNoDeviceBinding getViewBinding() {
        return ActivityNoDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle("我的设备");
    }

    @Override
    public void initData() {
    }
}
