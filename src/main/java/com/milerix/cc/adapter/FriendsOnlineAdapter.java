/*
 * Lists text entries as rows, each with an operation button whose label and background depend only
 * on the row's position. Each holder keeps its own inflated binding, so views are reached through
 * holder.binding and not through shared adapter state.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.R;
import com.milerix.cc.databinding.ItemFriendsOnlineListBinding;

import java.util.List;

public class FriendsOnlineAdapter extends RecyclerView.Adapter<FriendsOnlineAdapter.BaseHolder> {

    public Context context;

    public List items;

    public FriendsOnlineAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public class BaseHolder extends RecyclerView.ViewHolder {

        public ItemFriendsOnlineListBinding binding;

        public BaseHolder(ItemFriendsOnlineListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFriendsOnlineListBinding binding = ItemFriendsOnlineListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Items are cast to CharSequence, so each element must be a String or another
        // CharSequence, or the bind throws ClassCastException.
        holder.binding.tvInfo.setText((CharSequence)items.get(position));
        // The first row gets the red "关机" button and every other row the blue "开机" one, whatever
        // the item's content.
        if (position == 0) {
            holder.binding.tvOperate.setText("关机");
            holder.binding.tvOperate.setBackgroundResource(R.drawable.bg_red_five);
        }
        else  {
            holder.binding.tvOperate.setText("开机");
            holder.binding.tvOperate.setBackgroundResource(R.drawable.bg_blue);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }
}
