/*
 * Backs a share list with one row per entry in items, each inflated through view binding. The item
 * count is the list size, and a null list counts as zero rows.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.databinding.ItemFileShareHyxBinding;

import java.util.List;

public class ShareFileHyxAdapter extends RecyclerView.Adapter<ShareFileHyxAdapter.HyxViewHolder> {

    public Context context;
    public List items;
    /**
     * Holds only the binding of the most recently inflated row, because each onCreateViewHolder
     * call overwrites it.
     */
    public ItemFileShareHyxBinding binding;

    public ShareFileHyxAdapter(Context context, @Nullable List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public HyxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        binding = ItemFileShareHyxBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HyxViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(HyxViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of throwing.
        return items == null ? 0 : items.size();
    }

    public class HyxViewHolder extends RecyclerView.ViewHolder {
        public HyxViewHolder(View itemView) {
            super(itemView);
        }
    }
}
