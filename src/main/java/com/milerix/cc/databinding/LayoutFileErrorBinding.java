/*
 * Inflates or wraps the layout_file_error view tree and keeps its LinearLayout root as the only
 * reference. Both inflate overloads call bind, which checks for null and casts the root before
 * wrapping it.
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

public final class LayoutFileErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFileErrorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFileErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is returned detached, with no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFileErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is left to addView below, which fails on a
        // null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_file_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFileErrorBinding bind(@NonNull View rootView) {
        // This guards against a null root at runtime despite @NonNull, throwing with message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-LinearLayout root makes this cast throw ClassCastException.
        return new LayoutFileErrorBinding((LinearLayout) rootView);
    }
}
