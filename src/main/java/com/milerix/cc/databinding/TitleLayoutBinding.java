/*
 * Binds the title_layout resource: a RelativeLayout root holding a checkbox, two images and two
 * text views, each exposed as a final public field. Callers inflate, optionally into a parent, and
 * bind verifies the five children in a fixed order. It stops at the first one absent and throws
 * with its resource name, so no partly filled holder is ever returned.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckSelect;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckSelect,
      @NonNull ImageView ivRight, @NonNull ImageView ivTopBack, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ckSelect = ckSelect;
    this.ivRight = ivRight;
    this.ivTopBack = ivTopBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example trace: if tv_right is absent, ck_select, iv_right and iv_top_back succeed, then id
    // becomes R.id.tv_right and the break fires. tv_title is never looked up, and the message ends
    // with the resource name of tv_right.
    missingId: {
      id = R.id.ck_select;
      // findChildViewById casts its result to the declared type. A view with this id but of
      // another class therefore throws ClassCastException here rather than reaching the null
      // check.
      CheckBox ckSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckSelect == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_top_back;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root class
      // throws ClassCastException here, after all five children were found.
      return new TitleLayoutBinding((RelativeLayout) rootView, ckSelect, ivRight, ivTopBack,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
