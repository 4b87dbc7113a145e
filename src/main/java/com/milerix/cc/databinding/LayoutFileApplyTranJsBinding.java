/*
 * Inflates or wraps the layout_file_apply_tran_js view tree and holds just its LinearLayout root,
 * with no child references. inflate creates the views and calls bind, which checks the root for
 * null, casts it and returns the binding that getRoot reads from.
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

public final class LayoutFileApplyTranJsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFileApplyTranJsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFileApplyTranJsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFileApplyTranJsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. With attachToParent true, addView attaches it
        // once and then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_file_apply_tran_js, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFileApplyTranJsBinding bind(@NonNull View rootView) {
        // This explicit check fails fast with message "rootView", since the annotation alone does
        // not stop a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for any root type other than LinearLayout.
        return new LayoutFileApplyTranJsBinding((LinearLayout) rootView);
    }
}
