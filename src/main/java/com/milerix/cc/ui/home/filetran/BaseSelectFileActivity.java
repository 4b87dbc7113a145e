/*
 * A base screen for picking files and queueing them for upload to the destination shown in tvPath.
 * The destination starts from the launching intent's "path" extra and can be replaced by the
 * result of SelectDestPathActivity, opened through pathPickerLauncher. Subclasses fill the list
 * and handle selection through the abstract hooks. The upload button calls doUpload only while
 * fewer than 50 uploads are pending, and submitFiles queues each path through uploadFile against
 * the destination tvPath holds at that moment, then closes the screen.
 */
package com.milerix.cc.ui.home.filetran;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityBaseSelectFileBinding;
import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.util.Utils;

import java.util.List;

import listener.OnSingleClickListener;

/**
 * 选择文件并上传到目标路径的基类。
 */
public abstract class BaseSelectFileActivity extends XBaseActivity<ActivityBaseSelectFileBinding> {

    /**
     * Set in initData, because AndroidX requires this registration before the activity is started;
     * the path row click launches it and relies on it being set.
     */
    public ActivityResultLauncher pathPickerLauncher;

    @Override
    public void initData() {
        pathPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Both a returned intent and RESULT_OK are needed, so a cancelled picker
                        // leaves the current destination unchanged.
                        if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                            // 获取选择的目标路径
                            String resultStr = result.getData().getStringExtra("path");
                            binding.tvPath.setText(resultStr);
                        }
                    }
                });
        Intent intent = getIntent();
        try {
            String path = intent.getStringExtra("path");
            new StringBuilder().append("path====>").append(path);
            // A missing or empty extra keeps whatever tvPath already shows.
            if(path!=null&&path.length()>0){
                binding.tvPath.setText(path);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        setBackListener(binding.titleLayout.ivTopBack);
        binding.titleLayout.ckSelect.setOnCheckedChangeListener(this::onSelectAllChanged);
        binding.tvUpload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The count is of the uploads still queued. At 50 or more, doUpload is not called
                // at all.
                if (DownloadManager.getInstance().getPendingUploads().size() >= 50) {
                    runOnUiThread(()->showMaxFilesToast());
                } else {
                    doUpload();
                }
            }
            public static void showMaxFilesToast() {
                Utils.showToast("上传文件已超过50个");
            }
        });
        binding.llPath.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(BaseSelectFileActivity.this, SelectDestPathActivity.class);
                pathPickerLauncher.launch(intent);
            }
        });
    }

    @Override
    public void initView() {
        setActivityTitle(getActivityTitle(), binding.titleLayout.tvTitle);
        setupList();
        // The select-all box stays hidden here, so onSelectAllChanged is reached only if a
        // subclass shows it again.
        binding.titleLayout.ckSelect.setVisibility(View.GONE);
        setupViews();
    }

    public final void onSelectAllChanged(CompoundButton button, boolean checked) {
        setSelectAll(checked);
    }
    /**
     * 提交文件
     */
    public void submitFiles(List pathList) {
        // This limit counts only the given batch, not the pending queue. For example, 50 paths
        // queue nothing and keep the screen open, while 49 are all queued.
        if (pathList.size() >= 50) {
            runOnUiThread(()->showTooManyFilesToast());
        } else {
            for (Object i : pathList) {
                String path = (String) i;
                //添加到上传队列
                uploadFile(path);
            }
            // The screen closes only after every path in the batch has been handed to uploadFile.
            finish();
        }
    }

    public abstract void  setupViews();
    public abstract void  setupList();
    public abstract void  setSelectAll(boolean b);
    public abstract void  doUpload();
    public  abstract String getActivityTitle();

    @Override
    public ActivityBaseSelectFileBinding getViewBinding() {
        return ActivityBaseSelectFileBinding.inflate(getLayoutInflater());
    }

    public static void showTooManyFilesToast() {
        Utils.showToast("上传文件不得超过50个");
    }

    public void uploadFile(String path) {
        try {
            // The destination is read again for each file, so every file uses the path shown when
            // it is submitted.
            String destPath = binding.tvPath.getText().toString();
            DownloadManager.getInstance().addUpload(path, destPath);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not addUpload throws, so the progress indicator is dismissed after
            // each file.
            Utils.dismissProgress();
        }
    }
}
