package com.base.frame;

import android.app.Application;

import io.github.inflationx.viewpump.ViewPump;

/**
 * Base application of the frame: sets up ViewPump, whose context wrapper XBaseActivity uses.
 */
public class XApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.init(ViewPump.builder().build());
    }
}
