/*
 * Shows images supplied by SelectImageViewModel in a four-column grid and returns the path of the
 * one tapped to the caller. initView creates the view model and initData observes it, so initView
 * must run first. Each delivery rebuilds the photo list and a new adapter. A tap sets RESULT_OK
 * with the file path under the "path" extra and closes the screen.
 */
package com.milerix.cc.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milerix.cc.adapter.PhotoListAdapter;
import com.milerix.cc.bean.PhotoBean;
import com.milerix.cc.databinding.ActivityPhotoListBinding;
import com.milerix.cc.ui.home.filetran.SelectImageViewModel;
import com.milerix.cc.util.Utils;

import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择
 */
public class PhotoListActivity extends XBaseActivity<ActivityPhotoListBinding> {

    public SelectImageViewModel viewModel;
    public PhotoListAdapter adapter;
    public List photos = new ArrayList<>();

    @Override
    public void initData() {
        viewModel.getImages().observe(this, this::onPhotosLoaded);
    }

    @Override
    public void initView() {
        StatusBarUtils.init(this);
        setActivityTitle("图片选择", binding.titleLayout.tvTitle);
        viewModel = new ViewModelProvider(this).get(SelectImageViewModel.class);
    }

    @Override
    public ActivityPhotoListBinding getViewBinding() {
        return ActivityPhotoListBinding.inflate(getLayoutInflater());
    }

    /**
     * A failure while reading the tapped item, such as a position out of range or an entry that is
     * not a PhotoBean, is printed and leaves the screen open without a result.
     */
    public final void onPhotoClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            PhotoBean item = (PhotoBean) adapter.getData().get(position);
            if (item != null) {
                Intent intent = new Intent();
                intent.putExtra("path", item.getFilePath());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onPhotosLoaded(ArrayList data) {
        Utils.dismissProgress();
        photos = new ArrayList();
        photos.addAll(data);
        adapter = new PhotoListAdapter(photos);
        GridLayoutManager layout = new GridLayoutManager(this, 4);
        binding.imageList.setLayoutManager(layout);
        binding.imageList.setAdapter(adapter);
        // With no images, the adapter is given an empty view instead of showing a blank grid.
        if(photos.isEmpty()) adapter.setEmptyView(this);
        adapter.setOnItemClickListener(this::onPhotoClick);
    }

}
