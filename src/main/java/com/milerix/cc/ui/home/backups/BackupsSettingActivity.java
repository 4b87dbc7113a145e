/*
 * Listens to two radio groups and opens a screen when one of two buttons becomes checked.
 * select_files_button opens BackupScopeActivity and select_albums_button opens
 * BackupsAblumActivity.
 */
package com.milerix.cc.ui.home.backups;

import android.widget.RadioGroup;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityBackupsSettingBinding;

import utils.IntentHelper;

public class BackupsSettingActivity extends XBaseActivity<ActivityBackupsSettingBinding> implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void initView() {
        binding.fileRadioGroup.setOnCheckedChangeListener(this);
        binding.albumChoiceGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsSettingBinding getViewBinding() {
        return ActivityBackupsSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves both groups, so checkedId alone picks the action, and other ids do
        // nothing. RadioGroup calls this only when the checked button changes, so tapping a button
        // that is already checked does not reopen the screen.
        if (checkedId == R.id.select_files_button) {
            IntentHelper.startActivity(BackupsSettingActivity.this, BackupScopeActivity.class);
        } else if (checkedId == R.id.select_albums_button) {
            IntentHelper.startActivity(BackupsSettingActivity.this, BackupsAblumActivity.class);
        }
    }
}
