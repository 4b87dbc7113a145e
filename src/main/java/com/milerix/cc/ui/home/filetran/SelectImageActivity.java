/*
 * Shows device images in a four-column grid and passes the file paths of checked images to
 * submitFiles. setupList creates the view model. setupViews requests read access: the media-images
 * permission on Android 13 and later, the legacy storage permissions below that. Once access is
 * granted it observes the view model's image list, and that first observation starts the
 * MediaStore query. observeImages uses viewModel, so setupList must have run before the permission
 * callback fires.
 */
package com.milerix.cc.ui.home.filetran;

import android.Manifest;
import android.os.Build;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.adapter.PhotoAdapter;
import com.milerix.cc.bean.PhotoBean;
import com.milerix.cc.util.PermissionsUtil;
import com.milerix.cc.util.Utils;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;

public class SelectImageActivity extends BaseSelectFileActivity {

    public SelectImageViewModel viewModel;

    //文件列表
    public List<BaseEntity> photos = new ArrayList<>();

    public PhotoAdapter adapter;

    @Override
    public void setupViews() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        PermissionsUtil.requestPermission(this, "存储", "用于获取本地媒体文件进行上传", () -> {
            onPermissionGranted();
        }, permissions);

    }

    private void onPermissionGranted(){
        observeImages();
    }

    /**
     * Each delivery builds a new list and adapter, so any selections from the previous list are
     * dropped.
     */
    private void onImagesLoaded(ArrayList<PhotoBean> photoBeans){
        Utils.dismissProgress();
        photos = new ArrayList<>();
        photos.addAll(photoBeans);
        adapter = new PhotoAdapter(photos);
        // Four images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.fileList.setLayoutManager(layoutManager);
        binding.fileList.setAdapter(adapter);
        if (photos.size()<1){
            adapter.setEmptyView(this);
        }
    }
    @Override
    public void setupList() {
        StatusBarUtils.init(this);
        viewModel = new ViewModelProvider(this).get(SelectImageViewModel.class);
    }

    /**
     * Does nothing until the first image list has arrived and adapter exists.
     */
    @Override
    public void setSelectAll(boolean select) {
        if (adapter == null) {
            return;
        }
        List<BaseEntity> list = adapter.getData();
        for (BaseEntity item : list){
            PhotoBean bean = (PhotoBean) item;
            bean.setSelect(select);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Collects the file paths of checked images in grid order. An empty list is still passed on.
     */
    @Override
    public void doUpload() {
        if (adapter == null) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        List<BaseEntity> data = adapter.getData();
        for (BaseEntity item : data){
            PhotoBean bean = (PhotoBean) item;
            if (bean.isSelect()){
                list.add(bean.getFilePath());
            }
        }
        submitFiles(list);
    }

    public void observeImages() {
        viewModel.getImages().observe(this, photos -> {
            onImagesLoaded(photos);
        });
    }

    @Override
    public String getActivityTitle() {
        return "全部图片";
    }
}
