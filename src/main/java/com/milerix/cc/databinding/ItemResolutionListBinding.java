/*
 * Binds the item_resolution_list layout: a LinearLayout root, a text view and an image view.
 * inflate builds the layout and hands it to bind. bind casts the root and then looks up the two
 * children by ID, throwing NullPointerException with the resource name of the first child missing.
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

public final class ItemResolutionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnScreenItem;

  @NonNull
  public final TextView ivScreenResolution;

  @NonNull
  public final ImageView ivSelected;

  private ItemResolutionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnScreenItem, @NonNull TextView ivScreenResolution,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.btnScreenItem = btnScreenItem;
    this.ivScreenResolution = ivScreenResolution;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResolutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is attached only after
   * inflation, so the returned binding still wraps the item root.
   */
  @NonNull
  public static ItemResolutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resolution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResolutionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The clickable item is the root view itself, so this cast and the constructor's rootView
      // give the same object. A root of any other type throws ClassCastException here, before any
      // lookup runs.
      LinearLayout btnScreenItem = (LinearLayout) rootView;

      id = R.id.iv_screen_resolution;
      TextView ivScreenResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenResolution == null) {
        break missingId;
      }

      // Reached only if iv_screen_resolution was found, so a missing iv_selected is reported under
      // its own ID.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      return new ItemResolutionListBinding((LinearLayout) rootView, btnScreenItem,
          ivScreenResolution, ivSelected);
    }
    // id is the last ID assigned before the break, which is always the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
