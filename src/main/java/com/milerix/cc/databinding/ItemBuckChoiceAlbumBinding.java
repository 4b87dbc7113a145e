/*
 * Wraps the LinearLayout root of the item_buck_choice_album layout, which exposes no child views.
 * Inflating creates the view tree and hands its root to bind, which rejects null and casts it.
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

public final class ItemBuckChoiceAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBuckChoiceAlbumBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuckChoiceAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuckChoiceAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters. Attaching happens separately below,
    // so a null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_buck_choice_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuckChoiceAlbumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new ItemBuckChoiceAlbumBinding((LinearLayout) rootView);
  }
}
