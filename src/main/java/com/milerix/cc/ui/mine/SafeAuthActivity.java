/*
 * Shows an authorisation screen whose only wired control is the confirm button, which is routed to
 * this activity's onClick. That handler reads the button from the binding and takes no further
 * action, and initData does nothing.
 */
package com.milerix.cc.ui.mine;

import android.view.View;
import android.widget.Button;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivitySafeAuthBinding;

/**
 * 授权
 */
public class SafeAuthActivity extends XBaseActivity<ActivitySafeAuthBinding> implements View.OnClickListener {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.btSure.setOnClickListener(this);
    }

    @Override
    public ActivitySafeAuthBinding getViewBinding() {
        return ActivitySafeAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        Button btSure = binding.btSure;
    }
}
