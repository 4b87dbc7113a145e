/*
 * Settings screen with a file-transfer reminder switch stored under the "is_file_transfer_remind"
 * preference, and two icons that each open a settings dialog from DialogUtils.
 */
package com.milerix.cc.ui.mine;

import android.view.View;
import android.widget.CompoundButton;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivitySetBinding;
import com.milerix.cc.util.DialogUtils;

import helper.PreferenceStore;

/**
 * 设置
 */
public class SetActivity extends XBaseActivity<ActivitySetBinding> implements View.OnClickListener {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The saved state is applied before the change listener is attached, so restoring it does
        // not write the preference back.
        binding.fileTransferReminder.setChecked(PreferenceStore.getInstance().getBoolean("is_file_transfer_remind"));
        binding.iv.setOnClickListener(this);
        binding.iv1.setOnClickListener(this);
        binding.fileTransferReminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceStore.getInstance().putBoolean("is_file_transfer_remind", isChecked);
            }
        });
    }

    @Override
    public ActivitySetBinding getViewBinding() {
        return ActivitySetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // The two icons are told apart by view id, and each dialog receives the icon it was opened
        // from.
        if (v.getId() == R.id.iv) {
            DialogUtils.showSetDialog(this, binding.iv);
        } else if (v.getId() == R.id.iv1) {
            DialogUtils.showSet1Dialog(this, binding.iv1);
        }
    }
}
