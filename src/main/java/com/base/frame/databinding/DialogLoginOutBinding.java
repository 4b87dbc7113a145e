/*
 * Binds the dialog_login_out layout by resolving three TextViews under its LinearLayout root:
 * bt_cancel, bt_sure and tv_info. Any absent view makes bind throw with that id's resource name.
 */
package com.base.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.R;

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView tvInfo;

  private DialogLoginOutBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root; when attachToParent is true the
    // root is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // The views are checked in the order bt_cancel, bt_sure, tv_info, and the first one missing
    // ends the block, so only that id is reported.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast fails with
      // ClassCastException.
      return new DialogLoginOutBinding((LinearLayout) rootView, btCancel, btSure, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
