/*
 * Wraps the LinearLayout root of the item_buckup_friends_list layout, which exposes no child
 * views. The inflate overloads create the tree and forward its root to bind, which null-checks and
 * casts it.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milerix.cc.R;

public final class ItemBuckupFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBuckupFriendsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuckupFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuckupFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_buckup_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuckupFriendsListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
    return new ItemBuckupFriendsListBinding((LinearLayout) rootView);
  }
}
