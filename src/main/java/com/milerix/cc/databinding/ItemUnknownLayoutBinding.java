/*
 * Binds the item_unknown_layout layout: a LinearLayout root with a checkbox, two images and two
 * text views. inflate builds the layout and passes it to bind. bind looks up each child by ID in a
 * fixed order and stops with a NullPointerException naming the first missing one. The root also
 * serves as llContent, so the root and that field refer to the same view.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemUnknownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemUnknownLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckSelect,
      @NonNull ImageView ivImage, @NonNull ImageView ivNext, @NonNull LinearLayout llContent,
      @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ckSelect = ckSelect;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnknownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnknownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The view is attached afterwards so bind gets the
    // inflated root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_unknown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnknownLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the message after the labeled block names the
    // child that returned null.
    int id;
    missingId: {
      id = R.id.ck_select;
      CheckBox ckSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // llContent is the root itself, taken by cast between the image lookups and the text
      // lookups. A root that is not a LinearLayout therefore throws ClassCastException here, after
      // ck_select, iv_image and iv_next were found but before tv_name and tv_size are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup, so tv_size is reported only when every earlier child exists.
      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemUnknownLayoutBinding((LinearLayout) rootView, ckSelect, ivImage, ivNext,
          llContent, tvName, tvSize);
    }
    // For example, if ck_select, iv_image, iv_next and tv_name are all found but tv_size is not,
    // id holds R.id.tv_size and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
