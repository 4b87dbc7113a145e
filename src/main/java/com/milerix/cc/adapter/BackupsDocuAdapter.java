/*
 * A RecyclerView adapter over an untyped list, with rows inflated from the document backup item
 * layout. The row count is the list size, or zero when the list is null.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.databinding.ItemBackupWordBinding;

import java.util.List;

public class BackupsDocuAdapter extends RecyclerView.Adapter<BackupsDocuAdapter.DocuViewHolder> {

    public Context context;
    public List items;
    /**
     * Replaced on every onCreateViewHolder call, so it holds only the binding inflated last.
     */
    public ItemBackupWordBinding binding;

    public BackupsDocuAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public DocuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, since RecyclerView adds each row to the
        // parent itself.
        binding = ItemBackupWordBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DocuViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DocuViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class DocuViewHolder extends RecyclerView.ViewHolder {
        public DocuViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
