/*
 * Inflates or wraps the layout_file_received1 view tree and keeps only its LinearLayout root,
 * binding no child views. Each inflate overload passes the root to bind, which checks it for null,
 * casts it and stores it for getRoot.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milerix.cc.R;

public final class LayoutFileReceived1Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFileReceived1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFileReceived1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is left detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFileReceived1Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true, addView does it once,
        // and a null parent fails there.
        View root = inflater.inflate(R.layout.layout_file_received1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFileReceived1Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root throws here with message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException unless the root is a LinearLayout.
        return new LayoutFileReceived1Binding((LinearLayout) rootView);
    }
}
