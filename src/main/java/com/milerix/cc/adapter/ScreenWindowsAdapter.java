/*
 * Shows one numbered tile per DeviceDetailInfo and gives the item whose check flag is set the
 * checked icon. A tap tells the WindowClickListener which item was chosen, then clears the flag on
 * every item and sets it on the tapped one. After any click, exactly one tile is checked.
 */
package com.milerix.cc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.DeviceDetailInfo;

import java.util.List;

public class ScreenWindowsAdapter extends BaseRecyclerAdapter<DeviceDetailInfo, BaseViewHolder> {
    public WindowClickListener listener;

    public ScreenWindowsAdapter(List<DeviceDetailInfo> data) {
        super(R.layout.item_screen_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceDetailInfo item) {
        TextView windows = helper.getView(R.id.iv_screen_windows);
        ImageView icon = helper.getView(R.id.iv_icon);
        // Ids are shown one-based: an item with id 0 is labelled "1", id 3 is labelled "4".
        windows.setText("" + (item.getId() + 1));
        if (item.isCheck()) {
            icon.setImageResource(R.mipmap.windows_check);
        } else {
            icon.setImageResource(R.mipmap.windows);
        }
        View root = helper.getView(R.id.itemView);
        root.setOnClickListener((View view) -> onWindowClick(item, view));
    }

    /**
     * The listener is called before the flags change, so during the callback the list still holds
     * the previous check state.
     */
    public final void onWindowClick(DeviceDetailInfo item, View view) {
        if (listener != null) {
            listener.onWindowSelected(item);
        }
        List<DeviceDetailInfo> data = getData();
        for (DeviceDetailInfo info : data) {
            info.setCheck(false);
        }
        item.setCheck(true);
        notifyDataSetChanged(); // 刷新适配器，更新选中状态
    }

    public void setOnItemClickListener(WindowClickListener listener) {
        this.listener = listener;
    }

    public interface WindowClickListener {
        void onWindowSelected(DeviceDetailInfo item);
    }
}
