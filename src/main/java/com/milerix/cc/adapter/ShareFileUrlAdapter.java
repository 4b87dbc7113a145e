/*
 * Gives each entry in items its own row, inflated through view binding from the download-share
 * layout. The row count is the list size, and a null list gives zero rows.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.databinding.ItemFileShareDownBinding;

import java.util.List;

/**
 * <pre>
 *     @Description 网页分享界面适配器
 * </pre>
 */

public class ShareFileUrlAdapter extends RecyclerView.Adapter<ShareFileUrlAdapter.UrlViewHolder> {

    public Context context;
    public List items;
    /**
     * Each onCreateViewHolder call replaces this, so it refers only to the row inflated most
     * recently.
     */
    public ItemFileShareDownBinding binding;

    public ShareFileUrlAdapter(Context context, @Nullable List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public UrlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        binding = ItemFileShareDownBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UrlViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(UrlViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so a null list passed to the constructor is accepted.
        return items == null ? 0 : items.size();
    }

    public class UrlViewHolder extends RecyclerView.ViewHolder {
        public UrlViewHolder(View itemView) {
            super(itemView);
        }
    }
}
