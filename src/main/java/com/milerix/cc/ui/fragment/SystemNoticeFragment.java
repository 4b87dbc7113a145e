/*
 * Notice list built from two sub-adapters inside one recycler wrapper: a top section followed by a
 * list section. initView adds them in that order, and initData then fills them by index.
 */
package com.milerix.cc.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseFragment;
import com.milerix.cc.adapter.SystemListAdapter;
import com.milerix.cc.adapter.SystemTopAdapter;
import com.milerix.cc.databinding.FragmentBaseListBinding;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeFragment extends XBaseFragment<FragmentBaseListBinding> {
    @Override
    public void initData() {
        List<String> items = new ArrayList<>();
        // Three empty strings give the list section three entries.
        for (int i = 0; i < 3; i++) {
            items.add("");
        }
        // Index 0 is the SystemTopAdapter and index 1 the SystemListAdapter, because of the order
        // they were added in initView; changing that order changes which adapter gets which data.
        binding.recycler.getAdapter().setData(0, new String());
        binding.recycler.getAdapter().setListData(1, items);
    }

    @Override
    public void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.getAdapter().addAdapter(new SystemTopAdapter());
        binding.recycler.getAdapter().addAdapter(new SystemListAdapter());
    }

    @Override
    public FragmentBaseListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBaseListBinding.inflate(inflater, container, false);
    }

}
