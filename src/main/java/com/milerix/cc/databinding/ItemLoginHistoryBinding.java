/*
 * Holds direct references to one item_login_history row: a LinearLayout root, three TextViews, an
 * ImageView, and tvOnlineStatus. tvOnlineStatus is bound as a plain View, so any view type with
 * that id satisfies it. The inflate overloads build the tree and pass it to bind, which resolves
 * all five children once, in a fixed order, before constructing the object.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemLoginHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btLogOut;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLoginAddress;

  /**
   * Typed as View, not TextView, so bind accepts whatever widget the layout uses for
   * tv_onlineStatus. Callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View tvOnlineStatus;

  private ItemLoginHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btLogOut,
      @NonNull ImageView ivWin, @NonNull TextView tvDeviceName, @NonNull TextView tvLoginAddress,
      @NonNull View tvOnlineStatus) {
    this.rootView = rootView;
    this.btLogOut = btLogOut;
    this.ivWin = ivWin;
    this.tvDeviceName = tvDeviceName;
    this.tvLoginAddress = tvLoginAddress;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the row root. parent, when non-null, only supplies layout
    // params, and the later addView needs it to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_login_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bt_logOut;
      TextView btLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btLogOut == null) {
        break missingId;
      }

      id = R.id.iv_win;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_loginAddress;
      TextView tvLoginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAddress == null) {
        break missingId;
      }

      id = R.id.tv_onlineStatus;
      View tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      return new ItemLoginHistoryBinding((LinearLayout) rootView, btLogOut, ivWin, tvDeviceName,
          tvLoginAddress, tvOnlineStatus);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For example, a row
    // lacking only tv_loginAddress produces a message with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
