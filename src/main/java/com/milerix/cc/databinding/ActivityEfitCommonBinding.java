/*
 * Binds the activity_efit_common layout, a CoordinatorLayout root with an EditText, a Button and a
 * TextView. inflate always inflates with attachToRoot false and hands the result to bind. bind
 * checks the three children in the order et_info, save_button, tv_title, then either builds the
 * binding or throws, naming the first absent ID.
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

public final class ActivityEfitCommonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView tvTitle;

  private ActivityEfitCommonBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etInfo,
      @NonNull Button saveButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.saveButton = saveButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so using the root
    // needs no cast.
    return rootView;
  }

  @NonNull
  public static ActivityEfitCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEfitCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_efit_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEfitCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Example: if the layout lacks save_button, id is left at R.id.save_button and tv_title is
    // never looked up.
    missingId: {
      id = R.id.et_info;
      // The generic return type adapts to the declared EditText. A view of another class under
      // et_info fails here with ClassCastException instead of reaching the null check.
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEfitCommonBinding((CoordinatorLayout) rootView, etInfo, saveButton,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to catch a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
