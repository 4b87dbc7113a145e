/*
 * Screen that lists entries through ShareFileHyxAdapter and opens ShareFileCodeActivity from its
 * save button.
 */
package com.milerix.cc.ui.home.fileshare;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.adapter.ShareFileHyxAdapter;
import com.milerix.cc.databinding.ActivityShareFileHyxBinding;

import utils.IntentHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareFileHyxActivity extends XBaseActivity<ActivityShareFileHyxBinding> implements View.OnClickListener {
    @Override
    public void initData() {
        // The list holds three empty strings, so the recycler shows three rows with no
        // distinguishing text.
        List<String> stringList = new ArrayList<>();
        stringList.add("");
        stringList.add("");
        stringList.add("");
        ShareFileHyxAdapter adapter = new ShareFileHyxAdapter(this, stringList);
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void initView() {
        binding.btSave.setOnClickListener(this);
        // LinearLayoutManager lays the rows out as a single vertical list.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public ActivityShareFileHyxBinding getViewBinding() {
        return ActivityShareFileHyxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Only btSave is registered with this listener.
        if (v == binding.btSave) {
            IntentHelper.startActivity(this, ShareFileCodeActivity.class);

        }
    }
}
