/*
 * Wraps a layout made of a single ConstraintLayout root and does no child lookups: bind only
 * checks and casts the root, and both inflate overloads end there.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milerix.cc.R;

public final class ActivitySplanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * main and the private root are the same object, so either reaches the whole layout.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySplanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplanBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a NullPointerException naming rootView, instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any view that is not a ConstraintLayout, so bind
    // accepts only a root of that class.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivitySplanBinding((ConstraintLayout) rootView, main);
  }
}
