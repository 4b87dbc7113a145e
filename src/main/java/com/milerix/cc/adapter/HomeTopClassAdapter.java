/*
 * Shows each bound device as a labelled chip, using its alias when present and its device name
 * otherwise. The chip whose adapter position equals selectedPosition is highlighted.
 */
package com.milerix.cc.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.UserBindDevice;

import java.util.List;

public class HomeTopClassAdapter extends BaseRecyclerAdapter<UserBindDevice, BaseViewHolder> {
    /**
     * Starts at 0, so the first device is highlighted until setSelectedPosition changes it.
     */
    public int selectedPosition = 0;

    public HomeTopClassAdapter(List<UserBindDevice> devices) {
        super(R.layout.item_home_class,devices);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserBindDevice item) {
        String aliasName = item.getDeviceAlia();
        // A null alias falls back to the device name, so the label is null only when both are
        // null. An empty alias is kept as is.
        if (aliasName == null) {
            aliasName = item.getDeviceName();
        }

        if (aliasName == null) { // 未命名,使用硬盘名称
            aliasName = item.getDeviceName();
        }

        TextView nameTv;
        nameTv = holder.getView(R.id.tv_info);
        nameTv.setText(aliasName);

        // Can be -1 while the list is changing, in which case the row gets the unselected style
        // unless selectedPosition is also -1.
        int currentPosition = holder.getAdapterPosition();
        int textColorId = R.color.color_66;
        int bgId = R.drawable.bg_white_low_line_big;

        if (selectedPosition == currentPosition){
            textColorId = R.color.white;
            bgId = R.drawable.bg_gen_blue_big;
        }

        nameTv.setTextColor(getContext().getResources().getColor(textColorId));
        nameTv.setBackgroundResource(bgId);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Full rebind so that the previous and the new selection are both restyled.
        notifyDataSetChanged();
    }
}
