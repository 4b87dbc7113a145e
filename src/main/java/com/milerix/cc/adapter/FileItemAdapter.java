/*
 * Renders a mixed list of disk entries (FileBean) and folder entries (FolderBean) in one row
 * layout, filling in a name, a secondary line and an icon. Icons are base64 JPEG strings held in
 * iconData, filled through setIcons, and each item picks one by its icon reference index. Glide
 * decodes the bytes into the image view. Disk rows get the next-arrow button, while folder rows
 * and other non-null entries keep the menu icon.
 */
package com.milerix.cc.adapter;

import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.FileBean;
import com.milerix.cc.bean.FolderBean;

import java.util.ArrayList;
import java.util.List;

public class FileItemAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {
    /**
     * Indexed by each item's getIconRef. The list stays empty until setIcons is called, and while
     * it is empty no icon is loaded.
     */
    public List iconData = new ArrayList();
    public FileItemAdapter(List data) {
        super(R.layout.item_disk_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseEntity item) {
        TextView nameTv,volumeTv;
        ImageView diskIv,detailIv;
        // Default for the trailing button; only FileBean rows replace it.
        int btnIconId = R.drawable.icon_list_menu;

        nameTv = helper.getView(R.id.tv_name);
        volumeTv = helper.getView(R.id.tv_volume);
        diskIv = helper.getView(R.id.iv_disk);
        detailIv = helper.getView(R.id.iv_next);

        // A null item leaves every view as it was from the previous bind.
        if (item != null) {
            if (item instanceof FileBean) { //硬盘
                FileBean data = (FileBean) item;
                try {
                    // The id and the name are concatenated with no separator.
                    nameTv.setText(data.getId() + data.getName());
                    volumeTv.setText("可用 "+ data.getUse() +"/" + data.getTotal());

                    // An out-of-range icon reference or a non-String entry throws here and is
                    // caught below. The row keeps its text, but its image view is left untouched.
                    if (iconData.size() > 0) {
                        String iconStr = (String) iconData.get(data.getIconRef());
                        loadIcon(iconStr, diskIv);
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                }
                btnIconId = R.drawable.icon_item_next;
            }
            else if (item instanceof FolderBean) { // 文件夹
                FolderBean data = (FolderBean) item;
                try {
                    nameTv.setText(data.getName());
                    volumeTv.setText(data.getTime());

                    if (iconData.size() > 0) {
                        String iconStr = (String) iconData.get(data.getIconRef());
                        loadIcon(iconStr, diskIv);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            detailIv.setImageResource(btnIconId);
        }
    }

    public final void loadIcon(String iconStr, ImageView diskIv) {

        // Strips the JPEG data-URI prefix if it is present; a string without it is decoded as
        // plain base64.
        String base64Str = iconStr.replace("data:image/jpeg;base64,","");
        // Base64.decode throws IllegalArgumentException on malformed input. When this is called
        // from convert, that exception is caught there.
        byte[] iconBytes = Base64.decode(base64Str, Base64.DEFAULT);
        Glide.with(getContext())
                .load(iconBytes)
                .into(diskIv);
    }

    public void setIcons(List icons) {
        // Replaces the whole icon list. Rows already on screen show the new icons only after they
        // are rebound.
        iconData.clear();
        iconData.addAll(icons);
    }
}
