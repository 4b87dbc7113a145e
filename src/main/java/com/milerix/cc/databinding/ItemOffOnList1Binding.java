/*
 * Holds direct references to one item_off_on_list1 row: its LinearLayout root, the ImageView
 * ivOnOff and the TextView tvStartTime. The inflate overloads build the tree and pass it to bind,
 * which finds both children by id and throws a NullPointerException naming the first one missing.
 * It uses the same child ids as the item_off_on_list binding but wraps a separate layout with a
 * different root type.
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

public final class ItemOffOnList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnOff;

  @NonNull
  public final TextView tvStartTime;

  private ItemOffOnList1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivOnOff,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivOnOff = ivOnOff;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffOnList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffOnList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the row itself, which bind requires.
    View root = inflater.inflate(R.layout.item_off_on_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffOnList1Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // If iv_on_off is absent the block exits at once with id equal to it. tv_start_time is then
    // never looked up, and only the first gap is reported.
    missingId: {
      id = R.id.iv_on_off;
      ImageView ivOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOnOff == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemOffOnList1Binding((LinearLayout) rootView, ivOnOff, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
