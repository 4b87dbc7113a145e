/*
 * Binds the activity_set layout: a CoordinatorLayout root holding a text view, three check boxes,
 * two image views and an edit text, each found by id. Both inflate overloads finish in bind, which
 * tests the seven ids one after another and keeps the id of the current lookup in a local. On the
 * first miss it throws a NullPointerException naming that id; the private constructor is called
 * only when all seven are present. Fields are public and final, so callers read views directly and
 * cannot reassign them.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addFriendButton;

  @NonNull
  public final CheckBox blockFriendRequest;

  @NonNull
  public final CheckBox deviceStatusReminder;

  @NonNull
  public final CheckBox fileTransferReminder;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final EditText privacyFriendsEdit;

  /**
   * Parameter order is the order in which bind passes views; three CheckBox and two ImageView
   * parameters sit side by side, so swapping two of the same type would compile and mislabel
   * fields.
   */
  private ActivitySetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addFriendButton, @NonNull CheckBox blockFriendRequest,
      @NonNull CheckBox deviceStatusReminder, @NonNull CheckBox fileTransferReminder,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull EditText privacyFriendsEdit) {
    this.rootView = rootView;
    this.addFriendButton = addFriendButton;
    this.blockFriendRequest = blockFriendRequest;
    this.deviceStatusReminder = deviceStatusReminder;
    this.fileTransferReminder = fileTransferReminder;
    this.iv = iv;
    this.iv1 = iv1;
    this.privacyFriendsEdit = privacyFriendsEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so bind always gets the
    // layout's own root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_friend_button;
      TextView addFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (addFriendButton == null) {
        break missingId;
      }

      id = R.id.block_friend_request;
      CheckBox blockFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (blockFriendRequest == null) {
        break missingId;
      }

      id = R.id.device_status_reminder;
      CheckBox deviceStatusReminder = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusReminder == null) {
        break missingId;
      }

      id = R.id.file_transfer_reminder;
      CheckBox fileTransferReminder = ViewBindings.findChildViewById(rootView, id);
      if (fileTransferReminder == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Lookups run in this fixed order; with iv present but iv1 absent, the block exits with id
      // equal to R.id.iv1 and privacy_friends_edit is never searched.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.privacy_friends_edit;
      EditText privacyFriendsEdit = ViewBindings.findChildViewById(rootView, id);
      if (privacyFriendsEdit == null) {
        break missingId;
      }

      // The cast of the root succeeds only for a CoordinatorLayout; other root types throw
      // ClassCastException instead of the missing-view error.
      return new ActivitySetBinding((CoordinatorLayout) rootView, addFriendButton,
          blockFriendRequest, deviceStatusReminder, fileTransferReminder, iv, iv1,
          privacyFriendsEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
