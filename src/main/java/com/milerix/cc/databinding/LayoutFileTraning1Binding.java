/*
 * Wraps the LinearLayout at the root of layout_file_traning1 for typed access through getRoot.
 * Both inflate overloads end in bind, which casts the root; bind can also wrap a view inflated
 * elsewhere.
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

public final class LayoutFileTraning1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFileTraning1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileTraning1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileTraning1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so root stays the inflated view rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_file_traning1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileTraning1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutFileTraning1Binding((LinearLayout) rootView);
  }
}
