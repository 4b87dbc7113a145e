/*
 * Binds a LinearLayout-rooted layout exposing a TextView, btSure, and an ImageView, ivClose.
 * inflate builds the view tree and calls bind, which resolves bt_sure and then iv_close, and
 * either builds the instance with both or throws naming the first one missing.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogAddFileOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bt_sure and iv_close ids are also used by DialogAddFileTwoBinding; lookups only search
   * beneath the root given to bind, so the two bindings never pick up each other's views.
   */
  @NonNull
  public final TextView btSure;

  @NonNull
  public final ImageView ivClose;

  private DialogAddFileOneBinding(@NonNull LinearLayout rootView, @NonNull TextView btSure,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFileOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog's root; attaching to a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.dialog_add_file_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFileOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      // If both views are missing, only bt_sure is reported because it is checked first.
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root, after both lookups have
      // already succeeded.
      return new DialogAddFileOneBinding((LinearLayout) rootView, btSure, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
