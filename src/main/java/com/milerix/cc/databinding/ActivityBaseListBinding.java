/*
 * Binds the activity_base_list layout to an ImageView and an XRecyclerView kept in final fields
 * beside the CoordinatorLayout root. inflate() creates the tree and defers to bind(). bind()
 * either finds both ids or throws a NullPointerException naming the first one missing.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.weigt.recycle.XRecyclerView;
import com.milerix.cc.R;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView icNo;

  @NonNull
  public final XRecyclerView recycler;

  private ActivityBaseListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView icNo,
      @NonNull XRecyclerView recycler) {
    this.rootView = rootView;
    this.icNo = icNo;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, while parent can
    // still supply layout params.
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ic_no;
      ImageView icNo = ViewBindings.findChildViewById(rootView, id);
      if (icNo == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityBaseListBinding((CoordinatorLayout) rootView, icNo, recycler);
    }
    // Example: if ic_no is found but recycler is not, id still holds R.id.recycler, so the message
    // carries recycler's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
