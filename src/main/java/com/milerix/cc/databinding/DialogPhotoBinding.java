/*
 * Binds the dialog_photo layout to typed fields: two TextViews and one Button. Callers either
 * inflate the layout through one of the inflate methods or pass an existing root to bind. Both
 * paths end in bind, which checks that each child exists before building the binding with its
 * final fields.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAlbum;

  @NonNull
  public final TextView btCamera;

  @NonNull
  public final Button btCancel;

  private DialogPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btAlbum,
      @NonNull TextView btCamera, @NonNull Button btCancel) {
    this.rootView = rootView;
    this.btAlbum = btAlbum;
    this.btCamera = btCamera;
    this.btCancel = btCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    // When attachToParent is true, the root is added as the parent's last child, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The order is bt_album, bt_camera, bt_cancel. For example, with bt_camera absent, the block
    // breaks with id equal to R.id.bt_camera and bt_cancel is never searched.
    missingId: {
      id = R.id.bt_album;
      TextView btAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btAlbum == null) {
        break missingId;
      }

      id = R.id.bt_camera;
      TextView btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new DialogPhotoBinding((LinearLayout) rootView, btAlbum, btCamera, btCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
