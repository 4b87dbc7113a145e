/*
 * Shows the result of creating a share. Its save-QR button opens ShareFileQrActivity, and the copy
 * button is registered with the same click listener.
 */
package com.milerix.cc.ui.home.fileshare;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityShareFileFinishBinding;

import utils.IntentHelper;

public class ShareFileCreateFinishActivity extends XBaseActivity<ActivityShareFileFinishBinding> implements View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The right icon gets the same ic_lijl image as in ShareFileActivity, and the centre-right
        // icon is hidden.
        binding.top.ivRight.setImageResource(R.drawable.ic_lijl);
        binding.top.ivRightCen.setVisibility(View.GONE);
        binding.btSaveQr.setOnClickListener(this);
        binding.copyShareBtn.setOnClickListener(this);
    }

    @Override
    public ActivityShareFileFinishBinding getViewBinding() {
        return ActivityShareFileFinishBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Saving opens the QR screen without passing any data to it.
        if (v == binding.btSaveQr) {  //保存到本地
            IntentHelper.startActivity(this, ShareFileQrActivity.class);
        } else if (v == binding.copyShareBtn) {

        }
    }
}
