/*
 * Shows twenty rows in a BackupFriendsAdapter list and sets the title bar's right text,
 * ic_choice_gray icon and text visibility. All setup happens in initView, and initData is empty.
 */
package com.milerix.cc.ui.home.backups;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.adapter.BackupFriendsAdapter;
import com.milerix.cc.databinding.ActivityBackupsImageShareFriendBinding;

import java.util.ArrayList;
import java.util.List;

public class BackupsShareFriendActivity extends XBaseActivity<ActivityBackupsImageShareFriendBinding> {
    @Override
    public void initView() {
        binding.top.tvRight.setText("全选");
        binding.top.ivRight.setImageResource(R.drawable.ic_choice_gray);
        binding.top.tvRight.setVisibility(View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        List<String> list = new ArrayList<>();
        // Twenty empty strings give the adapter twenty entries, so only the count carries
        // information.
        for (int i = 0; i < 20; i++) {
            list.add("");
        }
        binding.recycler.setAdapter(new BackupFriendsAdapter(this, list));
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsImageShareFriendBinding getViewBinding() {
        return ActivityBackupsImageShareFriendBinding.inflate(getLayoutInflater());
    }
}
