/*
 * Shows a list in rvList backed by BackupNearAdapter. initView sets the layout manager and
 * title-bar icons, and initData builds ten entries and attaches the adapter.
 */
package com.milerix.cc.ui.home.backups;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.adapter.BackupNearAdapter;
import com.milerix.cc.databinding.ActivityBackupsRecentlyBinding;

import java.util.ArrayList;
import java.util.List;

public class BackupsNearActivity extends XBaseActivity<ActivityBackupsRecentlyBinding> {
    @Override
    public void initView() {
        binding.top.ivRight.setImageResource(R.drawable.ic_down);
        binding.top.ivRightCen.setVisibility(View.GONE);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        List<String> gourpList = new ArrayList<>();
        // The adapter receives ten empty strings, so only the count of ten carries information.
        for (int i = 0; i < 10; i++)
            gourpList.add("");
        BackupNearAdapter adapter = new BackupNearAdapter(this, gourpList);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public ActivityBackupsRecentlyBinding getViewBinding() {
        return ActivityBackupsRecentlyBinding.inflate(getLayoutInflater());
    }
}
