/*
 * Displays the ActivityBackupWeixinBinding layout with no further setup, since initView and
 * initData are empty. BackupScopeActivity opens this screen for index 0.
 */
package com.milerix.cc.ui.home.backups;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityBackupWeixinBinding;

public class BackupsWeiXinActivity extends XBaseActivity<ActivityBackupWeixinBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupWeixinBinding getViewBinding() {
        return ActivityBackupWeixinBinding.inflate(getLayoutInflater());
    }
}
