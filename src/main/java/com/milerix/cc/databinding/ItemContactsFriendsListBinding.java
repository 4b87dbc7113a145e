/*
 * Binds the item_contacts_friends_list layout: a LinearLayout root with three required ImageViews.
 * The inflate methods build the tree and pass it to bind. Bind looks up bt_jilu, bt_menu and
 * bt_online in that order and keeps them in final public fields. Any absent view ends the bind
 * with a NullPointerException naming the first missing ID.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemContactsFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btJilu;

  @NonNull
  public final ImageView btMenu;

  @NonNull
  public final ImageView btOnline;

  private ItemContactsFriendsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btJilu, @NonNull ImageView btMenu, @NonNull ImageView btOnline) {
    this.rootView = rootView;
    this.btJilu = btJilu;
    this.btMenu = btMenu;
    this.btOnline = btOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters. Attaching is left to addView, so a null
    // parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_contacts_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsFriendsListBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. When the block is left early, id therefore
      // holds the ID that failed, so with both bt_menu and bt_online missing, bt_menu is reported.
      id = R.id.bt_jilu;
      ImageView btJilu = ViewBindings.findChildViewById(rootView, id);
      if (btJilu == null) {
        break missingId;
      }

      id = R.id.bt_menu;
      ImageView btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.bt_online;
      ImageView btOnline = ViewBindings.findChildViewById(rootView, id);
      if (btOnline == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ItemContactsFriendsListBinding((LinearLayout) rootView, btJilu, btMenu, btOnline);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
