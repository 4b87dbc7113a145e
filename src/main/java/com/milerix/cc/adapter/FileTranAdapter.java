/*
 * Provides one RecyclerView row per element of data, each inflated from the file-transfer list
 * item layout. The row count follows the list size.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.databinding.ItemFileTranListBinding;

import java.util.List;

public class FileTranAdapter extends RecyclerView.Adapter<FileTranAdapter.FileTranViewHolder> {
    public Context context;

    public ItemFileTranListBinding binding;

    public List data;

    /**
     * The list reference is kept as given, so later changes to it appear only after a notify call.
     */
    public FileTranAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    public class FileTranViewHolder extends RecyclerView.ViewHolder {

        public FileTranViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public FileTranViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is stored in a field that each later inflation replaces, so it refers only
        // to the most recently created row.
        binding = ItemFileTranListBinding.inflate(LayoutInflater.from(context), parent, false);
        // The holder wraps just the root view and keeps no references of its own.
        FileTranViewHolder viewHolder = new FileTranViewHolder(binding.getRoot());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FileTranViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return data == null ? 0 : data.size();
    }


}
