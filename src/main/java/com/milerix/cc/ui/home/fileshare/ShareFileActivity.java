/*
 * Entry screen for file sharing: its create button opens ShareFileCreateActivity and the top bar's
 * right icon opens ShareFileManageActivity. onClick tells the two views apart by reference
 * comparison.
 */
package com.milerix.cc.ui.home.fileshare;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityShareFileBinding;

import utils.IntentHelper;

public class ShareFileActivity extends XBaseActivity<ActivityShareFileBinding> implements View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.btCreate.setOnClickListener(this);
        // The centre-right icon is hidden, so the right icon, set to ic_lijl just below, is the
        // only right-side action in the top bar.
        binding.top.ivRightCen.setVisibility(View.GONE);
        binding.top.ivRight.setImageResource(R.drawable.ic_lijl);
        binding.top.ivRight.setOnClickListener(this);
    }

    @Override
    public ActivityShareFileBinding getViewBinding() {
        return ActivityShareFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Both views share this listener, so clicks are dispatched by comparing the view reference
        // against the binding fields.
        if (v == binding.btCreate) { //创建分享码
            IntentHelper.startActivity(this, ShareFileCreateActivity.class);
        } else if (v == binding.top.ivRight) { //看一看
            IntentHelper.startActivity(this, ShareFileManageActivity.class);
        }
    }
}
