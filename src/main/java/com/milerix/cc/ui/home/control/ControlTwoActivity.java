/*
 * Empty screen that only inflates its view binding. Both initData and initView do nothing.
 */
package com.milerix.cc.ui.home.control;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityControlTwoBinding;

public class ControlTwoActivity extends XBaseActivity<ActivityControlTwoBinding> {
    @Override
    public ActivityControlTwoBinding getViewBinding() {
        return ActivityControlTwoBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
