/*
 * Shows the group-editing screen, whose add button opens the add-group dialog from DialogUtils.
 */
package com.milerix.cc.ui.home.device;

import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityEfitGroupBinding;
import com.milerix.cc.util.DialogUtils;

public class EditGroupActivity extends XBaseActivity<ActivityEfitGroupBinding>{
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Nothing here reads the dialog's outcome; the dialog is only given this activity as its
        // context.
        binding.btAdd.setOnClickListener(view -> {
            //添加分组
            DialogUtils.showAddGroupDialog(this);
        });
    }

    @Override
    public ActivityEfitGroupBinding getViewBinding() {
        return ActivityEfitGroupBinding.inflate(getLayoutInflater());
    }
}
