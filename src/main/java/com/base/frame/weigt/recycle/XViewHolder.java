package com.base.frame.weigt.recycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of XRecyclerView: initView finds the row's views once, bindData shows an item.
 */
public abstract class XViewHolder<T> extends RecyclerView.ViewHolder {
    public RecyclerView.Adapter adapter;

    public XViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView);
        this.adapter = adapter;
        initView(itemView);
    }

    public abstract void initView(View itemView);

    public abstract void bindData(T item);
}
