/*
 * Binds the dialog_hhelp_todesk layout, whose root is a CardView, exposing its single close image.
 * inflate inflates the layout and passes the root to bind, which looks up the image, throws with
 * its resource name if absent, and otherwise casts the root to CardView and returns the holder.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogHhelpTodeskBinding implements ViewBinding {
  /**
   * getRoot returns it as a CardView, so the layout root must be of that type for bind's cast to
   * succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  private DialogHhelpTodeskBinding(@NonNull CardView rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHhelpTodeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHhelpTodeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView follows only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_hhelp_todesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHhelpTodeskBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, id holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new DialogHhelpTodeskBinding((CardView) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
