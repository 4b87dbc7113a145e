/*
 * Gives typed, final access to the CoordinatorLayout root, one ImageView and eight TextViews of
 * the activity_device_info layout. Both inflate overloads end in bind, and bind can also wrap a
 * tree inflated elsewhere. bind resolves every child once, up front, and throws if any is absent,
 * so a returned instance never holds a null field.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivWinIcon;

  @NonNull
  public final TextView tvChassis;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGpu;

  @NonNull
  public final TextView tvHardDisk;

  @NonNull
  public final TextView tvInternalStorage;

  @NonNull
  public final TextView tvMotherboard;

  @NonNull
  public final TextView tvOperatingSystem;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private ActivityDeviceInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivWinIcon, @NonNull TextView tvChassis, @NonNull TextView tvCpu,
      @NonNull TextView tvDeviceName, @NonNull TextView tvGpu, @NonNull TextView tvHardDisk,
      @NonNull TextView tvInternalStorage, @NonNull TextView tvMotherboard,
      @NonNull TextView tvOperatingSystem) {
    this.rootView = rootView;
    this.ivWinIcon = ivWinIcon;
    this.tvChassis = tvChassis;
    this.tvCpu = tvCpu;
    this.tvDeviceName = tvDeviceName;
    this.tvGpu = tvGpu;
    this.tvHardDisk = tvHardDisk;
    this.tvInternalStorage = tvInternalStorage;
    this.tvMotherboard = tvMotherboard;
    this.tvOperatingSystem = tvOperatingSystem;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root-level layout_ attributes are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, while passing parent still gives that root matching layout params. When
    // attachToParent is true, parent must be non-null because it is used for addView.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Example: if tv_cpu is absent, the first two lookups succeed and id is R.id.tv_cpu when the
    // break leaves the block. The remaining six views are never searched.
    missingId: {
      id = R.id.iv_win_icon;
      // findChildViewById searches below rootView, not rootView itself, and returns null instead
      // of throwing when no view matches.
      ImageView ivWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWinIcon == null) {
        break missingId;
      }

      id = R.id.tv_chassis;
      TextView tvChassis = ViewBindings.findChildViewById(rootView, id);
      if (tvChassis == null) {
        break missingId;
      }

      id = R.id.tv_cpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_gpu;
      TextView tvGpu = ViewBindings.findChildViewById(rootView, id);
      if (tvGpu == null) {
        break missingId;
      }

      id = R.id.tv_hard_disk;
      TextView tvHardDisk = ViewBindings.findChildViewById(rootView, id);
      if (tvHardDisk == null) {
        break missingId;
      }

      id = R.id.tv_internal_storage;
      TextView tvInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalStorage == null) {
        break missingId;
      }

      id = R.id.tv_motherboard;
      TextView tvMotherboard = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherboard == null) {
        break missingId;
      }

      id = R.id.tv_operating_system;
      TextView tvOperatingSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingSystem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityDeviceInfoBinding((CoordinatorLayout) rootView, ivWinIcon, tvChassis,
          tvCpu, tvDeviceName, tvGpu, tvHardDisk, tvInternalStorage, tvMotherboard,
          tvOperatingSystem);
    }
    // Turns the numeric ID into a readable name for the message, such as com.milerix.cc:id/tv_cpu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
