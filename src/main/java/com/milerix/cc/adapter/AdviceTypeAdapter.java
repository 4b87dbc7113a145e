/*
 * Shows advice types as check boxes, with at most one type selected at a time. The selection is
 * kept as an item id in selectedId rather than as a position. A tap on a row or on its box runs
 * onItemSelected, which stores the new id and redraws only the old and new rows. convert then
 * ticks the box whose item id equals selectedId.
 */
package com.milerix.cc.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.AdviceTypeBean;

import java.util.List;

public class AdviceTypeAdapter extends BaseRecyclerAdapter<AdviceTypeBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected; it matches no row unless some item really has id -1.
     */
    public int selectedId = -1; // 默认值

    public int getSelectedId() {
        return selectedId;
    }
    public AdviceTypeAdapter(List<AdviceTypeBean> typeBeans) {
        super(R.layout.item_advice_type_list, typeBeans);
    }

    @Override
    public void convert(BaseViewHolder holder, AdviceTypeBean item) {
        CheckBox ck_type = holder.getView(R.id.ck_type);
        if (item != null){
            ck_type.setText(item.getName());
            boolean isSelect = selectedId == item.getId();
            ck_type.setChecked(isSelect);
        }
        // The same listener goes on the row and on the box, so a tap on either selects the item;
        // the rebind that follows resets the box from selectedId.
        View.OnClickListener clickListener = v -> onItemSelected(item, holder, v);
        holder.itemView.setOnClickListener(clickListener);
        ck_type.setOnClickListener(clickListener);
    }

    public final void onItemSelected(AdviceTypeBean selectedItem, BaseViewHolder holder, View view) {
        int newSelectedId = selectedItem.getId();
        // Tapping the type that is already selected changes nothing, so a choice cannot be cleared
        // by tapping it again.
        if (selectedId != newSelectedId) {
            int oldSelectedId = selectedId;
            selectedId = newSelectedId;
            // The old row is looked up by id because its position may have changed since it was
            // drawn; -1 means it is gone or nothing was chosen. E.g. id 3 at position 2 selected,
            // tap id 5 at position 0: rows 2 and 0 are refreshed.
            int oldSelectedPosition = findPositionById(oldSelectedId);
            int newSelectedPosition = holder.getAdapterPosition();
            if (oldSelectedPosition != -1) {
                notifyItemChanged(oldSelectedPosition);
            }
            notifyItemChanged(newSelectedPosition);
        }
    }

    public final int findPositionById(int id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }
}
