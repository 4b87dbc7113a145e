/*
 * Shows a one-row list through FileTranAdapter and an apply button that opens
 * FileTransferActivity. The row list holds a single empty string, and the activity's title is set
 * to a fixed text.
 */
package com.milerix.cc.ui.home.filetran;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.adapter.FileTranAdapter;
import com.milerix.cc.databinding.ActivityFileTranBinding;

import utils.IntentHelper;

import java.util.ArrayList;
import java.util.List;

public class FileTranActivity extends XBaseActivity<ActivityFileTranBinding> implements View.OnClickListener {
    @Override
    public void initView() {
        // Hides the centre-right header icon and swaps the right icon image.
        binding.top.ivRightCen.setVisibility(View.GONE);
        binding.top.ivRight.setImageResource(R.drawable.ic_wenhaos);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        
        List<String> list = new ArrayList<>();
        // A single empty string is the only element given to the adapter.
        list.add("");
        FileTranAdapter adapter = new FileTranAdapter(this, list);
        
        binding.recycler.setAdapter(adapter);
        binding.btApply.setOnClickListener(this);

        setTitle("用户1000001");
    }

    @Override
    public ActivityFileTranBinding getViewBinding() {
        return ActivityFileTranBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void onClick(View v) {
       // The click is matched by view identity, so only the apply button starts
       // FileTransferActivity.
       if (v == binding.btApply){
           IntentHelper.startActivity(this, FileTransferActivity.class);
       }
    }
}
