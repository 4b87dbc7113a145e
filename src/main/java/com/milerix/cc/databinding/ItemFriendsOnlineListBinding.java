/*
 * Holds direct references to the views of one item_friends_online_list row: its LinearLayout root
 * and the two TextViews tvInfo and tvOperate. Either inflate overload builds the view tree and
 * passes it to bind, and bind can also be called alone on a view inflated elsewhere. bind looks
 * each child up once, so callers can then use the fields without further searches.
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

public final class ItemFriendsOnlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOperate;

  private ItemFriendsOnlineListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false keeps the
    // return value the row itself. Because the row is then added by hand, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_friends_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsOnlineListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      return new ItemFriendsOnlineListBinding((LinearLayout) rootView, tvInfo, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
