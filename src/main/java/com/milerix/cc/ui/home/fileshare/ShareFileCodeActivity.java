/*
 * Share-code screen whose verify button opens ShareFileUrlActivity; no input is read or checked
 * before navigating.
 */
package com.milerix.cc.ui.home.fileshare;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityShareCodeBinding;

import utils.IntentHelper;

public class ShareFileCodeActivity extends XBaseActivity<ActivityShareCodeBinding> implements View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.verifyButton.setOnClickListener(this);
    }

    @Override
    public ActivityShareCodeBinding getViewBinding() {
        return ActivityShareCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Only verifyButton is registered with this listener, so other views never reach this
        // method.
        if (v == binding.verifyButton) {
            IntentHelper.startActivity(this, ShareFileUrlActivity.class);
        }
    }
}
