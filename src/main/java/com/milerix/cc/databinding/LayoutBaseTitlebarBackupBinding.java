/*
 * Wraps the layout_base_titlebar_backup tree, whose root is an AppBarLayout, and exposes its
 * right-side button container, icon, text and toolbar as final fields. Each inflate overload
 * creates the views and hands the root to bind. bind finds each of the four children by ID in
 * order and throws on the first one missing, so a returned binding never has an unset field.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.weigt.XToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.milerix.cc.R;

public final class LayoutBaseTitlebarBackupBinding implements ViewBinding {

    /**
     * This is kept private, reachable only through getRoot, and typed as AppBarLayout rather than
     * plain View.
     */
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final LinearLayout btRight;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final XToolbar toolbar;

    @NonNull
    public final TextView tvRight;

    private LayoutBaseTitlebarBackupBinding(@NonNull AppBarLayout rootView,
                                            @NonNull LinearLayout btRight, @NonNull ImageView ivRight,
                                            @NonNull XToolbar toolbar, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.btRight = btRight;
        this.ivRight = ivRight;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseTitlebarBackupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater cannot resolve the root's layout params against one,
        // and the result stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseTitlebarBackupBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The addView below does the attaching, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_base_titlebar_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseTitlebarBackupBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup the labeled block is left with id still naming the view not found.
        // For example, a layout lacking tv_right passes three lookups and stops at the fourth.
        missingId: {
            id = R.id.bt_right;
            LinearLayout btRight = ViewBindings.findChildViewById(rootView, id);
            if (btRight == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.toolbar;
            XToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // Casting the root to AppBarLayout throws ClassCastException if bind is given some
            // other view type.
            return new LayoutBaseTitlebarBackupBinding((AppBarLayout) rootView, btRight, ivRight, toolbar,
                    tvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
