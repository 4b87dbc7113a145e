/*
 * A plain RecyclerView adapter over an untyped list. Each row is inflated from the friends item
 * layout, and the row count is the list size, or zero when the list is null.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.databinding.ItemBuckupFriendsListBinding;

import java.util.List;

public class BackupFriendsAdapter extends RecyclerView.Adapter<BackupFriendsAdapter.FriendsViewHolder> {

    public Context context;
    public List items;
    /**
     * Holds only the binding from the latest onCreateViewHolder call; each new holder overwrites
     * it, so it does not stand for any one row.
     */
    public ItemBuckupFriendsListBinding binding;

    public BackupFriendsAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public FriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        binding = ItemBuckupFriendsListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FriendsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull FriendsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class FriendsViewHolder extends RecyclerView.ViewHolder {
        public FriendsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
