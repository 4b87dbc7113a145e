/*
 * Binds the activity_control_two layout, whose root is a LinearLayout, to five required
 * LinearLayouts found by id plus a sixth field, toolbarContent. inflate() builds the tree and
 * hands it to bind(). bind() looks up the five ids in order and throws a NullPointerException
 * naming the first missing one. Once they are all found, it stores the root in both rootView and
 * toolbarContent.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityControlTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnExit;

  @NonNull
  public final LinearLayout btnToolbarControl;

  @NonNull
  public final LinearLayout btnToolbarScreen;

  @NonNull
  public final LinearLayout btnToolbarSet;

  @NonNull
  public final LinearLayout btnToolbarState;

  @NonNull
  public final LinearLayout toolbarContent;

  private ActivityControlTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnExit,
      @NonNull LinearLayout btnToolbarControl, @NonNull LinearLayout btnToolbarScreen,
      @NonNull LinearLayout btnToolbarSet, @NonNull LinearLayout btnToolbarState,
      @NonNull LinearLayout toolbarContent) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnToolbarControl = btnToolbarControl;
    this.btnToolbarScreen = btnToolbarScreen;
    this.btnToolbarSet = btnToolbarSet;
    this.btnToolbarState = btnToolbarState;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the new layout root and can be passed straight to
    // bind().
    View root = inflater.inflate(R.layout.activity_control_two, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlTwoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Example: with btn_exit present and btn_toolbar_control absent, the second check breaks out
      // and the error names btn_toolbar_control; btn_toolbar_screen and later ids are never
      // searched.
      id = R.id.btn_exit;
      LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_control;
      LinearLayout btnToolbarControl = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarControl == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_screen;
      LinearLayout btnToolbarScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarScreen == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_set;
      LinearLayout btnToolbarSet = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarSet == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_state;
      LinearLayout btnToolbarState = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarState == null) {
        break missingId;
      }

      // No lookup is done here: toolbarContent is the root view cast to LinearLayout, so
      // toolbarContent and getRoot() return the same object, and changes made through one are seen
      // through the other.
      LinearLayout toolbarContent = (LinearLayout) rootView;

      // Both casts require the layout root to be a LinearLayout; another root type raises
      // ClassCastException here.
      return new ActivityControlTwoBinding((LinearLayout) rootView, btnExit, btnToolbarControl,
          btnToolbarScreen, btnToolbarSet, btnToolbarState, toolbarContent);
    }
    // Reached only by a break, so id always holds one of the five looked-up ids here, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
