package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;
import com.milerix.conference.widget.desktop.WindowsVirtualMenuView;

/**
 * Holds the views of the virtual_box_view layout, with windowsVirtualMenuView being the root
 * itself.
 */
public final class VirtualBoxViewBinding implements ViewBinding {
  @NonNull
  private final WindowsVirtualMenuView rootView;

  @NonNull
  public final View controlMousePointer;

  @NonNull
  public final ImageView controlRollerUp;

  @NonNull
  public final WindowsVirtualMenuView windowsVirtualMenuView;

  private VirtualBoxViewBinding(@NonNull WindowsVirtualMenuView rootView,
      @NonNull View controlMousePointer, @NonNull ImageView controlRollerUp,
      @NonNull WindowsVirtualMenuView windowsVirtualMenuView) {
    this.rootView = rootView;
    this.controlMousePointer = controlMousePointer;
    this.controlRollerUp = controlRollerUp;
    this.windowsVirtualMenuView = windowsVirtualMenuView;
  }

  @Override
  @NonNull
  public WindowsVirtualMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBoxViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.control_mouse_pointer;
      View controlMousePointer = ViewBindings.findChildViewById(rootView, id);
      if (controlMousePointer == null) {
        break missingId;
      }

      id = R.id.control_roller_up;
      ImageView controlRollerUp = ViewBindings.findChildViewById(rootView, id);
      if (controlRollerUp == null) {
        break missingId;
      }

      WindowsVirtualMenuView windowsVirtualMenuView = (WindowsVirtualMenuView) rootView;

      return new VirtualBoxViewBinding((WindowsVirtualMenuView) rootView, controlMousePointer,
          controlRollerUp, windowsVirtualMenuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
