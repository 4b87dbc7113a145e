/*
 * Shows a fixed menu of five backup scopes, built from three parallel arrays of titles, subtitles
 * and icons indexed by row position. A row with a non-empty subtitle shows it with an arrow; a row
 * without one hides both. A click sends the row position to the one OnItemClickListener.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.R;
import com.milerix.cc.databinding.ItemBackupSpoceBinding;

public class BackupScopeAdapter extends RecyclerView.Adapter<BackupScopeAdapter.BaseHolder> {
    public Context context;
    /**
     * The three arrays must keep the same length and order; getItemCount counts titles only, so a
     * shorter subtitles or icons array would throw on bind.
     */
    public String[] titles = {"微信文件备份","QQ文件备份", "文档备份","音频备份","安装包备份"};
    public String[] subtitles = {"选择备份类型","选择备份类型","","选择备份目录",""};
    public int[] icons = {R.drawable.ic_weixin,R.drawable.ic_qq,R.drawable.ic_sj_word,R.drawable.ic_sjvideo,R.drawable.ic_sj_apk};
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BackupScopeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBackupSpoceBinding binding = ItemBackupSpoceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.binding.title.setText(titles[position]);
        holder.binding.icon.setImageResource(icons[position]);
        // An empty subtitle hides both the subtitle and the arrow: position 2 (文档备份) has "" and
        // shows neither, while position 3 shows "选择备份目录" with an arrow.
        if (!TextUtils.isEmpty(subtitles[position])){
            holder.binding.subtitle.setText(subtitles[position]);
            holder.binding.subtitle.setVisibility(View.VISIBLE);
            holder.binding.ivArrow.setVisibility(View.VISIBLE);
        }else {
            holder.binding.subtitle.setText(subtitles[position]);
            // Each branch sets both visibilities because a recycled holder may come from a row in
            // the other state.
            holder.binding.subtitle.setVisibility(View.GONE);
            holder.binding.ivArrow.setVisibility(View.GONE);
        }

        // The bind-time position is captured; the list never changes, so that position stays
        // valid.
        holder.binding.getRoot().setOnClickListener(v -> onRowClick(position, v));
    }

    public final void onRowClick(int position, View v) {
        if (itemClickListener != null){
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // Always five rows, following titles.
        return titles.length;
    }

    public class BaseHolder extends RecyclerView.ViewHolder {
        public ItemBackupSpoceBinding binding;
        public BaseHolder(ItemBackupSpoceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setItemOnClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
