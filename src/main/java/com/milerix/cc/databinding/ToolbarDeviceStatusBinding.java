/*
 * Binds the toolbar_device_status resource to a LinearLayout root and six TextView fields. Either
 * inflate overload creates the tree and passes it to bind. bind casts the root first, then looks
 * up the text views in declaration order. It returns a holder only when all six exist, and
 * otherwise throws with the resource name of the first one missing.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ToolbarDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout instance as rootView and getRoot, set from the cast at the
   * start of bind.
   */
  @NonNull
  public final LinearLayout menuScreen;

  @NonNull
  public final TextView tvCPU;

  @NonNull
  public final TextView tvDesktopP2p;

  @NonNull
  public final TextView tvDesktopQuality;

  @NonNull
  public final TextView tvGPU;

  @NonNull
  public final TextView tvHardDisk;

  @NonNull
  public final TextView tvMemory;

  private ToolbarDeviceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuScreen, @NonNull TextView tvCPU, @NonNull TextView tvDesktopP2p,
      @NonNull TextView tvDesktopQuality, @NonNull TextView tvGPU, @NonNull TextView tvHardDisk,
      @NonNull TextView tvMemory) {
    this.rootView = rootView;
    this.menuScreen = menuScreen;
    this.tvCPU = tvCPU;
    this.tvDesktopP2p = tvDesktopP2p;
    this.tvDesktopQuality = tvDesktopQuality;
    this.tvGPU = tvGPU;
    this.tvHardDisk = tvHardDisk;
    this.tvMemory = tvMemory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching by hand lets the inflater build the root's layout params from
    // the parent even when attachToParent is false.
    View root = inflater.inflate(R.layout.toolbar_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDeviceStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked. The root must be cast because findChildViewById never matches
      // the root itself.
      LinearLayout menuScreen = (LinearLayout) rootView;

      id = R.id.tv_CPU;
      TextView tvCPU = ViewBindings.findChildViewById(rootView, id);
      if (tvCPU == null) {
        break missingId;
      }

      id = R.id.tv_desktop_p2p;
      TextView tvDesktopP2p = ViewBindings.findChildViewById(rootView, id);
      if (tvDesktopP2p == null) {
        break missingId;
      }

      id = R.id.tv_desktop_quality;
      TextView tvDesktopQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvDesktopQuality == null) {
        break missingId;
      }

      id = R.id.tv_GPU;
      TextView tvGPU = ViewBindings.findChildViewById(rootView, id);
      if (tvGPU == null) {
        break missingId;
      }

      id = R.id.tv_hardDisk;
      TextView tvHardDisk = ViewBindings.findChildViewById(rootView, id);
      if (tvHardDisk == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      return new ToolbarDeviceStatusBinding((LinearLayout) rootView, menuScreen, tvCPU,
          tvDesktopP2p, tvDesktopQuality, tvGPU, tvHardDisk, tvMemory);
    }
    // getResourceName gives the package-qualified name of the id, so the message identifies the
    // view where the bare int would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
