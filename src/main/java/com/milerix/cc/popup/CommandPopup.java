/*
 * Bottom-sliding popup that lists commands and hands the tapped one back to the caller as a
 * BaseEntity. Items are copied into a private list at construction and bound to a
 * CommandItemAdapter in onCreate. A row tap or a cancel tap calls the optional listener and then
 * dismisses the popup. It uses the same layout and wiring as BottomPopup, but passes back the item
 * itself rather than its position.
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
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.R;
import com.milerix.cc.adapter.CommandItemAdapter;
import com.milerix.cc.bean.CommandsBean;
import listener.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommandPopup extends BottomPopupView {
    public RecyclerView recyclerView;
    public CommandItemAdapter adapter;
    public List items = new ArrayList();
    public Context context;
    public TextView cancelView;

    public interface CommandSelectListener {

        void onCommandSelected(BaseEntity command);

        void onCancel();
    }

    public CommandSelectListener listener;

    /**
     * items must be non-null. Its entries are expected to be CommandsBean instances, because
     * onItemClick casts each tapped entry to that type.
     */
    public CommandPopup(Context context, List items, CommandSelectListener listener) {
        super(context);
        this.context = context;
        this.items.clear();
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
        // Set after super.onCreate() so the slide-from-bottom animation applies to this popup.
        popupInfo.popupAnimation = PopupAnimation.TranslateFromBottom;

        adapter = new CommandItemAdapter(items);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // The list itself never scrolls vertically
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(CommandPopup.this::onItemClick);

        cancelView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) listener.onCancel();
                dismiss();
            }
        });
    }

    /**
     * Reads the item from the adapter's data at the tapped position. A wrong element type, a bad
     * index or an exception thrown by the listener is caught and printed, and no further callback
     * follows. dismiss() still runs, so the popup never stays open after a tap.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            CommandsBean item = (CommandsBean) adapter.getData().get(position);
            if (listener != null) {
                listener.onCommandSelected(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismiss();
    }
}
