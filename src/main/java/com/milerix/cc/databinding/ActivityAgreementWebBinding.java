/*
 * Binds the activity_agreement_web layout to its content frame, a SmartRefreshLayout, a WebView
 * and an included title bar. bind looks each one up in order and wraps the title bar's root view
 * in its own TitleLayoutBinding, so topView gives typed access to that nested layout. The inflate
 * methods inflate the layout and hand its LinearLayout root to bind.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.milerix.cc.R;

public final class ActivityAgreementWebBinding implements ViewBinding {
    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * A nested binding for the included title layout, not a plain View.
     */
    @NonNull
    public final TitleLayoutBinding topView;
    @NonNull
    public final WebView webView;

    private ActivityAgreementWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContent, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleLayoutBinding topView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topView = topView;
        this.webView = webView;
    }

    /**
     * Lookups run in a fixed order, with id updated before each one, so the exception names the
     * first view that is absent. The topView entry is found as a plain View and then passed to
     * TitleLayoutBinding.bind before webView is looked up. If webView alone is missing, for
     * example, the title binding has already been built when the exception reports webView. The
     * root is cast to LinearLayout.
     */
    @NonNull
    public static ActivityAgreementWebBinding bind(@NonNull View view) {
        int id = R.id.main_content;
        FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (mainContent != null) {
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (smartRefreshLayout != null) {
                id = R.id.topView;
                View topViewRoot = ViewBindings.findChildViewById(view, id);
                if (topViewRoot != null) {
                    TitleLayoutBinding bind = TitleLayoutBinding.bind(topViewRoot);
                    id = R.id.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                    if (webView != null) {
                        return new ActivityAgreementWebBinding((LinearLayout) view, mainContent, smartRefreshLayout, bind, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and attaches with addView when asked, so bind gets the layout root;
     * viewGroup must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_agreement_web, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
