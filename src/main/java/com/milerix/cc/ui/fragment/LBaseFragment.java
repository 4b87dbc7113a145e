/*
 * Base fragment that keeps one inflated view per instance. On the first onCreateView it builds the
 * view through getViewBinding and runs initView, initListener, initData and initViewObservable in
 * that order. Later calls return the same view instead of inflating a new one.
 */
package com.milerix.cc.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import helper.ActivityHelper;

public abstract class LBaseFragment<BaseVBinding extends ViewBinding> extends Fragment {
    public Activity activity;
    public View rootView;
    public BaseVBinding viewBinding;

    public abstract BaseVBinding getViewBinding();

    public abstract void initData();

    public abstract void initListener();

    public abstract void initView();

    public void initViewObservable() {

    }

    /**
     * Called on every onCreateView when arguments exist, not just once, so overrides should
     * tolerate repeated calls.
     */
    public void getDataBundle(Bundle bundle) {

    }

    public final void runOnUiThreadIfAttached(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        this.activity = (Activity) context;
        ActivityHelper.onAttach(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            getDataBundle(getArguments());
        }
        // The init methods run only for the first view, so listeners and observers are not
        // registered twice when the view is recreated.
        if (this.rootView == null) {
            viewBinding = getViewBinding();
            rootView = viewBinding.getRoot();
            initView();
            initListener();
            initData();
            initViewObservable();
        } else {
            // A View can have only one parent, so the cached view is detached from its old
            // container before being returned; otherwise adding it again throws
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        }
        return rootView;
    }

}
