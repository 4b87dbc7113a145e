/*
 * Lists audio, document and video files as rows with a name, a size-and-date line, a type icon and
 * a checkbox tied to the bean's select flag. convert fills each row by testing the item's class.
 * openFileEntity and setFileSelect dispatch the same way to read the path or write the flag, and
 * both also accept ZipFileBean. Tapping a row opens its file through FileOpen, and toggling the
 * box writes straight into the bean, which is where callers later collect the chosen files.
 */
package com.milerix.cc.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.AudioFileBean;
import com.milerix.cc.bean.DocumentBean;
import com.milerix.cc.bean.VideoFileBean;
import com.milerix.cc.bean.ZipFileBean;
import com.milerix.cc.util.FileOpen;
import com.milerix.cc.util.FileUtils;

import java.io.File;
import java.util.List;

public class SelectFileItemAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {

    public SelectFileItemAdapter(List<BaseEntity> data) {
        super(R.layout.item_audio_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseEntity item) {
        CheckBox selectBox = helper.getView(R.id.ck_select);
        TextView tv_title = helper.getView(R.id.tv_name);
        TextView tv_desc = helper.getView(R.id.tv_size);
        LinearLayout container = helper.getView(R.id.ll_content);
        ImageView iv_image = helper.getView(R.id.iv_image);
        // The recycled row's listener is dropped first, so setting this row's state cannot write
        // into the item the row showed before.
        selectBox.setOnCheckedChangeListener(null);
        // Each branch builds the description the same way: size formatted by FileUtils, five
        // spaces, then the date.
        if (item instanceof AudioFileBean) {
            AudioFileBean bean = (AudioFileBean) item;
            selectBox.setChecked(bean.isSelect());
            tv_title.setText(bean.getFileName());
            String fileSize = FileUtils.getFileSize(bean.getSize());
            tv_desc.setText(fileSize + "     " + bean.getDate());
            iv_image.setImageResource(R.drawable.ic_file_music);
        } else if (item instanceof DocumentBean) {
            DocumentBean bean = (DocumentBean) item;
            selectBox.setChecked(bean.isSelect());
            tv_title.setText(bean.getFileName());
            String fileSize = FileUtils.getFileSize(bean.getSize());
            tv_desc.setText(fileSize + "     " + bean.getDate());
            // The unknown-file icon is the fallback for any type value that has no case below.
            int iconId = R.drawable.ic_file_unkown;
            // Each listed type value picks one icon; type 7, for example, shows the PDF icon,
            // while values 2, 3, 6 and anything above 8 keep the fallback.
            switch (bean.getType()) {
                case 0:
                    iconId = R.drawable.ic_file_doc;
                    break;
                case 1:
                    iconId = R.drawable.ic_file_txt;
                    break;
                case 4:
                    iconId = R.drawable.ic_file_zip;
                    break;
                case 5:
                    iconId = R.drawable.ic_file_ppt;
                    break;
                case 7:
                    iconId = R.drawable.ic_file_pdf;
                    break;
                case 8:
                    iconId = R.drawable.ic_file_xls;
                    break;
            }
            iv_image.setImageResource(iconId);
        } else if (item instanceof VideoFileBean) {
            VideoFileBean bean = (VideoFileBean) item;
            selectBox.setChecked(bean.isSelect());
            tv_title.setText(bean.getFileName());
            iv_image.setImageResource(R.drawable.ic_file_video);
            String fileSize = FileUtils.getFileSize(bean.getSize());
            tv_desc.setText(fileSize + "     " + bean.getDate());
        }
        // Items of any other class leave the recycled views as they were, but still receive both
        // listeners below.
        container.setOnClickListener((View view) -> openFileEntity(item, view));
        // Installed after setChecked, so restoring a row's state during binding never writes into
        // a bean.
        selectBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> setFileSelect(item, buttonView, isChecked));
    }

    /**
     * Resolves the path by testing the item's class in the same order as setFileSelect, then
     * passes the file to FileOpen; an exception from opening is printed and swallowed.
     */
    public final void openFileEntity(BaseEntity item, View v) {
        String path = null;
        if (item instanceof AudioFileBean) {
            AudioFileBean bean = (AudioFileBean) item;
            path = bean.getPath();
        } else if (item instanceof DocumentBean) {
            DocumentBean bean = (DocumentBean) item;
            path = bean.getPath();
        } else if (item instanceof ZipFileBean) {
            ZipFileBean bean = (ZipFileBean) item;
            path = bean.getPath();
        } else if (item instanceof VideoFileBean) {
            VideoFileBean bean = (VideoFileBean) item;
            path = bean.getPath();
        }
        File file = new File(path);
        try {
            FileOpen.openFile(getContext(), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the checkbox state into whichever of the four bean types the item is; items of any
     * other class are ignored.
     */
    public static void setFileSelect(BaseEntity item, CompoundButton buttonView, boolean isChecked) {
        if (item instanceof AudioFileBean) {
            AudioFileBean bean = (AudioFileBean) item;
            bean.setSelect(isChecked);
        } else if (item instanceof DocumentBean) {
            DocumentBean bean = (DocumentBean) item;
            bean.setSelect(isChecked);
        } else if (item instanceof ZipFileBean) {
            ZipFileBean bean = (ZipFileBean) item;
            bean.setSelect(isChecked);
        } else if (item instanceof VideoFileBean) {
            VideoFileBean bean = (VideoFileBean) item;
            bean.setSelect(isChecked);
        }
    }
}
