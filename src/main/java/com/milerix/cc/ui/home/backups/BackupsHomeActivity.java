/*
 * Acts as a hub of six buttons, each of which opens one backup screen through IntentHelper. Every
 * button shares this activity as its click listener, and onClick tells them apart by comparing
 * view references with the binding fields.
 */
package com.milerix.cc.ui.home.backups;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityBackupsHomeBinding;

import utils.IntentHelper;

public class BackupsHomeActivity extends XBaseActivity<ActivityBackupsHomeBinding> implements View.OnClickListener {
    @Override
    public void initView() {
        binding.top.ivRight.setImageResource(R.drawable.ic_down);
        binding.top.ivRightCen.setVisibility(View.VISIBLE);
        binding.btImg.setOnClickListener(this);
        binding.btVideo.setOnClickListener(this);
        binding.btWord.setOnClickListener(this);
        binding.btMusic.setOnClickListener(this);
        binding.btMobileBackups.setOnClickListener(this);
        binding.btNear.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsHomeBinding getViewBinding() {
        return ActivityBackupsHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Reference comparison works because the listeners were set on exactly these binding
        // views. The image and video buttons both open BackupsImageActivity. Only the video path
        // adds the "from" extra with the value "video", and BackupsImageActivity reads that extra
        // to change its title.
        if (v == binding.btImg) {
            IntentHelper.startActivity(this, BackupsImageActivity.class);
        } else if (v == binding.btVideo) {
            IntentHelper.startWithExtra(this, BackupsImageActivity.class, "from", "video");
        } else if (v == binding.btWord) {
            IntentHelper.startActivity(this, BackupsDocumentActivity.class);
        } else if (v == binding.btMusic) {
            IntentHelper.startActivity(this, BackupsMusicActivity.class);
        } else if (v == binding.btMobileBackups) {
            IntentHelper.startActivity(this, BackupsMobileActivity.class);
        } else if (v == binding.btNear) {
            IntentHelper.startActivity(this, BackupsNearActivity.class);
        }
    }
}
