/*
 * Inflates or wraps the layout_file_apply_tran view tree, whose root must be a LinearLayout, and
 * keeps only that root because no child views are bound. Both inflate overloads go through bind,
 * which casts the root and stores it for getRoot.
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

public final class LayoutFileApplyTranBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFileApplyTranBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFileApplyTranBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFileApplyTranBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.layout_file_apply_tran, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFileApplyTranBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new LayoutFileApplyTranBinding((LinearLayout) rootView);
    }
}
