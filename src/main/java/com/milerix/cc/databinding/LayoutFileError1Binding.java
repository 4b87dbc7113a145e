/*
 * Inflates or wraps the layout_file_error1 view tree and stores only its LinearLayout root. Each
 * inflate overload ends in bind, which rejects a null root, casts it and builds the binding.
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

public final class LayoutFileError1Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFileError1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFileError1Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root comes back unattached, and no parent is available to compute
        // its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFileError1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so addView below is the only place the root
        // joins parent; it needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_file_error1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFileError1Binding bind(@NonNull View rootView) {
        // The annotation is not checked at runtime, so null is turned away here with message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the root is not a LinearLayout.
        return new LayoutFileError1Binding((LinearLayout) rootView);
    }
}
