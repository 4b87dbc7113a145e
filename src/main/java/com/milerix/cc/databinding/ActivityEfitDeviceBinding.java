/*
 * Binds the activity_efit_device layout, a CoordinatorLayout root with an EditText, a Button and
 * two TextViews. A caller reaches it through inflate, which always ends in bind, or by calling
 * bind on an already-inflated tree. bind checks all four children in field order and passes them
 * to the private constructor, so each public field is set exactly once and stays final.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityEfitDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * IDs such as save_button and tv_title also appear in other layouts bound in this package. Each
   * binding resolves them only within its own root, so those views do not clash.
   */
  @NonNull
  public final EditText etDeviceAlia;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityEfitDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etDeviceAlia, @NonNull Button saveButton, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDeviceAlia = etDeviceAlia;
    this.saveButton = saveButton;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEfitDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEfitDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout_ attributes be resolved against the
    // parent's layout params.
    View root = inflater.inflate(R.layout.activity_efit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEfitDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If rootView is not a ViewGroup, findChildViewById returns null at once, so the first ID,
    // et_device_alia, is the one reported.
    missingId: {
      id = R.id.et_device_alia;
      EditText etDeviceAlia = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceAlia == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEfitDeviceBinding((CoordinatorLayout) rootView, etDeviceAlia, saveButton,
          tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
