/*
 * Wraps activity_share_file_manage, exposing a TextView btHujl and two buttons, btSaveQr and
 * copyShareBtn, beside the CoordinatorLayout root. The static inflate methods build the view tree
 * and pass it to bind. bind returns a binding only when all three ids resolve, and otherwise
 * throws with the missing resource name. The fields are public and final, so callers read them
 * directly and the set of views cannot change after construction.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityShareFileManageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as TextView, so bt_hujl in the layout may be any TextView, including a Button, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView btHujl;

  @NonNull
  public final Button btSaveQr;

  @NonNull
  public final Button copyShareBtn;

  private ActivityShareFileManageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btHujl, @NonNull Button btSaveQr, @NonNull Button copyShareBtn) {
    this.rootView = rootView;
    this.btHujl = btHujl;
    this.btSaveQr = btSaveQr;
    this.copyShareBtn = copyShareBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFileManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_file_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFileManageBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.bt_hujl;
      // The lookup takes its requested type from the variable, so the generic method returns a
      // TextView here without an explicit cast.
      TextView btHujl = ViewBindings.findChildViewById(rootView, id);
      if (btHujl == null) {
        break missingId;
      }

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

      return new ActivityShareFileManageBinding((CoordinatorLayout) rootView, btHujl, btSaveQr,
          copyShareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
