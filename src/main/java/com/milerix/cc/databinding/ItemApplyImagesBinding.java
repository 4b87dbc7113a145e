/*
 * Binds the apply-images item layout, keeping an ImageView and a TextView found by ID under a
 * LinearLayout root. inflate inflates the resource and passes the root to bind, which looks up
 * imageIcon and then imageView. If either is absent, bind throws NullPointerException naming the
 * first ID not found.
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

public final class ItemApplyImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Filled from the view with ID imageView, assigned as a TextView, so that view must be a
   * TextView or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imageView;

  private ItemApplyImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView imageView) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; attachment is done below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving the block reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      TextView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ItemApplyImagesBinding((LinearLayout) rootView, imageIcon, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
