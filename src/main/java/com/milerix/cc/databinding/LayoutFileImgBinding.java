/*
 * Inflates or wraps the layout_file_img view tree and stores only its LinearLayout root. Both
 * inflate overloads route through bind, which checks the root for null and casts it.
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

public final class LayoutFileImgBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFileImgBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFileImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached, and its layout params are not computed against
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFileImgBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. addView below attaches the root and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.layout_file_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFileImgBinding bind(@NonNull View rootView) {
        // This stops a null root at runtime with message "rootView", since the annotation does
        // not.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for roots that are not LinearLayout.
        return new LayoutFileImgBinding((LinearLayout) rootView);
    }
}
