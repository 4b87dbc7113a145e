package com.base.frame;

import android.app.Application;

import com.base.frame.weigt.XRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.inflationx.viewpump.ViewPump;

/**
 * Base application of the frame: sets up ViewPump, whose context wrapper XBaseActivity uses, and
 * the frame's refresh header for every SmartRefreshLayout.
 */
public class XApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.init(ViewPump.builder().build());
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new XRefreshHeader(context));
    }
}
