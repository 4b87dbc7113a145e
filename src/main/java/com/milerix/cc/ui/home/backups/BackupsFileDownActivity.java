/*
 * Shows a list through a wrapper view that exposes both a RecyclerView and a composite adapter.
 * initView sets a vertical layout manager and adds a BuckupDownListAdapter, and initData hands
 * four entries to position 0 of the wrapper adapter.
 */
package com.milerix.cc.ui.home.backups;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.adapter.BuckupDownListAdapter;
import com.milerix.cc.databinding.ActivityBackupsSelectDownBinding;

import java.util.ArrayList;
import java.util.List;

public class BackupsFileDownActivity extends XBaseActivity<ActivityBackupsSelectDownBinding> {
    @Override
    public void initData() {
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // All four entries are empty strings, so only their count carries information.
        binding.recycler.getAdapter().setListData(0,list);
    }

    @Override
    public void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().addAdapter(new BuckupDownListAdapter());
    }

    @Override
    public ActivityBackupsSelectDownBinding getViewBinding() {
        return ActivityBackupsSelectDownBinding.inflate(getLayoutInflater());
    }
}
