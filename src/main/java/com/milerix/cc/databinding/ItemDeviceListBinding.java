/*
 * Binds the item_device_list layout: a RelativeLayout root with six required children, three
 * ImageViews and three TextViews. The inflate methods build the tree and pass its root to bind.
 * Bind looks each child up by ID in a fixed order and keeps them in final public fields. The first
 * one it cannot find makes it throw a NullPointerException naming that ID.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btUnbind;

  @NonNull
  public final ImageView optionsIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * Typed as ImageView, so the view with ID tv_edit must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvGroup;

  private ItemDeviceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btUnbind,
      @NonNull ImageView optionsIcon, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceStatus, @NonNull ImageView tvEdit, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.btUnbind = btUnbind;
    this.optionsIcon = optionsIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvEdit = tvEdit;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is bt_unbind, options_icon, tv_device_name, tv_device_status, tv_edit, tv_group.
      // If several views are missing, only the first one in this order is named, because the block
      // is left at the first null.
      id = R.id.bt_unbind;
      ImageView btUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btUnbind == null) {
        break missingId;
      }

      id = R.id.options_icon;
      ImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // The result is assigned to an ImageView. A view of another type with this ID fails here
      // with a ClassCastException instead of the missing-view error.
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must also be a RelativeLayout, or the
      // cast throws.
      return new ItemDeviceListBinding((RelativeLayout) rootView, btUnbind, optionsIcon,
          tvDeviceName, tvDeviceStatus, tvEdit, tvGroup);
    }
    // Converts the ID that failed into its resource name, so the message shows a name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
