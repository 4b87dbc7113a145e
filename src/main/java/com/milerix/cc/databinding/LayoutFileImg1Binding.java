/*
 * Inflates or wraps the layout_file_img1 view tree and holds only its LinearLayout root. inflate
 * builds the views and calls bind, which validates the root and returns it through getRoot.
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

public final class LayoutFileImg1Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFileImg1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFileImg1Binding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFileImg1Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater. addView attaches it once when asked, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_file_img1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFileImg1Binding bind(@NonNull View rootView) {
        // A null root is rejected here with message "rootView", since @NonNull has no runtime
        // effect.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException unless the root is a LinearLayout.
        return new LayoutFileImg1Binding((LinearLayout) rootView);
    }
}
