/*
 * Shows a list of strings in the command row layout, one per row, as the row's text.
 */
package com.milerix.cc.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;

import java.util.List;

public class BottomItemAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {
    public BottomItemAdapter(List<String> data) {
        super(R.layout.item_command_layout, data);
    }
    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView itemTxt = holder.getView(R.id.tv_item_name);
        itemTxt.setText(item);
    }
}
