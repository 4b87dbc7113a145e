/*
 * A RecyclerView adapter over an untyped list, with rows inflated from the near file item layout.
 * getItemCount reports the list size, or zero for a null list.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.databinding.ItemBackNearFileBinding;

import java.util.List;

public class BackupNearAdapter extends RecyclerView.Adapter<BackupNearAdapter.NearViewHolder> {

    public Context context;
    public List items;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the row inflated last.
     */
    public ItemBackNearFileBinding binding;

    public BackupNearAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public NearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but the view is not attached, because
        // RecyclerView attaches rows itself.
        binding = ItemBackNearFileBinding.inflate(LayoutInflater.from(context), parent, false);
        return new NearViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull NearViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class NearViewHolder extends RecyclerView.ViewHolder {
        public NearViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
