/*
 * Gives BaseListAdapter the album choice row layout id and a factory for its view holder of String
 * items.
 */
package com.milerix.cc.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.weigt.recycle.XViewHolder;
import com.milerix.cc.R;

import recycler.BaseListAdapter;

public class BuckupAlbumListAdapter extends BaseListAdapter<String> {
    @Override
    public int getLayoutId() {
        return R.layout.item_buck_choice_album;
    }

    @Override
    public XViewHolder<String> createHolder(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<String>{
        public ViewHolder(@NonNull View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(String data) {

        }

        @Override
        public void initView(View itemView) {

        }
    }
}
