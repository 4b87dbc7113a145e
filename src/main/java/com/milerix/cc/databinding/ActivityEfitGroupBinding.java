/*
 * Binds the activity_efit_group layout, whose CoordinatorLayout root must contain a LinearLayout
 * with ID bt_add and a TextView with ID tv_title. bind is the only path to an instance. It throws
 * with the first of those two IDs that it cannot find.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityEfitGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed LinearLayout; the binding registers no listeners on it, so any click behavior is
   * whatever the caller attaches.
   */
  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final TextView tvTitle;

  private ActivityEfitGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEfitGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEfitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this line with parent null and attachToParent false, so the root
    // comes back detached.
    View root = inflater.inflate(R.layout.activity_efit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEfitGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bt_add;
      LinearLayout btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // With only two checks, a root that holds just tv_title fails on bt_add, because bt_add is
      // searched first.
      return new ActivityEfitGroupBinding((CoordinatorLayout) rootView, btAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
