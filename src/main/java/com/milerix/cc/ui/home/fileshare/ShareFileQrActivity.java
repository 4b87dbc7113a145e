/*
 * Shows the QR-code layout without setting any view state or listeners.
 */
package com.milerix.cc.ui.home.fileshare;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityShareFileQrBinding;

public class ShareFileQrActivity extends XBaseActivity<ActivityShareFileQrBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public ActivityShareFileQrBinding getViewBinding() {
        return ActivityShareFileQrBinding.inflate(getLayoutInflater());
    }
}
