/*
 * Binds layout_home_top, a CardView root that holds a device image, name and status, an options
 * icon and a to_desktop LinearLayout. bind looks these five views up in turn under the root and
 * builds the binding only when all are found; the first missing one stops the search and is
 * reported by its resource name. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and then go through bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class LayoutHomeTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ImageView optionsIcon;

  /**
   * Typed as LinearLayout, so the view with id to_desktop must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout toDesktop;

  private LayoutHomeTopBinding(@NonNull CardView rootView, @NonNull ImageView deviceImage,
      @NonNull TextView deviceName, @NonNull TextView deviceStatus,
      @NonNull ImageView optionsIcon, @NonNull LinearLayout toDesktop) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.optionsIcon = optionsIcon;
    this.toDesktop = toDesktop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order; if, say, device_name is missing, id holds device_name
      // when the block is left, so device_status and later views are never searched.
      id = R.id.device_image;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.options_icon;
      ImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.to_desktop;
      LinearLayout toDesktop = ViewBindings.findChildViewById(rootView, id);
      if (toDesktop == null) {
        break missingId;
      }

      // Every local here is non-null because each lookup above leaves the block on null.
      return new LayoutHomeTopBinding((CardView) rootView, deviceImage, deviceName, deviceStatus,
          optionsIcon, toDesktop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
