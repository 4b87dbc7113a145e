/*
 * Placeholder message tab that only makes the `icNo` view of the shared list layout visible and
 * loads no data.
 */
package com.milerix.cc.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.frame.base.XBaseFragment;
import com.milerix.cc.databinding.FragmentBaseListBinding;

//文件消息
public class FileMessageFragment extends XBaseFragment<FragmentBaseListBinding> {
    @Override
    public FragmentBaseListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBaseListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        binding.icNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }
}
