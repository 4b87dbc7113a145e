package com.milerix.cc.ui.home.filetran;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.adapter.SelectUnknownItemAdapter;
import com.milerix.cc.bean.UnknownFileBean;
import com.milerix.cc.databinding.ActivityBaseSelectFileBinding;
import com.milerix.cc.util.DateUtils;
import com.milerix.cc.util.PermissionsUtil;
import com.milerix.cc.util.Utils;

import statusbar.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Browses external storage one directory at a time, starting at rootPath; fileList holds the File
 * objects of the current directory, and its order is kept in step with the adapter rows.
 */
public class SelectUnknownActivity extends BaseSelectFileActivity {
    public UnknownFileBean selectedFile = null;
    public String rootPath = "";
    public ArrayList fileList = new ArrayList();
    public SelectUnknownItemAdapter adapter;
    public File currentDir;

    private void onStoragePermissionGranted() {
        loadRootDirectory();
    }

    /**
     * Back navigation: at rootPath the activity closes, otherwise the parent is listed. Any
     * exception, such as a null listing, is swallowed and the screen stays as it was.
     */
    public final void goToParentDirectory() {
        try {
            // Compares the canonical path with rootPath, which holds an absolute path. If symlinks
            // make the two strings differ, the root is never matched, and back keeps climbing past
            // it.
            if (!currentDir.getCanonicalPath().equals(rootPath)) {
                File parentFile = currentDir.getParentFile();
                currentDir = parentFile;
                // listFiles returns null for an unreadable directory. The loop then throws, and
                // the catch below hides it, leaving fileList empty.
                File[] listFiles = parentFile.listFiles();
                fileList.clear();
                for (File file : listFiles) {
                    // Hidden entries, whose names start with a dot, are left out, just as in
                    // loadRootDirectory and onItemClick.
                    if (!file.getName().startsWith(".")) {
                        fileList.add(file);
                    }
                }
                showFiles(fileList);
            } else {
                finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the adapter rows from the File list, and reorders that list in place so that index i
     * refers to the same entry in both.
     */
    public final void showFiles(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            UnknownFileBean unknownFileBean = new UnknownFileBean();
            File file = (File) list.get(i);
            unknownFileBean.setFileName(file.getName());
            unknownFileBean.setPath(file.getAbsolutePath());
            unknownFileBean.setSize(file.length());
            unknownFileBean.setDate(DateUtils.formatTime(file.lastModified(), "yyyy-MM-dd HH:mm"));
            if (file.isDirectory()) {
                unknownFileBean.setIs_file(0); // 目录
                // Each directory is moved to the front of both lists, so onItemClick can map a row
                // position straight to fileList. Directories come out in reverse order: with dirs
                // A then B, the rows are B, A, then the files.
                arrayList.add(0, unknownFileBean);
                // Removing and reinserting at index 0 leaves the element count unchanged. The loop
                // index therefore still moves on to the next unvisited entry.
                file = (File) list.get(i);
                list.remove(i);
                list.add(0, file);
            } else {
                unknownFileBean.setIs_file(1); // 文件
                arrayList.add(unknownFileBean);
            }
        }
        // A new adapter is built on every directory change, so any earlier selection is dropped.
        this.adapter = new SelectUnknownItemAdapter(arrayList, position -> onItemClick(position));
        this.binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.fileList.setAdapter(this.adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        this.binding.titleLayout.ivTopBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SelectUnknownActivity.this.goToParentDirectory();
            }
        });
    }

    @Override
    public void setupViews() {
        // On API 30 and above, all-files access is needed to list arbitrary directories. Without
        // it, the user is sent to the system settings page and nothing loads here.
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
                loadRootDirectory();
                return;
            }
        }
        // Below API 30, the runtime storage permissions are requested instead, and loading starts
        // only in the grant callback.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        PermissionsUtil.requestPermission(this,
                "存储",
                "用于获取本地媒体文件进行上传",
                this::onStoragePermissionGranted,
                permissions);
    }

    /**
     * Lists the top of external storage. If storage is not mounted, rootPath keeps its earlier
     * value, empty at first, and nothing is shown because that path does not exist.
     */
    public void loadRootDirectory() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        try {
            File fileFilePath = new File(rootPath);
            if (fileFilePath.exists()) {
                File[] listFiles = fileFilePath.listFiles();
                for (File file : listFiles) {
                    if (!file.getName().startsWith(".")) {
                        // Appends without clearing first, so calling this twice would duplicate
                        // the entries.
                        fileList.add(file);
                    }
                }
                currentDir = fileFilePath;
                showFiles(fileList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A file row toggles selection. A directory row opens that directory, unless it is unreadable
     * or empty.
     */
    public final void onItemClick(int i) {
        if (((File) this.fileList.get(i)).isFile()) {
            // This relies on showFiles keeping fileList and the adapter data in the same order.
            selectedFile = (UnknownFileBean) this.adapter.getData().get(i);
            this.adapter.selectZipItem(i);
            return;
        }
        File[] listFiles = ((File) this.fileList.get(i)).listFiles();
        // A null listing means the directory could not be read. Both that case and an empty
        // directory leave the current view unchanged.
        if (listFiles == null || listFiles.length == 0) {
            Utils.showToast("当前路径不可访问或者该路径下没有文件");
            return;
        }
        this.currentDir = (File) this.fileList.get(i);
        this.fileList.clear();
        for (File file : listFiles) {
            if (!file.getName().startsWith(".")) {
                this.fileList.add(file);
            }
        }
        showFiles(this.fileList);
    }

    @Override
    public void setSelectAll(boolean isSelected) {

    }


    @Override
    public void setupList() {
        StatusBarUtils.init(this);
    }

    /**
     * Sends the paths of every row marked selected. An empty list is passed on as it is.
     */
    @Override
    public void doUpload() {
        if (adapter == null) {
            return;
        }
        List<BaseEntity> selectedFiles = adapter.getData();
        ArrayList<String> paths = new ArrayList<>();
        for (BaseEntity entity : selectedFiles) {
            UnknownFileBean bean = (UnknownFileBean) entity;
            if (bean.isSelect()) {
                paths.add(bean.getPath());
            }
        }
        submitFiles(paths);
    }

    @Override
    public String getActivityTitle() {
        return "选择文件";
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
