/*
 * Binds the layout_base_titlebar_device_info tree: an AppBarLayout root holding a copy text view,
 * a right button container and a toolbar. Either inflate overload builds the views and calls bind.
 * bind requires all three children and throws an exception naming the first one it cannot find.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.weigt.XToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.milerix.cc.R;

public final class LayoutBaseTitlebarDeviceInfoBinding implements ViewBinding {

    @NonNull
    private final AppBarLayout rootView;

    /**
     * The view under bt_copy must be a TextView or a subclass, otherwise the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView btCopy;

    @NonNull
    public final LinearLayout btRight;

    @NonNull
    public final XToolbar toolbar;

    private LayoutBaseTitlebarDeviceInfoBinding(@NonNull AppBarLayout rootView,
                                                @NonNull TextView btCopy, @NonNull LinearLayout btRight,
                                                @NonNull XToolbar toolbar) {
        this.rootView = rootView;
        this.btCopy = btCopy;
        this.btRight = btRight;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseTitlebarDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseTitlebarDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so the root is never attached twice. When attachToParent is
        // true, attaching happens once via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_base_titlebar_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseTitlebarDeviceInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order bt_copy, bt_right, toolbar, and id is updated before each one,
        // so the message reports exactly the first ID that yields null.
        missingId: {
            id = R.id.bt_copy;
            TextView btCopy = ViewBindings.findChildViewById(rootView, id);
            if (btCopy == null) {
                break missingId;
            }

            id = R.id.bt_right;
            LinearLayout btRight = ViewBindings.findChildViewById(rootView, id);
            if (btRight == null) {
                break missingId;
            }

            id = R.id.toolbar;
            XToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root of any type other than AppBarLayout throws ClassCastException here.
            return new LayoutBaseTitlebarDeviceInfoBinding((AppBarLayout) rootView, btCopy, btRight,
                    toolbar);
        }
        // The result is a NullPointerException carrying the missing view's full resource name
        // rather than its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
