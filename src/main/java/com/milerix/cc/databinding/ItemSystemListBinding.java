/*
 * Binds the item_system_list layout: a LinearLayout root with three image views. inflate builds
 * the view and passes it to bind. bind finds each image by ID in the order iv_zip, iv_zip1,
 * iv_zip2 and throws NullPointerException naming the first absent one. Only then is the root cast
 * to LinearLayout for the constructor.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemSystemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZip;

  @NonNull
  public final ImageView ivZip1;

  @NonNull
  public final ImageView ivZip2;

  private ItemSystemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZip,
      @NonNull ImageView ivZip1, @NonNull ImageView ivZip2) {
    this.rootView = rootView;
    this.ivZip = ivZip;
    this.ivZip1 = ivZip1;
    this.ivZip2 = ivZip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the item root; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.iv_zip;
      ImageView ivZip = ViewBindings.findChildViewById(rootView, id);
      if (ivZip == null) {
        break missingId;
      }

      id = R.id.iv_zip1;
      ImageView ivZip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZip1 == null) {
        break missingId;
      }

      id = R.id.iv_zip2;
      ImageView ivZip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZip2 == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemSystemListBinding((LinearLayout) rootView, ivZip, ivZip1, ivZip2);
    }
    // For example, with iv_zip present and iv_zip1 absent, the message names iv_zip1 and iv_zip2
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
