/*
 * Wraps the backup video item layout, whose LinearLayout root has no child views referenced here.
 * inflate inflates the resource and passes the root to bind, which only rejects a null root and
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

public final class ItemBackupSpoceVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBackupSpoceVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupSpoceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params, attaching through addView only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemBackupSpoceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_backup_spoce_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupSpoceVideoBinding bind(@NonNull View rootView) {
    // A null root fails here under the name rootView; a non-null root that is not a LinearLayout
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBackupSpoceVideoBinding((LinearLayout) rootView);
  }
}
