package com.milerix.cc.ui.home.filetran;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.adapter.SelectFileItemAdapter;
import com.milerix.cc.bean.DocumentBean;
import com.milerix.cc.databinding.ActivityBaseSelectFileBinding;
import com.milerix.cc.util.PermissionsUtil;
import com.milerix.cc.util.Utils;

import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists .zip and .rar files under external storage, newest first. The documents list is shared
 * with the adapter and refilled in place.
 */
public class SelectZipActivity extends BaseSelectFileActivity {
    public SelectFileItemAdapter adapter;
    public List documents = new ArrayList();
    /**
     * This is read when the field is initialised, before any permission is granted.
     */
    public String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public SelectDocumentViewModel viewModel;

    private void onDocumentsLoaded(List list) {
        Utils.dismissProgress();
        this.documents.clear();
        // The incoming list is sorted in place before copying, so the caller's list is reordered
        // too.
        Collections.sort(list, new DateDescComparator(this));
        this.documents.addAll(list);
        if (this.documents.size() < 1) {
            this.adapter.setEmptyView(this);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Creates the view model and adapter, subscribes, then starts the scan. Subscribing first
     * means the first result is not missed.
     */
    public void initZipList() {
        this.viewModel = new ViewModelProvider(this).get(SelectDocumentViewModel.class);
        SelectFileItemAdapter selectFileItemAdapter = new SelectFileItemAdapter(this.documents);
        this.adapter = selectFileItemAdapter;
        this.binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.fileList.setAdapter(this.adapter);
        this.viewModel.getDocumentLiveData().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                SelectZipActivity.this.onDocumentsLoaded((List) obj);
            }
        });
        // The extension arguments choose which files the document scan keeps.
        this.viewModel.loadDocuments(this.rootPath, ".zip", ".rar");
    }

    @Override
    public void setupViews() {
        // As in the other pickers, on API 30 and above all-files access goes through the settings
        // screen, and the scan does not start until it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                new AlertDialog.Builder(this).setTitle("存储权限").setMessage("应用需要“管理所有文件”的权限才能正常运行，请在设置中开启。").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 1001);
                    }
                }).setNegativeButton("取消", null).show();
                return;
            } else {
                initZipList();
                return;
            }
        }
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        PermissionsUtil.requestPermission(this,
                "存储",
                "用于获取本地媒体文件进行上传",
                this::initZipList,
                permissions);
    }

    @Override
    public void setupList() {
        StatusBarUtils.init(this);
    }

    @Override
    public void setSelectAll(boolean isSelected) {
        if (adapter == null) {
            return;
        }
        List<BaseEntity> entities = adapter.getData();
        for (BaseEntity entity : entities) {
            DocumentBean bean = (DocumentBean) entity;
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
            DocumentBean bean = (DocumentBean) entity;
            if (bean.isSelect()) {
                paths.add(bean.getPath());
            }
        }
        submitFiles(paths);
    }

    @Override
    public String getActivityTitle() {
        return "全部压缩包";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the all-files setting: the list loads once access is granted.
        if (requestCode == 1001 && Environment.isExternalStorageManager()) {
            setupViews();
        }
    }
}
