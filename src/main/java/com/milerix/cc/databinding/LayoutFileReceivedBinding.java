/*
 * Inflates or wraps the layout_file_received view tree and holds its LinearLayout root as the
 * binding's only view. Both inflate overloads end in bind, which rejects null, casts the root and
 * wraps it for getRoot.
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

public final class LayoutFileReceivedBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFileReceivedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFileReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root comes back unattached, with no layout params computed from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFileReceivedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only. Attaching happens below via addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_file_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFileReceivedBinding bind(@NonNull View rootView) {
        // A null root is refused here with message "rootView", since the annotation has no runtime
        // check.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the root is some other type than LinearLayout.
        return new LayoutFileReceivedBinding((LinearLayout) rootView);
    }
}
