/*
 * Holds typed references to five child views of the dialog_todesk layout: two TextViews, an
 * EditText and two ImageViews. Both inflate methods end in bind, which resolves the children in
 * order and throws, naming the first missing id. On success, the binding's fields and getRoot all
 * point into one view tree.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogTodeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final EditText etDevicePass;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as an ImageView; the tv prefix in its name does not reflect its type.
   */
  @NonNull
  public final ImageView tvUserAvater;

  @NonNull
  public final TextView tvUserName;

  private DialogTodeskBinding(@NonNull LinearLayout rootView, @NonNull TextView btSure,
      @NonNull EditText etDevicePass, @NonNull ImageView ivClose, @NonNull ImageView tvUserAvater,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etDevicePass = etDevicePass;
    this.ivClose = ivClose;
    this.tvUserAvater = tvUserAvater;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the attachToParent flag is applied by the addView step
    // that follows.
    View root = inflater.inflate(R.layout.dialog_todesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodeskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bt_sure, et_device_pass, iv_close, tv_user_avater, tv_user_name. If
    // et_device_pass is missing, for example, id stays R.id.et_device_pass and the remaining three
    // are skipped.
    missingId: {
      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_device_pass;
      EditText etDevicePass = ViewBindings.findChildViewById(rootView, id);
      if (etDevicePass == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_user_avater;
      ImageView tvUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvater == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new DialogTodeskBinding((LinearLayout) rootView, btSure, etDevicePass, ivClose,
          tvUserAvater, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
