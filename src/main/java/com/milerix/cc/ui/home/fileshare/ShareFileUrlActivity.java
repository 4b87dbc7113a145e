/*
 * Shows a vertical list built by ShareFileUrlAdapter from three empty-string entries.
 */
package com.milerix.cc.ui.home.fileshare;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.adapter.ShareFileUrlAdapter;
import com.milerix.cc.databinding.ActivityShareFileUrlBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareFileUrlActivity extends XBaseActivity<ActivityShareFileUrlBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The layout manager is set before the adapter, so the recycler can lay out rows as soon
        // as the adapter is attached.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Three empty strings give the adapter three rows with blank data.
        List<String> stringList = new ArrayList<>();
        stringList.add("");
        stringList.add("");
        stringList.add("");
        binding.recycler.setAdapter(new ShareFileUrlAdapter(this, stringList));
    }

    @Override
    public ActivityShareFileUrlBinding getViewBinding() {
        return ActivityShareFileUrlBinding.inflate(getLayoutInflater());
    }

}
