/*
 * Lists completed transfers in item_down_file_finsh_list rows, taking both UploadTask and
 * DownloadTask through their shared TransferTask type. convert branches on the runtime class to
 * set the done label, derive the name, format the creation time as "yyyy-MM-dd HH:mm" and format
 * the total length as a size. Both branches then share one path-based icon choice.
 */
package com.milerix.cc.adapter.filetransfer;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.filetransfer.DownloadTask;
import com.milerix.cc.filetransfer.TransferTask;
import com.milerix.cc.filetransfer.UploadTask;
import com.milerix.cc.util.DateUtils;
import com.milerix.cc.util.FileType;
import com.milerix.cc.util.FileUtils;

import java.io.File;
import java.util.List;

public class FinishFileAdapter extends BaseRecyclerAdapter<TransferTask,BaseViewHolder> {
    public FinishFileAdapter(List<TransferTask> data) {
        super(R.layout.item_down_file_finsh_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TransferTask item) {
        TextView task_name = (TextView) helper.getView(R.id.task_name);
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        TextView size_info = (TextView) helper.getView(R.id.size_info);
        TextView estimated_time = (TextView) helper.getView(R.id.estimated_time);
        TextView tv_type_done = (TextView) helper.getView(R.id.tv_type_done);
        // Starts empty, so a task of neither subclass still reaches the icon lookup with an empty
        // path while its text views keep their recycled values.
        String task_path = "";
        if (item instanceof UploadTask){
            UploadTask upioad=(UploadTask)item;
            tv_type_done.setText("上传完成");
            task_path = upioad.getPath();
            File e = new File(task_path);
            // Upload names come from File.getName, which keeps the segment after the last
            // separator.
            task_name.setText(e.getName());
            estimated_time.setText(DateUtils.formatTime(upioad.getCreateTime(),"yyyy-MM-dd HH:mm"));
            size_info.setText(FileUtils.getFileSize(upioad.getLength()));
        }else  if (item instanceof DownloadTask){
            DownloadTask download=(DownloadTask)item;
            tv_type_done.setText("下载完成");
            task_path = download.getPath();
            try {
                // Download names are cut after the last backslash instead; an exception is
                // printed, and text views not yet set keep their previous values.
                task_name.setText(task_path.substring(task_path.lastIndexOf("\\") + 1));
                estimated_time.setText(DateUtils.formatTime(download.getCreateTime(),"yyyy-MM-dd HH:mm"));
                size_info.setText(FileUtils.getFileSize(download.getLength()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The unknown-file icon stays for any type code not listed in the switch.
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
                resource = R.drawable.ic_zip;
                break;
            case 11:
                resource = R.drawable.ic_file_video;
                break;
            case 6:
                resource = R.drawable.ic_file_image;
                break;
        }

        icon.setImageResource(resource);

    }
}
