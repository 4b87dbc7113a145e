/*
 * Binds the item_screen_list layout, whose root is a ConstraintLayout holding an icon and a text
 * view. inflate inflates the layout and passes the root to bind. bind takes itemView from the root
 * by cast and then looks up the two children, stopping at the first missing one with a
 * NullPointerException that names it.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemScreenListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivScreenWindows;

  private ItemScreenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivIcon,
      @NonNull TextView ivScreenWindows) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivIcon = ivIcon;
    this.ivScreenWindows = ivScreenWindows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemView is the root itself, obtained by cast rather than lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checked after iv_icon, so when both are missing the reported ID is iv_icon.
      id = R.id.iv_screen_windows;
      TextView ivScreenWindows = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenWindows == null) {
        break missingId;
      }

      return new ItemScreenListBinding((ConstraintLayout) rootView, itemView, ivIcon,
          ivScreenWindows);
    }
    // For example, if iv_icon is found and iv_screen_windows is not, id holds
    // R.id.iv_screen_windows and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
