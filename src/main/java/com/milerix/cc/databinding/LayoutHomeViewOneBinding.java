/*
 * Binds layout_home_view_one, a NestedScrollView root holding a RecyclerView, file transfer and
 * remote backup containers, a home image, and off and restart controls made of LinearLayout,
 * ImageView and TextView pieces. bind resolves eleven child views one at a time under the root and
 * builds the binding only after all have been found; the first absent id ends the search and is
 * thrown as a NullPointerException naming it. The inflate overloads create the tree detached,
 * attach it when asked, and pass it to bind.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class LayoutHomeViewOneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the view with id applyRecyclerView; adapter and layout manager are not set here, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView applyRecyclerView;

  @NonNull
  public final RelativeLayout btFileTransfer;

  @NonNull
  public final ImageView btHomeOne;

  @NonNull
  public final RelativeLayout btRemoteBackup;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final LinearLayout llOff;

  @NonNull
  public final LinearLayout llRestart;

  /**
   * Despite the tv prefix this field is typed LinearLayout, so the view with id
   * tv_device_card_status must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvDeviceCardStatus;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvRestart;

  private LayoutHomeViewOneBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView applyRecyclerView, @NonNull RelativeLayout btFileTransfer,
      @NonNull ImageView btHomeOne, @NonNull RelativeLayout btRemoteBackup,
      @NonNull ImageView ivOff, @NonNull ImageView ivRestart, @NonNull LinearLayout llOff,
      @NonNull LinearLayout llRestart, @NonNull LinearLayout tvDeviceCardStatus,
      @NonNull TextView tvOff, @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.applyRecyclerView = applyRecyclerView;
    this.btFileTransfer = btFileTransfer;
    this.btHomeOne = btHomeOne;
    this.btRemoteBackup = btRemoteBackup;
    this.ivOff = ivOff;
    this.ivRestart = ivRestart;
    this.llOff = llOff;
    this.llRestart = llRestart;
    this.tvDeviceCardStatus = tvDeviceCardStatus;
    this.tvOff = tvOff;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeViewOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and no layout params are built for it from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_view_one, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeViewOneBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // A lookup searches the views below rootView, not rootView itself, so an id set on the root
      // would not satisfy it.
      id = R.id.applyRecyclerView;
      RecyclerView applyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (applyRecyclerView == null) {
        break missingId;
      }

      id = R.id.bt_file_transfer;
      RelativeLayout btFileTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btFileTransfer == null) {
        break missingId;
      }

      id = R.id.bt_home_one;
      ImageView btHomeOne = ViewBindings.findChildViewById(rootView, id);
      if (btHomeOne == null) {
        break missingId;
      }

      id = R.id.bt_remote_backup;
      RelativeLayout btRemoteBackup = ViewBindings.findChildViewById(rootView, id);
      if (btRemoteBackup == null) {
        break missingId;
      }

      id = R.id.iv_off;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.ll_off;
      LinearLayout llOff = ViewBindings.findChildViewById(rootView, id);
      if (llOff == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.tv_device_card_status;
      LinearLayout tvDeviceCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, which the layout's top element must be; each of the
      // eleven child arguments is known non-null by this point.
      return new LayoutHomeViewOneBinding((NestedScrollView) rootView, applyRecyclerView,
          btFileTransfer, btHomeOne, btRemoteBackup, ivOff, ivRestart, llOff, llRestart,
          tvDeviceCardStatus, tvOff, tvRestart);
    }
    // id names whichever lookup failed first; for example, a missing iv_off yields a message
    // ending in id/iv_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
