/*
 * Holds direct references to one item_off_on_list row: a RelativeLayout root and six children of
 * three widget types. The inflate overloads build the tree and delegate to bind, which resolves
 * all six children once in a fixed order and fails with a NullPointerException naming the first
 * absent id. The item_off_on_list1 binding exposes only ivOnOff and tvStartTime under the same
 * ids. This one also exposes the edit and set images and two LinearLayouts.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemOffOnListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOnOff;

  @NonNull
  public final ImageView ivOnOffEdit;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final TextView tvStartTime;

  private ItemOffOnListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOnOff,
      @NonNull ImageView ivOnOffEdit, @NonNull ImageView ivSet, @NonNull LinearLayout lin,
      @NonNull LinearLayout linRight, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivOnOff = ivOnOff;
    this.ivOnOffEdit = ivOnOffEdit;
    this.ivSet = ivSet;
    this.lin = lin;
    this.linRight = linRight;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffOnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the row root, and parent, if given, only supplies layout
    // params. With attachToParent true the root is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_off_on_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffOnListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // Order matters only for the error: a row missing both iv_set and lin_right reports iv_set,
    // the earlier of the two.
    missingId: {
      id = R.id.iv_on_off;
      ImageView ivOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOnOff == null) {
        break missingId;
      }

      id = R.id.iv_on_off_edit;
      ImageView ivOnOffEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivOnOffEdit == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root changes type,
      // even when all six children exist.
      return new ItemOffOnListBinding((RelativeLayout) rootView, ivOnOff, ivOnOffEdit, ivSet, lin,
          linRight, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
