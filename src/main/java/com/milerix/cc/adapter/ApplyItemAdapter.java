/*
 * Lists apps with a decoded icon, a name and an add button. Tapping add sends the item and its
 * current position to the one OnAddClickListener, if one is set. The icon is decoded from Base64
 * raw pixels on every bind.
 */
package com.milerix.cc.adapter;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.DeviceApply;
import com.milerix.cc.util.ImageUtil;

import java.util.List;

public class ApplyItemAdapter extends BaseRecyclerAdapter<DeviceApply, BaseViewHolder> {
    /**
     * Only one listener is held: a new one replaces the old, and while it is null, taps on add are
     * ignored.
     */
    public OnAddClickListener onAddClickListener;

    public interface OnAddClickListener {
        void onAddClick(DeviceApply item, int position);
    }

    public ApplyItemAdapter(List<DeviceApply> data) {
        super(R.layout.item_apply_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceApply item) {
        ImageView imageView = holder.getView(R.id.tv_app_icon);
        TextView tv_app_name = holder.getView(R.id.tv_app_name);

        String applyIcon = item.getApplyIcon();
        int width = item.getIconWidth();
        int height = item.getIconHeight();
        // The icon text is Base64 of raw pixels sized by the item's icon width and height; when
        // rgbaLittleEndianToBitmap returns null the launcher icon is shown instead.
        byte[] decode = Base64.decode(applyIcon, Base64.DEFAULT);
        Bitmap icon = ImageUtil.rgbaLittleEndianToBitmap(decode, width, height);
        if (icon != null){
            imageView.setImageBitmap(icon);
        }else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
        tv_app_name.setText(item.getApplyName());

        ImageView addImageView = holder.getView(R.id.iv_add);
        // The listener is set again on each bind so that it captures the item now shown in this
        // recycled row.
        addImageView.setOnClickListener(v -> handleAddClick(item, holder, v));
    }

    public final void handleAddClick(DeviceApply item, BaseViewHolder holder, View v) {
        if (onAddClickListener != null) {
            // The position is read at tap time, so it follows moves made since the bind;
            // RecyclerView gives NO_POSITION (-1) for a row that is being removed.
            onAddClickListener.onAddClick(item, holder.getAdapterPosition());
        }
    }

    public void updateList(List<DeviceApply> newList) {
        if (newList != null) {
            setList(newList);
        } else {
            setList(null);
        }
    }

    // 设置点击监听器
    public void setOnAddClickListener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
    }

}
