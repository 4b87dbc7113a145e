/*
 * Share-creation screen with three buttons: one opens the description editor, one opens the name
 * editor and one opens the finished-share screen. Each click starts a new activity without passing
 * any data.
 */
package com.milerix.cc.ui.home.fileshare;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityShareCreateBinding;

import utils.IntentHelper;

public class ShareFileCreateActivity extends XBaseActivity<ActivityShareCreateBinding> implements View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.btFileDecs.setOnClickListener(this);
        binding.btFileName.setOnClickListener(this);
        binding.createButton.setOnClickListener(this);
    }

    @Override
    public ActivityShareCreateBinding getViewBinding() {
        return ActivityShareCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference; any view that is not one of the three buttons is
        // ignored.
        if (v == binding.btFileDecs) {  //描述
            IntentHelper.startActivity(this, ShareFileDecsActivity.class);
        } else if (v == binding.btFileName) { //名称
            IntentHelper.startActivity(this, ShareFileNameActivity.class);
        } else if (v == binding.createButton) { //创建
            // No description or name is carried forward to the finish screen.
            IntentHelper.startActivity(this, ShareFileCreateFinishActivity.class);
        }
    }
}
