/*
 * Binds the activity_device_com_use_image layout to a TextView, an EditText, a RecyclerView and an
 * included title bar kept as a LayoutBaseTitlebarBackupBinding, all beside the CoordinatorLayout
 * root. inflate() builds the tree and calls bind(). bind() checks the four ids in order and throws
 * a NullPointerException naming the first missing one, so every field of a returned instance is
 * non-null.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityDeviceComUseImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText ivApplyName;

  @NonNull
  public final RecyclerView ivApplyRecycler;

  @NonNull
  public final LayoutBaseTitlebarBackupBinding top;

  private ActivityDeviceComUseImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText ivApplyName,
      @NonNull RecyclerView ivApplyRecycler, @NonNull LayoutBaseTitlebarBackupBinding top) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivApplyName = ivApplyName;
    this.ivApplyRecycler = ivApplyRecycler;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceComUseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceComUseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; parent only affects its layout
    // params.
    View root = inflater.inflate(R.layout.activity_device_com_use_image, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceComUseImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_apply_name;
      EditText ivApplyName = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyName == null) {
        break missingId;
      }

      id = R.id.iv_apply_recycler;
      RecyclerView ivApplyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyRecycler == null) {
        break missingId;
      }

      // top is checked last, so a failure in any of the three earlier lookups is reported before
      // the include is searched for.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The found include is handed to the nested binding's bind, and the field top stores that
      // binding rather than the raw view.
      LayoutBaseTitlebarBackupBinding binding_top = LayoutBaseTitlebarBackupBinding.bind(top);

      // The cast requires a CoordinatorLayout root.
      return new ActivityDeviceComUseImageBinding((CoordinatorLayout) rootView, btnSearch,
          ivApplyName, ivApplyRecycler, binding_top);
    }
    // Example: if iv_apply_recycler is absent, id still holds R.id.iv_apply_recycler, so its
    // resource name is the one reported and top is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
