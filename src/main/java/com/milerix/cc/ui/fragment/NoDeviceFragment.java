/*
 * Shows the no-device layout and has no data or listeners of its own.
 */
package com.milerix.cc.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.base.frame.base.XBaseFragment;
import com.milerix.cc.databinding.FragmentNoDeviceBinding;

public class NoDeviceFragment extends XBaseFragment<FragmentNoDeviceBinding> {

    @Override
    public void initView() {

    }

    @Override
    public FragmentNoDeviceBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToParent because the fragment framework adds the returned view
        // itself.
        return FragmentNoDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }
}
