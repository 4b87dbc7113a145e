/*
 * Holds direct references to one item_image_layout cell: a ConstraintLayout root that also serves
 * as clContent, an ImageView, a CustomCheckBox and a LinearLayout. The inflate overloads build the
 * tree and hand it to bind, which resolves the children in a fixed order and stops at the first
 * one missing.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;
import com.milerix.cc.widget.CustomCheckBox;

public final class ItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final CustomCheckBox ckSelect;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivImage;

  private ItemImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkboxContainer, @NonNull CustomCheckBox ckSelect,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.ckSelect = ckSelect;
    this.clContent = clContent;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the cell root, which bind casts. When attachToParent is
    // true the root is added by hand, so parent may be null only if attachToParent is false.
    View root = inflater.inflate(R.layout.item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in this order. With checkbox_container present but ck_select absent, the error
      // names ck_select and iv_image is not searched.
      id = R.id.checkbox_container;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.ck_select;
      CustomCheckBox ckSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckSelect == null) {
        break missingId;
      }

      // The root is reused as clContent rather than found by id, since findChildViewById never
      // matches the root view itself. This cast and the later one on rootView give the same
      // object.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemImageLayoutBinding((ConstraintLayout) rootView, checkboxContainer, ckSelect,
          clContent, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
