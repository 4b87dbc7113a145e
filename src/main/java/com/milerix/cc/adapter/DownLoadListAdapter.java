/*
 * Binds download records into rows showing the file name, transferred/total size, a progress bar,
 * a status label and button, and a type icon chosen from the file path. A full bind runs
 * bindDownloadItem. Partial rebinds carrying the "progress_update" or "size_update" payloads
 * refresh only the progress and state views, or only the size text. The constructor declares
 * stable ids to RecyclerView.
 */
package com.milerix.cc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.DownloadInfo;
import com.milerix.cc.util.FileType;
import com.milerix.cc.util.FileUtils;

import java.util.List;

public class DownLoadListAdapter extends BaseRecyclerAdapter<DownloadInfo, BaseViewHolder> {

    /**
     * The raw list goes to the base class together with the download row layout. Its entries must
     * be DownloadInfo, since convert receives that type.
     */
    public DownLoadListAdapter(List data) {
        super(R.layout.item_download_layout, data);
        setHasStableIds(true);
    }

    public final void bindDownloadItem(BaseViewHolder helper, DownloadInfo item) {
        TextView fileName,fileSize;
        ImageView fileIcon;
        fileSize = helper.getView(R.id.tv_size);
        fileName = helper.getView(R.id.tv_name);
        fileIcon = helper.getView(R.id.iv_image);
        // Offset and length each go through FileUtils.getFileSize and are joined as "done/total".
        // updateSize builds the same string.
        String progressStr = FileUtils.getFileSize(item.getOffset()) + "/" + FileUtils.getFileSize(item.getLength());
        fileSize.setText(progressStr);

        String path = item.getPath();
        // The display name is the text after the last backslash, so "D:\docs\a.pdf" gives "a.pdf".
        // With no backslash, lastIndexOf returns -1 and substring(0) shows the whole path.
        int pos = path.lastIndexOf("\\");
        String fName = path.substring(pos + 1);
        fileName.setText(fName);

        // Progress and size go through the same methods the payload path uses, so full and partial
        // binds render the same way.
        updateProgress(helper, item);
        updateSize(helper, item);


        // The integer category from FileType picks the icon. Any value without a case falls to the
        // default unknown icon.
        int fileType = FileType.getFileType(path);
        int fileImageId = R.drawable.ic_file_unkown;

        switch (fileType){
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
                fileImageId = R.drawable.ic_file_zip;
                break;
            case 6:
                fileImageId = R.drawable.ic_file_image;
                break;
        }

        fileIcon.setImageResource(fileImageId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DownloadInfo item) {
        bindDownloadItem(helper, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DownloadInfo item, @NonNull List<?> payloads) {
        // An empty payload list means RecyclerView wants a full rebind, so every view is
        // refreshed.
        if (payloads.isEmpty()) {
            // 没有 payloads，执行完整绑定
            bindDownloadItem(helper, item);
        }else {
            // Payloads are matched by string. Several can arrive merged for one bind, and
            // unrecognised payloads leave the row unchanged.
            for (Object payload : payloads) {
                if ("progress_update".equals(payload)) {
                    // 处理进度更新
                    updateProgress(helper, item);
                }else if ("size_update".equals(payload)) {
                    // 处理下载大小更新
                    updateSize(helper, item);
                }
            }
        }
    }

    public final void updateProgress(BaseViewHolder holder, DownloadInfo item) {
        ProgressBar progressBar;
        ImageView stateBtn;
        TextView downItemState;
        progressBar = holder.getView(R.id.progress_bar);
        downItemState = holder.getView(R.id.tv_state);
        stateBtn = holder.getView(R.id.iv_status);

        progressBar.setProgress(item.getProgress());
        // A row counts as finished when ack is 1 or progress reaches 100. The button is then
        // hidden and only the status text shows.
        if (item.getAck() == 1 || item.getProgress() == 100) {
            stateBtn.setVisibility(View.GONE);
            downItemState.setVisibility(View.VISIBLE);
            downItemState.setText("完成");
        }else
        {
            stateBtn.setVisibility(View.VISIBLE);
            // Paused rows (pause_download == 1) show the continue icon and the paused label,
            // whatever their progress.
            if (item.getPause_download() == 1) {
                stateBtn.setImageResource(R.drawable.ic_upload_continue);
                downItemState.setText("暂停中");
                downItemState.setVisibility(View.VISIBLE);
            }else {
                // At zero progress the state text is hidden; otherwise it shows the percentage, so
                // progress 42 gives "42%". Both cases end with the pause icon.
                if (item.getProgress() == 0) {
                    downItemState.setVisibility(View.GONE);
                    downItemState.setText("等待中");
                }else {
                    downItemState.setVisibility(View.VISIBLE);
                    downItemState.setText(item.getProgress() + "%");
                }
                stateBtn.setImageResource(R.drawable.ic_upload_pause);
            }
        }
    }

    public final void updateSize(BaseViewHolder holder, DownloadInfo item) {
        TextView fileSize;
        fileSize = holder.getView(R.id.tv_size);

        String progressStr = FileUtils.getFileSize(item.getOffset()) + "/" + FileUtils.getFileSize(item.getLength());
        fileSize.setText(progressStr);
    }
}
