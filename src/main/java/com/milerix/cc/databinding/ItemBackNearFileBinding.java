/*
 * Wraps the near-file item layout, whose LinearLayout root has no child views referenced here.
 * inflate inflates the resource and passes the root to bind, which checks only that the root is
 * not null and is a LinearLayout.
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

public final class ItemBackNearFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBackNearFileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackNearFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params, then attaches through addView only when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemBackNearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_back_near_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackNearFileBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null root, reported under the name rootView,
    // and a root that is not a LinearLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBackNearFileBinding((LinearLayout) rootView);
  }
}
