package com.milerix.cc.ui.home.backups;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.adapter.BuckupVideoListAdapter;
import com.milerix.cc.databinding.ActivityBackupsChooseVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the videos to back up, like BackupsFileDownActivity with placeholder rows; confirm closes it.
 */
public class BackupsVideoActivity extends XBaseActivity<ActivityBackupsChooseVideoBinding> {
    @Override
    public void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().addAdapter(new BuckupVideoListAdapter());
        binding.confirmButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        binding.recycler.getAdapter().setListData(0, list);
    }

    @Override
    public ActivityBackupsChooseVideoBinding getViewBinding() {
        return ActivityBackupsChooseVideoBinding.inflate(getLayoutInflater());
    }
}
