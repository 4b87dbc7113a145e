/*
 * Gives typed access to the activity_share_file_finish layout: two buttons, btSaveQr and
 * copyShareBtn, the LinearLayout lin, and a nested LayoutBaseTitlebarTopImgBinding for the top
 * view. A binding is created either through inflate, which inflates and then calls bind, or by
 * calling bind directly on an existing tree. bind checks the four ids in field order and either
 * returns a full binding or throws.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityShareFileFinishBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSaveQr;

  @NonNull
  public final Button copyShareBtn;

  /**
   * lin is held as a LinearLayout, so for the lookup to succeed the layout must declare that id on
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LayoutBaseTitlebarTopImgBinding top;

  private ActivityShareFileFinishBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSaveQr, @NonNull Button copyShareBtn, @NonNull LinearLayout lin,
      @NonNull LayoutBaseTitlebarTopImgBinding top) {
    this.rootView = rootView;
    this.btSaveQr = btSaveQr;
    this.copyShareBtn = copyShareBtn;
    this.lin = lin;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFileFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFileFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_file_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFileFinishBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.bt_save_qr;
      Button btSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btSaveQr == null) {
        break missingId;
      }

      id = R.id.copy_share_btn;
      Button copyShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyShareBtn == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // Reaching this lookup means the three earlier ids were found. If top is absent, the
      // exception names top and none of the views already found are returned.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

      // The argument order here must match the private constructor's parameter order.
      return new ActivityShareFileFinishBinding((CoordinatorLayout) rootView, btSaveQr,
          copyShareBtn, lin, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
