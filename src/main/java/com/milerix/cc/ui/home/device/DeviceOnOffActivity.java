/*
 * Shows two on/off entries, binding.one and binding.two, that share one click handler. Tapping an
 * entry's set icon narrows its main row and reveals its right-hand panel. Tapping an entry's edit
 * icon opens the on/off settings dialog.
 */
package com.milerix.cc.ui.home.device;

import android.view.View;
import android.widget.RelativeLayout;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityOnOffBinding;
import com.milerix.cc.util.DialogUtils;

public class DeviceOnOffActivity extends XBaseActivity<ActivityOnOffBinding> implements View.OnClickListener {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.one.ivSet.setOnClickListener(this);
        binding.two.ivSet.setOnClickListener(this);
        binding.one.ivOnOffEdit.setOnClickListener(this);
        binding.two.ivOnOffEdit.setOnClickListener(this);
    }

    @Override
    public ActivityOnOffBinding getViewBinding() {
        return ActivityOnOffBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference. Nothing here hides the panel or restores the margin, so
        // repeated taps leave the layout as it is.
        if (view==binding.one.ivSet){
            // The cast requires the row's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.one.lin.getLayoutParams();
            layoutParams.rightMargin = 200; // 设置右边缘的外边距为200像素
            binding.one.lin.setLayoutParams(layoutParams);
            binding.one. linRight.setVisibility(View.VISIBLE);
        }else if (view==binding.two.ivSet){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.two.lin.getLayoutParams();
            layoutParams.rightMargin = 200; // 设置右边缘的外边距为200像素
            binding.two.lin.setLayoutParams(layoutParams);
            binding.two. linRight.setVisibility(View.VISIBLE);
        }else if (view==binding.one.ivOnOffEdit){
            // Both edit icons open the same dialog, and nothing tells it which entry was tapped.
            DialogUtils.showOnOffSetDialog(this);
        }
        else if (view==binding.two.ivOnOffEdit){
            DialogUtils.showOnOffSetDialog(this);
        }
    }
}
