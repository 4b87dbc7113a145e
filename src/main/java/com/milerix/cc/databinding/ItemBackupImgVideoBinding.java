/*
 * Binds the backup image/video item layout, keeping a single ImageView found by ID under a
 * LinearLayout root. inflate inflates the resource and hands the root to bind, which builds the
 * object only if iv_choice is present; otherwise it throws NullPointerException carrying that ID's
 * resource name.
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

public final class ItemBackupImgVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  private ItemBackupImgVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoice) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it; attachment happens below only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_backup_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupImgVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_choice is the only required child, so the exception path is reached only when it is
      // absent.
      id = R.id.iv_choice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemBackupImgVideoBinding((LinearLayout) rootView, ivChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
