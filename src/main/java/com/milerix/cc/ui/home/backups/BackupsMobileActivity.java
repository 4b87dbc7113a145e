/*
 * Provides a settings icon and buttons for sync, album and video, all routed to onClick. The
 * settings icon opens BackupsSettingActivity, btTb shows the sync dialog and btAblum opens
 * BackupsAblumActivity.
 */
package com.milerix.cc.ui.home.backups;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityBackupsMobileBinding;
import com.milerix.cc.util.DialogUtils;

import utils.IntentHelper;

public class BackupsMobileActivity extends XBaseActivity<ActivityBackupsMobileBinding>implements View.OnClickListener {
    @Override
    public void initView() {
        // The title bar's right icon is reused here as a settings button, and the centre icon is
        // hidden.
        binding.top.ivRight.setImageResource(R.drawable.iv_setting);
        binding.top.ivRightCen.setVisibility(View.GONE);
        binding.top.ivRight.setOnClickListener(this);
        binding.btTb.setOnClickListener(this);
        binding.btAblum.setOnClickListener(this);
        binding.btVideo.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsMobileBinding getViewBinding() {
        return ActivityBackupsMobileBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View v) {
        // Views are matched by reference against the binding fields, so each registered view needs
        // its own branch for a click to do anything.
        if (v == binding.top.ivRight) {
            //设置
            IntentHelper.startActivity(this, BackupsSettingActivity.class);
        } else if (v == binding.btTb) {
            //同步
            DialogUtils.showTongBuDialog(this);
        } else if (v == binding.btAblum) {
            //手机相册
            IntentHelper.startActivity(this, BackupsAblumActivity.class);
        }
    }
}
