/*
 * Shows a document list filled with twenty rows whose values are the strings "0" to "19", and
 * opens a document-type dialog from tvGeshi. The title bar's right icon is set to ic_down and its
 * centre icon is made visible.
 */
package com.milerix.cc.ui.home.backups;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.adapter.BackupsDocuAdapter;
import com.milerix.cc.databinding.ActivityBackupsDocumentBinding;
import com.milerix.cc.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class BackupsDocumentActivity extends XBaseActivity<ActivityBackupsDocumentBinding> implements View.OnClickListener {
    @Override
    public void initView() {
        binding.top.ivRight.setImageResource(R.drawable.ic_down);
        binding.top.ivRightCen.setVisibility(View.VISIBLE);
        binding.tvGeshi.setOnClickListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        List<String> list = new ArrayList<>();
        // Each index is turned into text, so the list holds "0" through "19" in order.
        for (int i = 0; i < 20; i++) {
            list.add(i + "");
        }
        binding.recycler.setAdapter(new BackupsDocuAdapter(this, list));
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsDocumentBinding getViewBinding() {
        return ActivityBackupsDocumentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Only tvGeshi uses this activity as its click listener, and the dialog is given
        // binding.filterLayout along with this activity.
        if (v.getId() == R.id.tv_geshi) {
            DialogUtils.showDocumentTypeDialog(this, binding.filterLayout);
        }
    }
}
