/*
 * Builds a fixed menu of seven entries from parallel icon and title arrays and reports taps by
 * position to an optional listener. The item count comes from icons, while onBindViewHolder also
 * indexes titles, so the two arrays must stay the same length and in matching order. The holder
 * takes its views from the adapter's binding field, which onCreateViewHolder sets just before
 * constructing it.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.R;
import com.milerix.cc.databinding.ItemMineFunctionBinding;

public class MineListAdapter extends RecyclerView.Adapter<MineListAdapter.MineViewHolder> {
    public Context context;

    public ItemMineFunctionBinding binding;

    /**
     * icons[i] pairs with titles[i], and i is the position the listener receives. Reordering
     * entries therefore changes what each index means to the caller.
     */
    public int[] icons = {R.drawable.ic_me_safe,R.drawable.ic_me_set,R.drawable.ic_me_update, R.drawable.ic_me_uses,
            R.drawable.ic_me_question,R.drawable.ic_me_advice, R.drawable.ic_me_about};
    public String[] titles = {"账户与安全","设置","检查新版本","使用说明","常见问题","意见反馈","关于我们"};

    public MineItemClickListener itemClickListener;

    public MineListAdapter(Context context) {
        this.context = context;
    }

    public class MineViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public MineViewHolder(@NonNull View itemView) {
            super(itemView);
            // Reads the binding that onCreateViewHolder inflated immediately before this
            // constructor.
            title = binding.tvTitle;
            icon = binding.ivCoin;
        }
    }

    /**
     * Drops the tap when no listener is set.
     */
    private void dispatchClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public MineListAdapter.MineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemMineFunctionBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MineViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull MineListAdapter.MineViewHolder holder, int position) {
        holder.title.setText(titles[position]);
        holder.icon.setImageResource(icons[position]);

        // The lambda captures the bind-time position and passes it on.
        holder.itemView.setOnClickListener(v -> dispatchClick(position, v));
    }

    @Override
    public int getItemCount() {
        // The row count follows icons, so a shorter titles array would throw
        // ArrayIndexOutOfBoundsException in onBindViewHolder.
        return icons.length;
    }

    public void setItemClickListener(MineItemClickListener listener){
        itemClickListener = listener;
    }

    public static interface MineItemClickListener{
        void onItemClick(int position);
    }
}
