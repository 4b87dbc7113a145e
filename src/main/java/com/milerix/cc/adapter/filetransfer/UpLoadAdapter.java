/*
 * Renders UploadTask entries as item_download_layout rows in the same way as the download list.
 * bindFileItem does a full bind and calls bindStatus and bindSize, while an "update_ui" payload
 * reruns only those two. Progress and state come only from the task's getPriority and getStatus,
 * with no lookup in the active-upload map.
 */
package com.milerix.cc.adapter.filetransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.filetransfer.UploadTask;
import com.milerix.cc.util.FileType;
import com.milerix.cc.util.FileUtils;

import java.io.File;
import java.util.List;

public class UpLoadAdapter extends BaseRecyclerAdapter<UploadTask, BaseViewHolder> {

    public UpLoadAdapter(List<UploadTask> data) {
        super(R.layout.item_download_layout, data);
    }

    public final void bindFileItem(BaseViewHolder helper, UploadTask item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_image = helper.getView(R.id.iv_image);
        // The name comes from File.getName, so only the last path segment is shown; a null path
        // throws from the File constructor before any view changes.
        String path = item.getPath();
        File e = new File(path);
        tv_name.setText(e.getName());
        bindStatus(helper, item);
        bindSize(helper, item);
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
    public void convert(BaseViewHolder helper, UploadTask item) {
        // A null item is skipped, leaving the recycled row as it was.
        if (item == null) return;
        bindFileItem(helper, item);
    }

    @Override
    public void convert(BaseViewHolder holder, UploadTask item, List<?> payloads) {
        // An empty payload list means a full rebind; payloads other than "update_ui" are ignored.
        if (payloads.isEmpty()) {
            bindFileItem(holder, item);
        } else {
            for (Object payload : payloads) {
                if ("update_ui".equals(payload)) {
                    bindStatus(holder, item);
                    bindSize(holder, item);
                }
            }
        }
    }

    /**
     * Status 3 or progress 100 shows the finished label with no icon. Status 2 shows the
     * paused-upload label with the continue icon. Otherwise status 0 shows the waiting label and
     * any other status shows "N%", e.g. 60 gives "60%", both with the pause icon.
     */
    public final void bindStatus(BaseViewHolder helper, UploadTask item) {
        ImageView iv_stateImg = (ImageView) helper.getView(R.id.iv_status);
        TextView tv_state = (TextView) helper.getView(R.id.tv_state);
        ProgressBar bar = (ProgressBar) helper.getView(R.id.progress_bar);
        bar.setProgress(item.getPriority());
        if (item.getStatus() == 3 || item.getPriority() == 100) {
            iv_stateImg.setVisibility(View.GONE);
            tv_state.setText("完成");
        } else {
            iv_stateImg.setVisibility(View.VISIBLE);
            if (item.getStatus() == 2) {
                tv_state.setText("暂停上传");
                iv_stateImg.setImageResource(R.drawable.ic_upload_continue);
            } else {
                tv_state.setVisibility(View.VISIBLE);
                if (item.getStatus() == 0) {
                    tv_state.setText("等待中");
                } else {
                    tv_state.setText(item.getPriority() + "%");
                }
                iv_stateImg.setImageResource(R.drawable.ic_upload_pause);
            }

        }
    }

    public final void bindSize(BaseViewHolder helper, UploadTask item) {
        TextView tv_state = (TextView) helper.getView(R.id.tv_size);
        new StringBuilder().append("item==:").append(new Gson().toJson(item));
        // Always writes offset over length, even when both are zero, unlike the positive-value
        // check in the download adapter.
        tv_state.setText(FileUtils.getFileSize(item.getOffset()) + "/" +
                FileUtils.getFileSize(item.getLength()));
    }

}
