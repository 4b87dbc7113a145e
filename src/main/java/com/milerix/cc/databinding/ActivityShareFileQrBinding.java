/*
 * Binds activity_share_file_qr. copyShareBtn is a Button, while lin and saveQrCodeBtn are both
 * typed as LinearLayout. inflate produces the tree, and bind checks the three ids in order. It
 * then returns a binding with the CoordinatorLayout root, or throws for the first id that is
 * missing.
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

public final class ActivityShareFileQrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button copyShareBtn;

  @NonNull
  public final LinearLayout lin;

  /**
   * Typed as LinearLayout, so methods that exist only on Button are not available through this
   * field.
   */
  @NonNull
  public final LinearLayout saveQrCodeBtn;

  private ActivityShareFileQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button copyShareBtn, @NonNull LinearLayout lin,
      @NonNull LinearLayout saveQrCodeBtn) {
    this.rootView = rootView;
    this.copyShareBtn = copyShareBtn;
    this.lin = lin;
    this.saveQrCodeBtn = saveQrCodeBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFileQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout parameters here. When attachToParent is false the
    // root stays detached, and the caller must add it.
    View root = inflater.inflate(R.layout.activity_share_file_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFileQrBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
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

      // With copy_share_btn and lin present but save_qr_code_btn missing, id holds
      // R.id.save_qr_code_btn at the break, and that name goes into the message.
      id = R.id.save_qr_code_btn;
      LinearLayout saveQrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCodeBtn == null) {
        break missingId;
      }

      return new ActivityShareFileQrBinding((CoordinatorLayout) rootView, copyShareBtn, lin,
          saveQrCodeBtn);
    }
    // For example, a missing lin yields "com.milerix.cc:id/lin" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
