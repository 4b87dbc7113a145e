/*
 * Supplies BaseListAdapter with a holder factory and the item_system_top layout, so each row is
 * inflated from that layout and wrapped in the inner ViewHolder; the holder is typed for String
 * items, but its setup and bind hooks leave the inflated row as it is.
 */
package com.milerix.cc.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.weigt.recycle.XViewHolder;
import com.milerix.cc.R;

import recycler.BaseListAdapter;

public class SystemTopAdapter extends BaseListAdapter {



    @Override
    public XViewHolder createHolder(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view,adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_system_top;
    }

    public class ViewHolder extends XViewHolder<String> {


        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void initView(View itemView) {
        }

        @Override
        public void bindData(String item) {
        }

    }

}
