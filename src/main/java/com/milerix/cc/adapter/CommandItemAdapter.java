/*
 * Lists commands by name in the shared command row layout, one command per row.
 */
package com.milerix.cc.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.CommandsBean;

import java.util.List;

public class CommandItemAdapter extends BaseRecyclerAdapter<CommandsBean, BaseViewHolder> {
    public CommandItemAdapter(List<CommandsBean> data) {
        super(R.layout.item_command_layout, data);
    }
    @Override
    public void convert(BaseViewHolder holder, CommandsBean item) {
        TextView itemTxt = holder.getView(R.id.tv_item_name);
        // A null item sets no text, so the row keeps whatever text its recycled view last showed.
        if (item != null){
            itemTxt.setText(item.getName());
        }
    }
}
