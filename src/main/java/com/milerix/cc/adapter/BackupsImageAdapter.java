/*
 * Shows backup images with a check mark on selected items. A short tap opens an info dialog. A
 * long tap marks the item selected, shows the mark and posts the item on the default EventBus.
 * Each holder reads its check view from the adapter's binding field, so a holder must be built
 * right after onCreateViewHolder sets that field.
 */
package com.milerix.cc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.R;
import com.milerix.cc.bean.BackImgBean;
import com.milerix.cc.databinding.ItemBackupImgVideoBinding;
import com.milerix.cc.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BackupsImageAdapter extends RecyclerView.Adapter<BackupsImageAdapter.ImageViewHolder> {

    public Context context;
    public List<BackImgBean> items;
    /**
     * Set in onCreateViewHolder and read in the ImageViewHolder constructor; it holds only the
     * latest inflated row.
     */
    public ItemBackupImgVideoBinding binding;

    public BackupsImageAdapter(Context context, List<BackImgBean> items) {
        this.context = context;
        this.items = items;
    }

    public List<BackImgBean> getItems() {
        return items;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = ItemBackupImgVideoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ImageViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Both states are set because holders are recycled between selected and unselected items.
        if (items.get(position).isSelect()) {
            holder.choiceView.setVisibility(View.VISIBLE);
        }else {
            holder.choiceView.setVisibility(View.GONE);
        }
        // context is cast to Activity here, so the adapter must be built with an Activity context
        // or this tap throws ClassCastException.
        holder.itemView.setOnClickListener(v -> DialogUtils.showImgInfoDialog((Activity)context));

        holder.itemView.setOnLongClickListener(v -> {
            // The mark is shown on the view and written back to the item, so a rebind keeps it.
            items.get(holder.getAdapterPosition()).setSelect(true);
            holder.choiceView.setVisibility(View.VISIBLE);
            holder.choiceView.setImageResource(R.drawable.ic_choice_true);

            // Posts the item that was just marked, so subscribers receive a BackImgBean whose
            // isSelect is true; returning true consumes the long press.
            BackImgBean backImgBean = items.get(holder.getAdapterPosition());
            EventBus.getDefault().post(backImgBean);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView choiceView;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Valid only because onCreateViewHolder has just set binding to the layout whose root
            // is this itemView.
            choiceView = binding.ivChoice;
        }
    }
}
