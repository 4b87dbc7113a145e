/*
 * Lists backup scopes in a RecyclerView and opens a backup screen for the tapped item.
 * BackupScopeAdapter reports the index to openBackupPage through its click callback.
 */
package com.milerix.cc.ui.home.backups;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.adapter.BackupScopeAdapter;
import com.milerix.cc.databinding.ActivityBackupsScopeBinding;

import utils.IntentHelper;

public class BackupScopeActivity extends XBaseActivity<ActivityBackupsScopeBinding> {
    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        BackupScopeAdapter adapter = new BackupScopeAdapter(this);
        binding.recycler.setAdapter(adapter);
        adapter.setItemOnClickListener(this::openBackupPage);
    }

    @Override
    public ActivityBackupsScopeBinding getViewBinding() {
        return ActivityBackupsScopeBinding.inflate(getLayoutInflater());
    }

    /**
     * Maps an index from the adapter's callback to a screen: 0 opens BackupsWeiXinActivity, 1
     * BackupsQqActivity and 3 BackupsVideoActivity, while 2 and any other value start nothing. The
     * numbers must match the order the adapter uses for its items.
     */
    public final void openBackupPage(int index) {
        if (index == 0) {
            //微信备份
            IntentHelper.startActivity(this, BackupsWeiXinActivity.class);
        } else if (index == 1) {
            IntentHelper.startActivity(this, BackupsQqActivity.class);
        } else if (index == 3) {
            IntentHelper.startActivity(this, BackupsVideoActivity.class);
        }
    }
}
