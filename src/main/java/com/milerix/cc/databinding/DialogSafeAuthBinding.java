/*
 * Exposes the dialog_safe_auth layout's Button, EditText and TextView as final fields. Views are
 * created by inflate from that layout resource and resolved by bind. bind throws before any
 * binding exists if a child is missing, so a returned binding never holds a null view.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogSafeAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  private DialogSafeAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull EditText etCode, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-derived layout
    // params without adding it; whether to add it is decided by attachToParent below.
    View root = inflater.inflate(R.layout.dialog_safe_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeAuthBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, and a null result breaks out, so id names the missing child.
    // For example, id is R.id.tv_getCode when only that view is absent.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new DialogSafeAuthBinding((LinearLayout) rootView, btSure, etCode, tvGetCode);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
