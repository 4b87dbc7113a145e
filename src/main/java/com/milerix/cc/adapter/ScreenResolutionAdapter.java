/*
 * Lists resolution strings and marks the row whose text equals selectedResolution with the
 * selected background, black text and a visible tick icon. A tap first reports the row's position
 * to the ResolutionClickListener and then makes that row's string the selection. The change
 * redraws every row, so only matching rows stay marked. Rows are matched by string equality, so
 * duplicate strings are highlighted together.
 */
package com.milerix.cc.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;

import java.util.List;

public class ScreenResolutionAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {
    public ResolutionClickListener listener;
    public String selectedResolution = ""; // 默认选中值

    public ScreenResolutionAdapter(List<String> data) {
        super(R.layout.item_resolution_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView resolution = helper.getView(R.id.iv_screen_resolution);
        ImageView selectedIcon = helper.getView(R.id.iv_selected);
        LinearLayout container = helper.getView(R.id.btn_screen_item);

        resolution.setText(item);
        boolean isSelected = item.equals(selectedResolution);
        int bg_id = isSelected ? R.drawable.bg_selected : R.drawable.bg_normal;
        int text_color = isSelected ? Color.BLACK : Color.DKGRAY;
        int visible = isSelected ? View.VISIBLE : View.GONE;
        container.setBackgroundResource(bg_id);
        resolution.setTextColor(text_color);
        selectedIcon.setVisibility(visible);
        // Position is captured when the row is bound; if rows move without a rebind, the listener
        // receives the old position.
        int currentPosition = helper.getAdapterPosition();
        container.setOnClickListener((View view) -> onResolutionClick(currentPosition, item, view));
    }

    /**
     * The listener runs before the selection changes, so during the callback selectedResolution
     * still holds the previous value.
     */
    public final void onResolutionClick(int currentPosition, String item, View view) {
        if (listener != null) {
            listener.onResolutionSelected(currentPosition);
        }
        setSelectedResolution(item);
    }

    /**
     * Redraws every row, because both the previously marked row and the new one must be rebound.
     */
    public void setSelectedResolution(String resolution) {
        selectedResolution = resolution;
        notifyDataSetChanged(); // 刷新适配器，更新选中状态
    }

    public void setOnItemClickListener(ResolutionClickListener listener) {
        this.listener = listener;
    }

    public interface ResolutionClickListener {
        void onResolutionSelected(int position);
    }
}
