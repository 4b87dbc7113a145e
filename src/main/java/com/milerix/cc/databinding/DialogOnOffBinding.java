/*
 * Wraps the dialog_on_off layout, exposing two TextViews and two RadioButtons as final fields.
 * inflate builds the tree from the layout resource and hands the root to bind, which resolves the
 * four children in a fixed order before constructing the binding. The fields are set once in the
 * private constructor, so a binding always refers to the views of the one tree it was built from.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogOnOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final RadioButton radioOff;

  @NonNull
  public final RadioButton radioOn;

  private DialogOnOffBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull RadioButton radioOff, @NonNull RadioButton radioOn) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.radioOff = radioOff;
    this.radioOn = radioOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent only in the next
    // step, when the flag is set.
    View root = inflater.inflate(R.layout.dialog_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnOffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_cancel, bt_sure, radio_off, radio_on. The first null stops the
    // block, so later ids are not searched.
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

      id = R.id.radio_off;
      RadioButton radioOff = ViewBindings.findChildViewById(rootView, id);
      if (radioOff == null) {
        break missingId;
      }

      id = R.id.radio_on;
      RadioButton radioOn = ViewBindings.findChildViewById(rootView, id);
      if (radioOn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogOnOffBinding((LinearLayout) rootView, btCancel, btSure, radioOff, radioOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
