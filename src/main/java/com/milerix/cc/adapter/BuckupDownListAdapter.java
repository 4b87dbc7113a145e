/*
 * Shows download rows, each with a logo, a title, a progress bar and a time label. initView looks
 * up the views once per holder. bindData then sets the bar and the time text from the row's
 * position, not from the bound string.
 */
package com.milerix.cc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.weigt.recycle.XViewHolder;
import com.milerix.cc.R;

import recycler.BaseListAdapter;

public class BuckupDownListAdapter extends BaseListAdapter<String> {
    @Override
    public int getLayoutId() {
        return R.layout.item_buckup_down_list;
    }

    @Override
    public XViewHolder<String> createHolder(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<String>{
        public ImageView logoView;
        public TextView titleView;
        public TextView timeView;
        public ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(String data) {
            // Only position 1 shows the bar and the remaining-time text; any other row gets
            // INVISIBLE, which keeps the bar's space in the layout, and shows the total time.
            if (getAdapterPosition() == 1){
                progressBar.setVisibility(View.VISIBLE);
                timeView.setText("还剩3分钟");
            }else {
                progressBar.setVisibility(View.INVISIBLE);
                timeView.setText("共计14分钟");
            }
        }

        @Override
        public void initView(View itemView) {
            // These fields are filled here and read in bindData, so initView must run before
            // bindData or the bar and time views are null.
            logoView = itemView.findViewById(R.id.iv_logo);
            titleView = itemView.findViewById(R.id.tv_title);
            progressBar = itemView.findViewById(R.id.progressBar);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
