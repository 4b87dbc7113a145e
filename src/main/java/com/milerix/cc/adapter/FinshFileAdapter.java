/*
 * Shows completed transfers, uploads and downloads together, in one list. Each row gets a
 * completion label, the file name, the creation time, the total size and an icon picked from the
 * file's type. Uploads take the name from java.io.File and downloads from the text after the last
 * backslash. Both format the creation time with the pattern "yyyy-MM-dd HH:mm".
 */
package com.milerix.cc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.DownloadInfo;
import com.milerix.cc.bean.UploadInfo;
import com.milerix.cc.util.DateUtils;
import com.milerix.cc.util.FileType;
import com.milerix.cc.util.FileUtils;

import java.io.File;
import java.util.List;

public class FinshFileAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder>  {


    public FinshFileAdapter(List data) {
        super(R.layout.item_down_file_finsh_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseEntity item) {
        TextView taskNameTv,fileTotalSizeTv,estimatedTimeTv, typeTv;
        ImageView pauseBtn, folderBtn, iconIv;

        taskNameTv = helper.getView(R.id.task_name);
        pauseBtn = helper.getView(R.id.pause_button);
        folderBtn = helper.getView(R.id.folder_button);
        iconIv = helper.getView(R.id.icon);
        fileTotalSizeTv = helper.getView(R.id.size_info);
        estimatedTimeTv = helper.getView(R.id.estimated_time);
        typeTv = helper.getView(R.id.tv_type_done);

        // Stays empty for entries that are neither uploads nor downloads. FileType then receives
        // "", and such rows get an icon but no text changes.
        String path = "";
        if (item instanceof UploadInfo) {
            UploadInfo upload = (UploadInfo) item;

            String typeTvStr = "上传完成";
            typeTv.setText(typeTvStr);

            path = upload.getPath();
            // On Android, File.getName returns the text after the last '/', so "/sdcard/a.txt"
            // gives "a.txt".
            File file = new File(path);
            taskNameTv.setText(file.getName());
            String timeStr = DateUtils.formatTime(upload.getCreateTime(), "yyyy-MM-dd HH:mm");
            estimatedTimeTv.setText(timeStr);
            fileTotalSizeTv.setText(FileUtils.getFileSize(upload.getLength()));

        }
        else if (item instanceof DownloadInfo) {
            DownloadInfo download = (DownloadInfo) item;

            String typeTvStr = "下载完成";
            typeTv.setText(typeTvStr);

            path = download.getPath();
            // Any exception while naming or formatting is caught, leaving this row's remaining
            // text views as they were. The icon is still set afterwards.
            try {
                // "C:\x\b.doc" gives "b.doc", and a path without a backslash is shown whole
                // because lastIndexOf returns -1.
                int pos = path.lastIndexOf("\\");
                String fName = path.substring(pos + 1);
                taskNameTv.setText(fName);
                String timeStr = DateUtils.formatTime(download.getCreateTime(), "yyyy-MM-dd HH:mm");
                estimatedTimeTv.setText(timeStr);
                fileTotalSizeTv.setText(FileUtils.getFileSize(download.getLength()));
            }catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Category codes map to drawables, and unmatched codes use the unknown icon. Code 4 uses
        // ic_zip in this list.
        int fileType = FileType.getFileType(path);
        int fileImageId = R.drawable.ic_file_unkown;

        switch (fileType) {
            default:
                fileImageId = R.drawable.ic_file_unkown;
                break;
            case 11:
                fileImageId = R.drawable.ic_file_video;
                break;
            case 7:
                fileImageId = R.drawable.ic_file_pdf;
                break;
            case 3:
                fileImageId = R.drawable.ic_file_music;
                break;
            case 5:
                fileImageId = R.drawable.ic_file_ppt;
                break;
            case 1:
                fileImageId = R.drawable.ic_file_txt;
                break;
            case 0:
                fileImageId = R.drawable.ic_file_doc;
                break;
            case 8:
                fileImageId = R.drawable.ic_file_xls;
                break;
            case 4:
                fileImageId = R.drawable.ic_zip;
                break;
            case 6:
                fileImageId = R.drawable.ic_file_image;
                break;
        }

        iconIv.setImageResource(fileImageId);
    }

}
