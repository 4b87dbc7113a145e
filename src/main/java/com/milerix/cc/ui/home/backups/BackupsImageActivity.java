/*
 * Shows twenty BackImgBean rows. When a BackImgBean event arrives on the EventBus, it marks every
 * row selected and opens the backup dialog. The activity registers itself at the end of initView
 * and unregisters in onDestroy, so it gets events only between those two points. The adapter field
 * links the setup code and the event handler.
 */
package com.milerix.cc.ui.home.backups;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.adapter.BackupsImageAdapter;
import com.milerix.cc.bean.BackImgBean;
import com.milerix.cc.databinding.ActivityBackupsImageBinding;
import com.milerix.cc.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BackupsImageActivity extends XBaseActivity<ActivityBackupsImageBinding>{
    /**
     * Assigned in initView before the EventBus registration, so onEvent always finds it set.
     */
    public BackupsImageAdapter adapter;
    /**
     * Holds the "from" extra, and any non-empty value, such as the "video" sent by
     * BackupsHomeActivity, changes the title.
     */
    public String fromType;
    @Override
    public void initView() {
        binding.top.ivRight.setImageResource(R.drawable.ic_down);
        binding.top.tvRight.setVisibility(View.GONE);
        fromType= getIntent().getStringExtra("from");
        // TextUtils.isEmpty treats both null and "" as empty, so opening without the extra keeps
        // the default title.
        if (!TextUtils.isEmpty(fromType)) {
           setTitle("视频");
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        List<BackImgBean> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add(new BackImgBean());
        }
        adapter = new BackupsImageAdapter(this, list);
        binding.recycler.setAdapter(adapter);
        // The isRegistered check avoids the exception EventBus throws when a subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityBackupsImageBinding getViewBinding() {
        return ActivityBackupsImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NewApi")
    public void onEvent(BackImgBean data) {
        // The event's content is never read, so any non-null BackImgBean relabels the title bar,
        // marks every row selected and shows the dialog. notifyDataSetChanged then redraws all
        // rows after the flags change.
        if (data != null) {
            binding.top.tvRight.setText("全选");
            binding.top.ivRight.setImageResource(R.drawable.ic_choice_gray);
            binding.top.tvRight.setVisibility(View.VISIBLE);
            for (int i = 0; i < adapter.getItems().size(); i++) {
                adapter.getItems().get(i).setSelect(true);
            }
            adapter.notifyDataSetChanged();
            DialogUtils.showBackupDialog(this);
        }
    }
}
