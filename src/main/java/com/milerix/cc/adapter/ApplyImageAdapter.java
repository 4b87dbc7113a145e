/*
 * Shows a grid of apps, each with an icon built from raw pixel data and a name. An item with id -1
 * is drawn as a fixed "更多" entry with a bundled image instead.
 */
package com.milerix.cc.adapter;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.DeviceApply;
import com.milerix.cc.util.ImageUtil;

import java.util.List;

public class ApplyImageAdapter extends BaseRecyclerAdapter<DeviceApply, BaseViewHolder> {
    public ApplyImageAdapter(List<DeviceApply> data) {
        super(R.layout.item_apply_images, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceApply item) {
        ImageView imageIcon = holder.getView(R.id.imageIcon);
        TextView imageText = holder.getView(R.id.imageView);

        // Id -1 marks the extra entry rather than a real app, so no pixel data is read for it.
        if (item.getId() == -1){
            imageIcon.setImageResource(R.mipmap.ic_home1);
            imageText.setText("更多");
        }else {
            String applyIcon = item.getApplyIcon();
            int width = item.getIconWidth();
            int height = item.getIconHeight();
            // The icon arrives as Base64 text of raw pixels; the item's width and height tell
            // ImageUtil how to lay them out, and a null bitmap falls back to the launcher icon.
            byte[] decode = Base64.decode(applyIcon, Base64.DEFAULT);
            Bitmap icon = ImageUtil.rgbaLittleEndianToBitmap(decode, width, height);
            if (icon != null){
                imageIcon.setImageBitmap(icon);
            }else {
                imageIcon.setImageResource(R.mipmap.ic_launcher);
            }
            imageText.setText(item.getApplyName());
        }
    }

    /**
     * Both branches pass the value straight to setList, so null is handed on unchanged.
     */
    public void updateList(List<DeviceApply> newList) {
        if (newList != null) {
            setList(newList);
        }else {
            setList(null);
        }
    }
}
