/*
 * Binds the item_tab_layout layout: a LinearLayout root that also serves as the content container,
 * plus an indicator and a title text view. inflate inflates the layout and passes it to bind. bind
 * casts the root once for llContent and looks up the two text views in order, throwing
 * NullPointerException that names the first one missing.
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

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTabTitle;

  private ItemTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvIndicator, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvIndicator = tvIndicator;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step so the returned binding
    // wraps the tab item rather than the parent.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContent is the root itself, so it and rootView are the same LinearLayout; a root of any
      // other type throws ClassCastException before either lookup.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      // Reached only after tv_indicator is found, so the error always names the earlier missing
      // view first.
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ItemTabLayoutBinding((LinearLayout) rootView, llContent, tvIndicator, tvTabTitle);
    }
    // For example, if tv_indicator exists but tv_tab_title does not, id holds R.id.tv_tab_title
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
