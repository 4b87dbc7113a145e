/*
 * Displays the inflated ActivityBackupsMusicBinding layout as is, because initView and initData
 * are both empty.
 */
package com.milerix.cc.ui.home.backups;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityBackupsMusicBinding;

public class BackupsMusicActivity extends XBaseActivity<ActivityBackupsMusicBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsMusicBinding getViewBinding() {
        return ActivityBackupsMusicBinding.inflate(getLayoutInflater());
    }
}
