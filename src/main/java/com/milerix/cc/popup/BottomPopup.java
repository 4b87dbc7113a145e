/*
 * Bottom-sliding popup that lists the given items in a RecyclerView and reports either which row
 * was tapped or that cancel was pressed, closing itself in both cases. The constructor copies the
 * caller's items into the popup's own list. onCreate, run by the popup base class when the view is
 * built, binds that list to a BottomItemAdapter and wires both click paths. Each path calls the
 * optional listener before dismiss().
 */
package com.milerix.cc.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.milerix.cc.R;
import com.milerix.cc.adapter.BottomItemAdapter;
import listener.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class BottomPopup extends BottomPopupView {
    public RecyclerView recyclerView;
    public BottomItemAdapter adapter;
    public List items = new ArrayList();
    public Context context;
    public TextView cancelView;

    public interface ItemSelectListener {

        void onItemSelected(int position);

        void onCancel();
    }

    public ItemSelectListener listener;

    public BottomPopup(Context context, List items, ItemSelectListener listener) {
        super(context);
        this.context = context;
        this.items.clear();
        // items must be non-null, because addAll throws NullPointerException on null. Adding to or
        // removing from the caller's list later does not change this popup's list.
        this.items.addAll(items);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_command_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.commandList);
        cancelView = findViewById(R.id.tv_cancel);
        // Runs after super.onCreate() so the bottom slide animation is set once the base popup has been
        // built.
        popupInfo.popupAnimation = PopupAnimation.TranslateFromBottom;

        adapter = new BottomItemAdapter(items);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // The list itself never scrolls vertically
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(BottomPopup.this::onItemClick);

        cancelView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) listener.onCancel();
                dismiss();
            }
        });
    }

    /**
     * Reports only the row index, not the item, so the listener has to map it back into the list
     * it passed in. The popup closes after the callback returns.
     */
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener != null) listener.onItemSelected(position);
        dismiss();
    }
}
