/*
 * Binds the activity_device_list layout, a CoordinatorLayout root with a RecyclerView and an
 * included title bar. The title bar is found as a plain View and then wrapped in its own
 * LayoutBaseTitlebarTopImgBinding. Callers therefore reach the title bar's children through top
 * rather than through this class.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding, not a view; its root is the view with ID top inside this layout.
   */
  @NonNull
  public final LayoutBaseTitlebarTopImgBinding top;

  private ActivityDeviceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutBaseTitlebarTopImgBinding top) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate pattern as the other bindings: the inflater does not attach the
    // root, and it is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top;
      // Held as a plain View only until the next statement wraps it in a binding.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes unchanged out of this bind.
      LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

      return new ActivityDeviceListBinding((CoordinatorLayout) rootView, recycler, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
