/*
 * Wraps the LinearLayout root of layout_search_friends and exposes it twice, as getRoot and as
 * linUser. Both inflate overloads go through bind, which checks only for null and performs no id
 * lookups.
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

public final class LayoutSearchFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself to it.
   */
  @NonNull
  public final LinearLayout linUser;

  private LayoutSearchFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linUser) {
    this.rootView = rootView;
    this.linUser = linUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFriendsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as linUser, so no child search is done and a non-LinearLayout root fails on
    // this cast.
    LinearLayout linUser = (LinearLayout) rootView;

    return new LayoutSearchFriendsBinding((LinearLayout) rootView, linUser);
  }
}
