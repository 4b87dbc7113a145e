/*
 * Lays out folder tabs that share the screen width equally. The tab at selectedPosition gets white
 * text on the selected shape; every other tab gets black text on the normal shape.
 * setSelectedPosition moves the highlight and redraws all tabs.
 */
package com.milerix.cc.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.SpecialFolderBean;
import com.milerix.cc.util.DensityUtils;

import java.util.List;

public class SpecialFolderItemAdapter extends BaseRecyclerAdapter<SpecialFolderBean, BaseViewHolder> {
    /**
     * Zero means not yet computed; the first bind fills it and later binds reuse it, even if the
     * list size changes.
     */
    public int itemWidth = 0;
    public int selectedPosition = 0;

    public SpecialFolderItemAdapter(List<SpecialFolderBean> data) {
        super(R.layout.item_tab_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SpecialFolderBean item) {
        LinearLayout container = helper.getView(R.id.ll_content);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (itemWidth == 0) {
            int screenW = DensityUtils.getScreenW();
            // Integer division: a 1080-pixel screen with 4 tabs gives each tab 270 pixels, and any
            // remainder pixels stay unused.
            itemWidth = screenW / (getData().size());
        }
        params.width = itemWidth;
        container.setLayoutParams(params);
        TextView tab_title = helper.getView(R.id.tv_tab_title);
        if (item != null) {
            try {
                tab_title.setText(item.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            int color = getContext().getResources().getColor(R.color.black);
            // Compared with the row's current layout position, so the highlight follows a place in
            // the list rather than a particular item.
            if (selectedPosition == helper.getLayoutPosition()) {
                color = getContext().getResources().getColor(R.color.white);
                tab_title.setBackgroundResource(R.drawable.shape_tab_select);
            } else {
                tab_title.setBackgroundResource(R.drawable.shape_tab_normal);
            }
            tab_title.setTextColor(color);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
