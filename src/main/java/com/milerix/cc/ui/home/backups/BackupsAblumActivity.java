package com.milerix.cc.ui.home.backups;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.adapter.BuckupAlbumListAdapter;
import com.milerix.cc.databinding.ActivityBackupsAlbumBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the phone albums to back up, with placeholder rows like the other backup lists.
 */
public class BackupsAblumActivity extends XBaseActivity<ActivityBackupsAlbumBinding> {
    @Override
    public void initView() {
        binding.recycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.getAdapter().addAdapter(new BuckupAlbumListAdapter());
    }

    @Override
    public void initData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        binding.recycleView.getAdapter().setListData(0, list);
    }

    @Override
    public ActivityBackupsAlbumBinding getViewBinding() {
        return ActivityBackupsAlbumBinding.inflate(getLayoutInflater());
    }
}
