package com.milerix.cc.ui.home.filetran;

import android.Manifest;
import android.os.Build;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.adapter.SelectVideoItemAdapter;
import com.milerix.cc.bean.VideoFileBean;
import com.milerix.cc.databinding.ActivityBaseSelectFileBinding;
import com.milerix.cc.util.PermissionsUtil;
import com.milerix.cc.util.Utils;

import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of device videos supplied by SelecVideoViewModel. The adapter is bound to the shared videos
 * list, which is refilled in place.
 */
public class SelectVideoActivity extends BaseSelectFileActivity {
    public SelectVideoItemAdapter adapter;
    public SelecVideoViewModel viewModel;
    public List videos = new ArrayList();

    private void onStoragePermissionGranted() {
        initVideoList();
    }

    /**
     * LiveData callback. The list is replaced rather than appended to, so repeated emissions do
     * not duplicate entries.
     */
    private void onVideosLoaded(ArrayList arrayList) {
        Utils.dismissProgress();
        videos.clear();
        videos.addAll(arrayList);
        if (videos.size() < 1) {
            // This is only set when the result is empty. A later non-empty result relies on the
            // adapter's own handling of the empty view.
            adapter.setEmptyView(this);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Must run after setupList has created viewModel, or the observe call below fails.
     */
    public void initVideoList() {
        SelectVideoItemAdapter selectVideoItemAdapter = new SelectVideoItemAdapter(videos);
        this.adapter = selectVideoItemAdapter;
        this.binding.fileList.setLayoutManager(new GridLayoutManager(this, 4));
        this.binding.fileList.setAdapter(this.adapter);
        this.viewModel.getVideos().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                SelectVideoActivity.this.onVideosLoaded((ArrayList) obj);
            }
        });
    }

    @Override
    public void setupViews() {
        // API 33 and above uses the granular READ_MEDIA_VIDEO permission, and older versions use
        // the legacy storage pair.
        String[] strArr = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_VIDEO} : new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        PermissionsUtil.requestPermission(this,
                "存储",
                "用于获取本地媒体文件进行上传",
                this::onStoragePermissionGranted,
                strArr);
    }

    @Override
    public void setupList() {
        StatusBarUtils.init(this);
        this.viewModel = new ViewModelProvider(this).get(SelecVideoViewModel.class);
    }

    /**
     * Marks every row, then redraws all of them with one full refresh.
     */
    @Override
    public void setSelectAll(boolean isSelected) {
        if (adapter == null) {
            return;
        }
        List<BaseEntity> entities = adapter.getData();
        for (BaseEntity entity : entities) {
            VideoFileBean bean = (VideoFileBean) entity;
            bean.setSelect(isSelected);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doUpload() {
        if (adapter == null) {
            return;
        }
        List<BaseEntity> selectedFiles = adapter.getData();
        ArrayList<String> paths = new ArrayList<>();
        for (BaseEntity entity : selectedFiles) {
            VideoFileBean bean = (VideoFileBean) entity;
            if (bean.isSelect()) {
                paths.add(bean.getPath());
            }
        }
        submitFiles(paths);
    }

    @Override
    public String getActivityTitle() {
        return "全部视频";
    }
}
