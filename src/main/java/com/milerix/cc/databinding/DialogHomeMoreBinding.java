/*
 * Binds the dialog_home_more layout to typed fields for its close icon and the ImageView ivEr.
 * Inflation and binding follow one path: inflate creates the tree, and bind searches the root's
 * children for both ids in order. bind then either returns the binding or throws, naming the
 * missing id.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEr;

  private DialogHomeMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEr) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEr = ivEr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_er;
      ImageView ivEr = ViewBindings.findChildViewById(rootView, id);
      if (ivEr == null) {
        break missingId;
      }

      return new DialogHomeMoreBinding((LinearLayout) rootView, ivClose, ivEr);
    }
    // Reached only through a break. For example, when iv_close exists but iv_er does not, id is
    // R.id.iv_er and the message ends with its full resource name, in the form package:id/iv_er.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
