/*
 * Gathers the views of the backups document screen into final typed fields, one of which is itself
 * a binding for the embedded title bar. bind checks each id in turn inside one labeled block and
 * stops at the first that is absent. The title bar view is found like the others, then handed to
 * its own binding's bind, and that result is stored instead of the raw view. A partly filled
 * binding is never built.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

/**
 * Binding for R.layout.activity_backups_document, including the nested title bar bound as its own
 * binding.
 */
public final class ActivityBackupsDocumentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView deviceSpinner;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refreshButton;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.top in this
   * layout.
   */
  @NonNull
  public final LayoutBaseTitlebarTopImgBinding top;

  @NonNull
  public final TextView tvGeshi;

  private ActivityBackupsDocumentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView deviceSpinner, @NonNull RelativeLayout filterLayout,
      @NonNull RecyclerView recycler, @NonNull ImageView refreshButton,
      @NonNull LayoutBaseTitlebarTopImgBinding top, @NonNull TextView tvGeshi) {
    this.rootView = rootView;
    this.deviceSpinner = deviceSpinner;
    this.filterLayout = filterLayout;
    this.recycler = recycler;
    this.refreshButton = refreshButton;
    this.top = top;
    this.tvGeshi = tvGeshi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_backups_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsDocumentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, once a break leaves the block, it names
    // exactly the view that was missing.
    missingId: {
      id = R.id.device_spinner;
      TextView deviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.top;
      // The title bar is located as a plain View here, and its inner views are resolved by the
      // nested bind; a null still reports R.id.top as missing.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from there with its own message, before
      // tv_geshi is ever looked up.
      LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

      id = R.id.tv_geshi;
      TextView tvGeshi = ViewBindings.findChildViewById(rootView, id);
      if (tvGeshi == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; a different root type throws
      // ClassCastException here.
      return new ActivityBackupsDocumentBinding((CoordinatorLayout) rootView, deviceSpinner,
          filterLayout, recycler, refreshButton, binding_top, tvGeshi);
    }
    // Reached only through a break; with refresh_button and tv_geshi both absent, for example, the
    // message names refresh_button because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
