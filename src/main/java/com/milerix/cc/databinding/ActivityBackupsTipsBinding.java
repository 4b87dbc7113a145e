/*
 * Turns the activity_backups_tips layout into typed view references. inflate() builds the view
 * tree and passes its root to bind(). bind() looks up a LinearLayout and an included title bar
 * view, wraps the latter in a LayoutBaseTitlebarTopImgBinding, and stores both with the root in
 * final fields. A missing required id throws a NullPointerException instead, so an instance always
 * holds every view.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityBackupsTipsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btNext;

  @NonNull
  public final LayoutBaseTitlebarTopImgBinding top;

  private ActivityBackupsTipsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btNext, @NonNull LayoutBaseTitlebarTopImgBinding top) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent to build layout params and returns
    // the inflated view itself, which is what bind() needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_backups_tips, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_next;
      LinearLayout btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

      // The cast expects the layout root to be a CoordinatorLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityBackupsTipsBinding((CoordinatorLayout) rootView, btNext, binding_top);
    }
    // Lookups run in a fixed order, so if bt_next and top are both absent, the message names
    // bt_next, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
