/*
 * Wraps the layout_base_titlebar_top_img tree: an AppBarLayout root with a right button container,
 * two right-side image views and a toolbar. Both inflate overloads pass the new root to bind. bind
 * resolves the four children by ID in a fixed order and throws as soon as one is absent, so every
 * public field of a returned binding is set.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.weigt.XToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.milerix.cc.R;

public final class LayoutBaseTitlebarTopImgBinding implements ViewBinding {

    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final LinearLayout btRight;

    @NonNull
    public final ImageView ivRight;

    /**
     * This is a separate ImageView from ivRight, found under its own ID iv_right_cen. Each field
     * must resolve to a distinct lookup.
     */
    @NonNull
    public final ImageView ivRightCen;

    @NonNull
    public final XToolbar toolbar;

    private LayoutBaseTitlebarTopImgBinding(@NonNull AppBarLayout rootView,
                                            @NonNull LinearLayout btRight, @NonNull ImageView ivRight,
                                            @NonNull ImageView ivRightCen, @NonNull XToolbar toolbar) {
        this.rootView = rootView;
        this.btRight = btRight;
        this.ivRight = ivRight;
        this.ivRightCen = ivRightCen;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseTitlebarTopImgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params computed from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseTitlebarTopImgBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, addView below does it
        // once, and it then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_base_titlebar_top_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseTitlebarTopImgBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the first null result breaks out with id naming that
        // view. For example, a missing iv_right_cen stops after two successful lookups.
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

            id = R.id.iv_right_cen;
            ImageView ivRightCen = ViewBindings.findChildViewById(rootView, id);
            if (ivRightCen == null) {
                break missingId;
            }

            id = R.id.toolbar;
            XToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root to AppBarLayout throws ClassCastException when bind receives a
            // different root type.
            return new LayoutBaseTitlebarTopImgBinding((AppBarLayout) rootView, btRight, ivRight,
                    ivRightCen, toolbar);
        }
        // This resolves the ID to its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
