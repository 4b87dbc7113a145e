/*
 * Wraps the views of the dialog_add_friends layout so callers reach its input field and two text
 * views through typed fields. Both inflate overloads end in bind, which finds each child, casts
 * the root to LinearLayout and builds the holder; bind can also be called directly on a view
 * already inflated from this layout.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogAddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final TextView tvNoFraends;

  @NonNull
  public final TextView tvOperate;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected every null
   * child.
   */
  private DialogAddFriendsBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull TextView tvNoFraends, @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.etId = etId;
    this.tvNoFraends = tvNoFraends;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself, which bind
    // expects; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.tv_no_fraends;
      TextView tvNoFraends = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFraends == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      return new DialogAddFriendsBinding((LinearLayout) rootView, etId, tvNoFraends, tvOperate);
    }
    // For example, if et_id is found but tv_no_fraends is not, the break leaves id at
    // R.id.tv_no_fraends, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
