/*
 * Renders DownloadTask entries as item_download_layout rows with name, size, type icon, progress
 * bar and status. A full bind runs bindFileItem, which calls bindStatus and bindSize. A partial
 * refresh with the "update_ui" payload reruns only those two, leaving name and icon untouched. The
 * row's state comes entirely from the task's getStatus and getPriority values.
 */
package com.milerix.cc.adapter.filetransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.filetransfer.DownloadTask;
import com.milerix.cc.util.FileType;
import com.milerix.cc.util.FileUtils;

import java.util.List;

public class DownLoadAdapter extends BaseRecyclerAdapter<DownloadTask, BaseViewHolder> {

    public DownLoadAdapter(List<DownloadTask> data) {
        super(R.layout.item_download_layout, data);
    }

    /**
     * Full bind. The name is the text after the last backslash, so "C:\docs\a.pdf" shows "a.pdf"
     * and a path with no backslash shows whole. Any exception in the block is printed, and views
     * not yet set keep their previous values.
     */
    public final void bindFileItem(BaseViewHolder helper, DownloadTask item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_image = helper.getView(R.id.iv_image);
        try {
            String task_path = item.getPath();
            tv_name.setText(task_path.substring(task_path.lastIndexOf("\\") + 1));
            bindStatus(helper, item);
            bindSize(helper, item);
            // The unknown-file icon stays for any FileType code not listed in the switch.
            int resource = R.drawable.ic_file_unkown;
            switch (FileType.getFileType(task_path)) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void convert(BaseViewHolder helper, DownloadTask item) {
        // A null item is skipped, leaving the recycled row as it was.
        if (item == null) return;
        bindFileItem(helper, item);
    }

    @Override
    public void convert(BaseViewHolder holder, DownloadTask item, List<?> payloads) {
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
     * getPriority drives the bar as a percentage. Status 3 or a value of 100 shows the finished
     * label with no icon. Status 2 shows the paused label with the continue icon. Otherwise status
     * 0 shows the waiting label and any other status shows "N%", so 42 gives "42%", both with the
     * pause icon.
     */
    public final void bindStatus(BaseViewHolder helper, DownloadTask item) {
        ProgressBar bar = (ProgressBar) helper.getView(R.id.progress_bar);
        TextView tv_state = (TextView) helper.getView(R.id.tv_state);
        ImageView iv_stateImg = (ImageView) helper.getView(R.id.iv_status);
        bar.setProgress(item.getPriority());
        if (item.getStatus() == 3 || item.getPriority() == 100) {
            iv_stateImg.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("完成");
        } else {
            iv_stateImg.setVisibility(View.VISIBLE);
            if (item.getStatus() == 2) {
                iv_stateImg.setImageResource(R.drawable.ic_upload_continue);
                tv_state.setText("暂停中");
                tv_state.setVisibility(View.VISIBLE);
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

    public final void bindSize(BaseViewHolder helper, DownloadTask item) {
        TextView tv_state = (TextView) helper.getView(R.id.tv_size);
        // The size is written only when offset and length are both positive, so a task that has
        // not started keeps whatever size text the row already had.
        if (item.getOffset() > 0 && item.getLength() > 0) {
            tv_state.setText(FileUtils.getFileSize(item.getOffset()) + "/" + FileUtils.getFileSize(item.getLength()));
        }
    }

}
