/*
 * Binds the activity_control_index layout to its CoordinatorLayout root and two Buttons. Unlike
 * the other bindings here, bind() has no failure path for missing ids, so either button field can
 * be null and callers must check before use.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityControlIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final Button btnClose;

  @Nullable
  public final Button btnConnect;

  private ActivityControlIndexBinding(@NonNull CoordinatorLayout rootView, @Nullable Button btnClose,
      @Nullable Button btnConnect) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the inflated root, which bind() expects.
    View root = inflater.inflate(R.layout.activity_control_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlIndexBinding bind(@NonNull View rootView) {
    // Both buttons are optional, so missing ones stay null.
    Button btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);

    Button btnConnect = ViewBindings.findChildViewById(rootView, R.id.btn_connect);

    // The cast to CoordinatorLayout still applies, so a root of another type fails here even
    // though both buttons may be absent.
    return new ActivityControlIndexBinding((CoordinatorLayout) rootView, btnClose, btnConnect);
  }
}
