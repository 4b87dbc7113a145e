package com.base.frame.weigt.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import recycler.BaseListAdapter;

/**
 * A RecyclerView whose list is made of sections: each added BaseListAdapter is a section that
 * shows the items set for its index, one after the other.
 */
public class XRecyclerView extends FrameLayout {
    public RecyclerView recyclerView;
    public XAdapter adapter = new XAdapter();

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public XAdapter getAdapter() {
        return adapter;
    }

    public static class XAdapter extends RecyclerView.Adapter<XViewHolder> {
        public List<BaseListAdapter> sections = new ArrayList<>();
        public Map<Integer, List> sectionData = new HashMap<>();

        public void addAdapter(BaseListAdapter section) {
            sections.add(section);
            notifyDataSetChanged();
        }

        public void setData(int section, Object item) {
            setListData(section, Collections.singletonList(item));
        }

        public void setListData(int section, List items) {
            sectionData.put(section, new ArrayList(items));
            notifyDataSetChanged();
        }

        public List itemsOf(int section) {
            List items = sectionData.get(section);
            return items == null ? Collections.emptyList() : items;
        }

        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < sections.size(); i++) {
                int size = itemsOf(i).size();
                if (position < size) {
                    return i;
                }
                position -= size;
            }
            return -1;
        }

        public Object getItem(int position) {
            for (int i = 0; i < sections.size(); i++) {
                List items = itemsOf(i);
                if (position < items.size()) {
                    return items.get(position);
                }
                position -= items.size();
            }
            return null;
        }

        @Override
        public XViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseListAdapter section = sections.get(viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(section.getLayoutId(), parent, false);
            return section.createHolder(view, this);
        }

        @Override
        public void onBindViewHolder(XViewHolder holder, int position) {
            holder.bindData(getItem(position));
        }

        @Override
        public int getItemCount() {
            int count = 0;
            for (int i = 0; i < sections.size(); i++) {
                count += itemsOf(i).size();
            }
            return count;
        }
    }
}
