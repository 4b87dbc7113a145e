/*
 * Binds activity_share_file, a layout with a bt_create button and a top view that is itself
 * wrapped in a LayoutBaseTitlebarTopImgBinding. bind finds both, builds the nested binding from
 * the top view, and returns them with the CoordinatorLayout root. A missing view ends in an
 * exception that names its resource.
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

public final class ActivityShareFileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btCreate;

  /**
   * Nested binding for the view with id top, built inside bind rather than exposed as a plain
   * View.
   */
  @NonNull
  public final LayoutBaseTitlebarTopImgBinding top;

  private ActivityShareFileBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btCreate,
      @NonNull LayoutBaseTitlebarTopImgBinding top) {
    this.rootView = rootView;
    this.btCreate = btCreate;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFileBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.bt_create;
      Button btCreate = ViewBindings.findChildViewById(rootView, id);
      if (btCreate == null) {
        break missingId;
      }

      id = R.id.top;
      // top is fetched as a plain View because only its presence is checked here. Its inner views
      // are found by the nested bind call below.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This runs only after top is known to be non-null. Any exception from the nested bind is
      // not caught here and leaves this method as is.
      LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

      return new ActivityShareFileBinding((CoordinatorLayout) rootView, btCreate, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
