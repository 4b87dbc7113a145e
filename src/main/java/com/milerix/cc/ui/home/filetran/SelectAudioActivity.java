/*
 * Screen for picking local audio files to upload, built on BaseSelectFileActivity's hooks.
 * setupList creates the SelectAudioViewModel. setupViews asks for storage or media-audio
 * permission and, once it is granted, builds the list and observes the view model's audio list,
 * which fills the shared list and redraws. Select-all and upload both act on the adapter, so they
 * do nothing until permission has been granted and the adapter exists.
 */
package com.milerix.cc.ui.home.filetran;

import android.Manifest;
import android.os.Build;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.adapter.SelectFileItemAdapter;
import com.milerix.cc.bean.AudioFileBean;
import com.milerix.cc.util.PermissionsUtil;
import com.milerix.cc.util.Utils;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;

/**
 * 选择音乐页面
 */
public class SelectAudioActivity extends BaseSelectFileActivity {

    public SelectFileItemAdapter adapter;
    public List list = new ArrayList();
    public SelectAudioViewModel viewModel;

    @Override
    public void setupViews() {
        // Android 13 and later use READ_MEDIA_AUDIO; older versions ask for the external storage
        // read and write pair.
        String[] permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_AUDIO} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtil.requestPermission(this, "存储", "用于获取本地媒体文件进行上传", () -> {
            initView2();
        }, permission);
    }

    public final void initView2() {
        setupList2();
    }

    public void setupList2() {
        adapter = new SelectFileItemAdapter(list);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        // Observing triggers the MediaStore query on first access; viewModel must already have
        // been set by setupList.
        viewModel.getAudios().observe(this, audios -> showAudioList((ArrayList) audios));
    }

    @Override
    public void setupList() {
        StatusBarUtils.init(this);
        viewModel = new ViewModelProvider(this).get(SelectAudioViewModel.class);
    }

    public final void showAudioList(ArrayList audioFileBeans) {
        // Closes the progress indicator that fetchAudios opened.
        Utils.dismissProgress();
        list.clear();
        list.addAll(audioFileBeans);
        // An empty result sets the adapter's empty view before the redraw.
        if (list.size() < 1) {
            adapter.setEmptyView(this);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setSelectAll(boolean isSelect) {
        if (adapter == null) {
            return;
        }
        for (BaseEntity datum : adapter.getData()) {
            AudioFileBean audioFileBean = (AudioFileBean) datum;
            audioFileBean.setSelect(isSelect);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doUpload() {
        if (adapter == null) {
            return;
        }
        // This local list shadows the field and gathers only the paths of selected rows;
        // submitFiles receives it even when it is empty.
        ArrayList<String> list = new ArrayList<>();
        for (BaseEntity datum : adapter.getData()) {
            AudioFileBean audio = (AudioFileBean) datum;
            if (audio.isSelect()) {
                list.add(audio.getPath());
            }
        }
        submitFiles(list);
    }

    @Override
    public String getActivityTitle() {
        return "全部音乐";
    }
}
