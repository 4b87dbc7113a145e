/*
 * Displays the ActivityBackupsQqBinding layout as is, with no listeners or data, because initView
 * and initData do nothing.
 */
package com.milerix.cc.ui.home.backups;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityBackupsQqBinding;

public class BackupsQqActivity extends XBaseActivity<ActivityBackupsQqBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsQqBinding getViewBinding() {
        return ActivityBackupsQqBinding.inflate(getLayoutInflater());
    }
}
