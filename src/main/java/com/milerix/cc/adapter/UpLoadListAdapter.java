/*
 * Renders UploadInfo entries as item_download_layout rows showing the file name, sent and total
 * size, a type icon, a progress bar and a status label with a pause or continue icon. A full bind
 * runs bindFileItem, which also calls bindStatus. A partial refresh posted with "progress_update"
 * or "size_update" reruns only bindStatus or only bindSize, so progress can change without
 * redrawing the row. Whether an unfinished upload shows as running depends on the shared
 * ActiveUploads.tasks map, keyed by file path.
 */
package com.milerix.cc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.UploadInfo;
import com.milerix.cc.util.FileType;
import com.milerix.cc.util.FileUtils;

import java.io.File;
import java.util.List;

import upload.ActiveUploads;

public class UpLoadListAdapter extends BaseRecyclerAdapter<UploadInfo, BaseViewHolder> {


    public UpLoadListAdapter(List<UploadInfo> data) {
        super(R.layout.item_download_layout, data);
    }

    /**
     * Full bind: the size text is offset over length, each formatted by FileUtils.getFileSize, and
     * the name is the last path segment, so "/a/b/report.pdf" shows "report.pdf".
     */
    public final void bindFileItem(BaseViewHolder helper, UploadInfo item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_size = helper.getView(R.id.tv_size);
        ImageView iv_image = helper.getView(R.id.iv_image);
        tv_size.setText(FileUtils.getFileSize(item.getOffset()) + "/" + FileUtils.getFileSize(item.getLength()));
        String path = item.getPath();
        File e = new File(path);
        tv_name.setText(e.getName());
        bindStatus(helper, item);

        // The unknown-file icon stays for any FileType code not listed in the switch.
        int resource = R.drawable.ic_file_unkown;
        switch (FileType.getFileType(path)) {
            case 0:
                resource = R.drawable.ic_file_doc;
                break;
            case 1:
                resource = R.drawable.ic_file_txt;
                break;
            case 3:
                resource = R.drawable.ic_file_music;
                break;
            case 7:
                resource = R.drawable.ic_file_pdf;
                break;
            case 5:
                resource = R.drawable.ic_file_ppt;
                break;
            case 8:
                resource = R.drawable.ic_file_xls;
                break;
            case 4:
                resource = R.drawable.ic_file_zip;
                break;
            case 11:
                resource = R.drawable.ic_file_video;
                break;
            case 6:
                resource = R.drawable.ic_file_image;
                break;
        }

        iv_image.setImageResource(resource);
    }

    @Override
    public void convert(BaseViewHolder helper, UploadInfo item) {
        bindFileItem(helper, item);
    }

    @Override
    public void convert(BaseViewHolder holder, UploadInfo item, List<?> payloads) {
        // An empty payload list means a full rebind; otherwise each payload string is matched,
        // unknown ones are ignored, and a list holding both strings updates both status and size.
        if (payloads.isEmpty()) {
            bindFileItem(holder, item);
        } else {
            for (Object payload : payloads) {
                if ("progress_update".equals(payload)) {
                    bindStatus(holder, item);
                } else if ("size_update".equals(payload)) {
                    bindSize(holder, item);
                }
            }
        }
    }

    /**
     * Checks in order: finished when status is 1 or schedule is 100; else paused when pause_upload
     * is 1; else running only if ActiveUploads.tasks holds this path, showing the waiting label at
     * 0 and "N%" otherwise, so 37 shows "37%"; a path missing from the map shows as paused with
     * the continue icon.
     */
    public final void bindStatus(BaseViewHolder helper, UploadInfo item) {
        ImageView iv_stateImg = (ImageView) helper.getView(R.id.iv_status);
        TextView tv_state = (TextView) helper.getView(R.id.tv_state);
        ProgressBar bar = (ProgressBar) helper.getView(R.id.progress_bar);
        bar.setProgress(item.getSchedule());
        if (item.getStatus() == 1 || item.getSchedule() == 100) {
            iv_stateImg.setVisibility(View.GONE);
            tv_state.setText("完成");
        } else {
            iv_stateImg.setVisibility(View.VISIBLE);
            if (item.getPause_upload() == 1) {
                tv_state.setText("暂停上传");
                iv_stateImg.setImageResource(R.drawable.ic_upload_continue);
            } else {
                if (ActiveUploads.tasks.containsKey(item.getPath())) {
                    iv_stateImg.setImageResource(R.drawable.ic_upload_pause);
                    if (item.getSchedule() == 0) {
                        tv_state.setText("等待中");
                    } else {
                        tv_state.setText(item.getSchedule() + "%");

                    }
                } else {
                    tv_state.setText("暂停上传");
                    iv_stateImg.setImageResource(R.drawable.ic_upload_continue);
                }

            }
        }
    }

    /**
     * Rewrites only the size text, in the same offset-over-length form bindFileItem uses.
     */
    public final void bindSize(BaseViewHolder helper, UploadInfo item) {
        TextView tv_state = (TextView) helper.getView(R.id.tv_size);
        tv_state.setText(FileUtils.getFileSize(item.getOffset()) + "/" + FileUtils.getFileSize(item.getLength()));
    }

}
