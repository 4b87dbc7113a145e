/*
 * Share-management screen whose btHujl button opens ShareFileHyxActivity, with no data passed
 * between the two screens.
 */
package com.milerix.cc.ui.home.fileshare;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityShareFileManageBinding;

import utils.IntentHelper;

public class ShareFileManageActivity extends XBaseActivity<ActivityShareFileManageBinding> implements View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.btHujl.setOnClickListener(this);
    }

    @Override
    public ActivityShareFileManageBinding getViewBinding() {
        return ActivityShareFileManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference, so other views are ignored.
        if (v == binding.btHujl) {
            IntentHelper.startActivity(this, ShareFileHyxActivity.class);
        }
    }
}
