/*
 * Wraps the activity_device_info_mag layout, a CoordinatorLayout root holding two RelativeLayouts
 * and three TextViews. Instances are built by inflate and then bind, as with the other bindings
 * here. bind is the one place that checks the children and the only caller of the private
 * constructor.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityDeviceInfoMagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with ID bt_device must be a RelativeLayout or a subclass
   * of it. Any other type fails with ClassCastException in bind rather than yielding null.
   */
  @NonNull
  public final RelativeLayout btDevice;

  @NonNull
  public final RelativeLayout btDeviceInfo;

  @NonNull
  public final TextView tvAuthCode;

  @NonNull
  public final TextView tvDeviceAlia;

  @NonNull
  public final TextView tvDeviceName;

  private ActivityDeviceInfoMagBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout btDevice, @NonNull RelativeLayout btDeviceInfo,
      @NonNull TextView tvAuthCode, @NonNull TextView tvDeviceAlia, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.btDevice = btDevice;
    this.btDeviceInfo = btDeviceInfo;
    this.tvAuthCode = tvAuthCode;
    this.tvDeviceAlia = tvDeviceAlia;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoMagBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_info_mag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoMagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in field order. If both bt_device and tv_auth_code are absent, the exception
    // names only bt_device; the second ID is reported only once the first view exists.
    missingId: {
      id = R.id.bt_device;
      RelativeLayout btDevice = ViewBindings.findChildViewById(rootView, id);
      if (btDevice == null) {
        break missingId;
      }

      id = R.id.bt_device_info;
      RelativeLayout btDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth_code;
      TextView tvAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_device_alia;
      TextView tvDeviceAlia = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlia == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Only reached with all five views non-null, which is what lets every field carry @NonNull.
      return new ActivityDeviceInfoMagBinding((CoordinatorLayout) rootView, btDevice, btDeviceInfo,
          tvAuthCode, tvDeviceAlia, tvDeviceName);
    }
    // The NullPointerException carries the full resource name, for example
    // com.milerix.cc:id/tv_device_alia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
