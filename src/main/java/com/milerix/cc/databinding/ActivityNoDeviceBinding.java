/*
 * Wraps the inflated activity_no_device layout. It needs no child views, so the binding holds only
 * its CoordinatorLayout root.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.milerix.cc.R;

public final class ActivityNoDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityNoDeviceBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoDeviceBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard. A null root throws a
    // NullPointerException with the message rootView right away.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CoordinatorLayout.
    return new ActivityNoDeviceBinding((CoordinatorLayout) rootView);
  }
}
