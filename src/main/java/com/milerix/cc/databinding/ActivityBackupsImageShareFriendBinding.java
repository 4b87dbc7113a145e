/*
 * Binds the backups image share screen, pairing a confirm button and a list with a title bar bound
 * through LayoutBaseTitlebarBackupBinding. Both inflate overloads inflate the layout without
 * attaching it and finish in bind. bind looks the ids up in a fixed order inside one labeled
 * block. The first absent view exits the block and produces a NullPointerException naming its id;
 * otherwise the nested title bar binding is built and the instance is returned.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

/**
 * Binding for R.layout.activity_backups_image_share_friend: a confirm button, a list and a nested
 * backup title bar.
 */
public final class ActivityBackupsImageShareFriendBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding whose root is the view under R.id.top; the title bar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutBaseTitlebarBackupBinding top;

  private ActivityBackupsImageShareFriendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button confirmButton, @NonNull RecyclerView recycler,
      @NonNull LayoutBaseTitlebarBackupBinding top) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recycler = recycler;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsImageShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsImageShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters; attaching is done afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backups_image_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsImageShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so the code after the block can report the id whose
    // lookup failed.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own required views and throws on its own, so
      // failures there never reach the message below.
      LayoutBaseTitlebarBackupBinding binding_top = LayoutBaseTitlebarBackupBinding.bind(top);

      // The cast assumes the layout root is a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new ActivityBackupsImageShareFriendBinding((CoordinatorLayout) rootView, confirmButton,
          recycler, binding_top);
    }
    // If confirm_button and recycler are both absent, the message names confirm_button, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
