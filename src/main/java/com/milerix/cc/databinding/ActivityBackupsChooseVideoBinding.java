/*
 * Exposes the confirm button and the recycler of the video chooser layout as typed fields. inflate
 * creates the view tree and hands it to bind, which looks up both children in a fixed order. The
 * binding is constructed only if both are present; otherwise bind throws a NullPointerException
 * naming the first absent id.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.weigt.recycle.XRecyclerView;
import com.milerix.cc.R;

/**
 * Binding for R.layout.activity_backups_choose_video; both children must exist under the root or
 * bind throws.
 */
public final class ActivityBackupsChooseVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final XRecyclerView recycler;

  private ActivityBackupsChooseVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button confirmButton, @NonNull XRecyclerView recycler) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; when attachToParent is true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backups_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsChooseVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the exception names
      // confirm_button, the first one checked.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; another root type fails with
      // ClassCastException rather than the missing-view exception.
      return new ActivityBackupsChooseVideoBinding((CoordinatorLayout) rootView, confirmButton,
          recycler);
    }
    // getResourceName returns the package:type/entry form, so a missing recycler yields a message
    // ending in com.milerix.cc:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
