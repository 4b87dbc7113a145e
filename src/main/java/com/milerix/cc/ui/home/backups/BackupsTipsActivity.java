/*
 * Shows a tips screen whose next button opens BackupsHomeActivity. This activity does not finish,
 * so it stays on the back stack beneath the new screen.
 */
package com.milerix.cc.ui.home.backups;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityBackupsTipsBinding;

import utils.IntentHelper;

public class BackupsTipsActivity extends XBaseActivity<ActivityBackupsTipsBinding> {
    @Override
    public void initView() {
        binding.top.ivRight.setImageResource(R.drawable.ic_down);
        binding.top.ivRightCen.setVisibility(View.GONE);
        // The method reference fits View.OnClickListener because openBackupsHome takes the clicked
        // View.
        binding.btNext.setOnClickListener(this::openBackupsHome);
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsTipsBinding getViewBinding() {
        return ActivityBackupsTipsBinding.inflate(getLayoutInflater());
    }

    private void openBackupsHome(View v) {
        IntentHelper.startActivity(this, BackupsHomeActivity.class);
    }
}
