/*
 * Binds the backup item layout that shows an icon, an arrow, a title, a subtitle and a checkbox,
 * all found by ID under a LinearLayout root. inflate inflates the resource and delegates to bind.
 * bind looks up icon, iv_arrow, subtitle, switchButton and title in that order, stops at the first
 * one not found and throws NullPointerException naming it.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemBackupSpoceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView subtitle;

  /**
   * Filled from the view with ID switchButton, assigned as a CheckBox, so that view must be a
   * CheckBox or one of its subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox switchButton;

  @NonNull
  public final TextView title;

  private ItemBackupSpoceBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivArrow, @NonNull TextView subtitle, @NonNull CheckBox switchButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.subtitle = subtitle;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupSpoceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupSpoceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the addView below attaches only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_backup_spoce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupSpoceBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so if icon and iv_arrow are found but subtitle is not,
    // the message names subtitle and the later IDs are never checked.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switchButton;
      CheckBox switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ItemBackupSpoceBinding((LinearLayout) rootView, icon, ivArrow, subtitle,
          switchButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
