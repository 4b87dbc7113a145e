/*
 * Mirrors the activity base for fragments. onCreateView builds the binding through createBinding,
 * captures the host context and activity, creates a message handler, then calls initView and
 * initData before it returns the binding's root. showProgress and hideProgress post codes 0 and 1
 * to that handler, which drives the loading indicator.
 */
package com.base.frame.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import utils.ToastUtils;

import java.lang.ref.WeakReference;

import dialog.LoadingDialogUtils;

public abstract class XBaseFragment<VB extends ViewBinding> extends Fragment {
    public Context context;
    public Activity activity;
    public VB binding;
    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);
    public Handler handler;

    public abstract void initView();

    public abstract void initData();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = createBinding(inflater, container);
        // Both require calls throw if the fragment is not attached, which cannot happen inside
        // onCreateView.
        context = requireContext(); // 最好使用这个来当做上下文
        activity = requireActivity();//来获取宿主 Activity 实例
        // The handler is created before initView and initData so they can already call
        // showProgress.
        handler = new FragmentHandler(activity);
        initView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so binding is valid only between onCreateView and
        // onDestroyView and is null after.
        binding = null;
    }

    public void showProgress() {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = 0;
        message.obj = "";
        handler.sendMessage(message);
    }

    public void hideProgress() {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * Uses the same codes as the activity handler: 0 shows the loading indicator with obj as text,
     * 1 dismisses it, 2 shows a toast and 3 shows a loading dialog. A message is ignored once the
     * weakly held activity has been collected.
     */
    public class FragmentHandler extends Handler {
        public WeakReference activityRef;

        public FragmentHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 0) {
                // 显示等待框
                LoadingDialogUtils.showLoading(activity, "" + msg.obj);
            } else if (msg.what == 3) {
                LoadingDialogUtils.showLoadingDialog(activity, "" + msg.obj);
            } else if (msg.what == 1) {
                // 隐藏等待框
                LoadingDialogUtils.dismissLoading();
            } else if (msg.what == 2) {
                // 显示Toast
                ToastUtils.show(context, "" + msg.obj);
            }

        }
    }
}
