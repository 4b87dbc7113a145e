/*
 * Builds a binding for the activity_share_create layout that holds the root CoordinatorLayout and
 * five child views: a check box, two RelativeLayout rows, a button and a radio button. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up each id in a fixed
 * order and either returns a complete binding or throws, naming the first id it could not find.
 * Instances share no state, and each binding only keeps references to views inside its own
 * inflated tree.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityShareCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox autoShutdownCb;

  @NonNull
  public final RelativeLayout btFileDecs;

  @NonNull
  public final RelativeLayout btFileName;

  @NonNull
  public final Button createButton;

  @NonNull
  public final RadioButton noCodeRb;

  private ActivityShareCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox autoShutdownCb, @NonNull RelativeLayout btFileDecs,
      @NonNull RelativeLayout btFileName, @NonNull Button createButton,
      @NonNull RadioButton noCodeRb) {
    this.rootView = rootView;
    this.autoShutdownCb = autoShutdownCb;
    this.btFileDecs = btFileDecs;
    this.btFileName = btFileName;
    this.createButton = createButton;
    this.noCodeRb = noCodeRb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and then added by a separate addView call. This
    // keeps parent's layout parameters on root, and the method still returns the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_share_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCreateBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.auto_shutdown_cb;
      // findChildViewById casts to the requested type. If auto_shutdown_cb is some other kind of
      // widget in the layout, this assignment fails with ClassCastException rather than giving
      // null.
      CheckBox autoShutdownCb = ViewBindings.findChildViewById(rootView, id);
      if (autoShutdownCb == null) {
        break missingId;
      }

      id = R.id.bt_file_decs;
      RelativeLayout btFileDecs = ViewBindings.findChildViewById(rootView, id);
      if (btFileDecs == null) {
        break missingId;
      }

      id = R.id.bt_file_name;
      RelativeLayout btFileName = ViewBindings.findChildViewById(rootView, id);
      if (btFileName == null) {
        break missingId;
      }

      id = R.id.create_button;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // noCodeRb is checked last, so it is reported only when the four earlier views were all
      // found.
      id = R.id.no_code_rb;
      RadioButton noCodeRb = ViewBindings.findChildViewById(rootView, id);
      if (noCodeRb == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout. Any other root
      // throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityShareCreateBinding((CoordinatorLayout) rootView, autoShutdownCb,
          btFileDecs, btFileName, createButton, noCodeRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
