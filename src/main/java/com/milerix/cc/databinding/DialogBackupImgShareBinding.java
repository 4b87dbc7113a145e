/*
 * Binds the dialog_backup_img_share layout: four text buttons, two radio buttons and two Button
 * views named tvCode and tvCopy. inflate inflates the layout and passes its root to bind. bind
 * fetches the eight children in order, throws naming the first one not found, and otherwise wraps
 * them with the root in an immutable holder.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogBackupImgShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btInfo;

  @NonNull
  public final TextView btPyq;

  @NonNull
  public final TextView btQq;

  @NonNull
  public final TextView btWeixin;

  /**
   * radioButton and radioButton2 are separate fields; nothing in this holder ties their checked
   * states together.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * Typed as Button despite its name, so the view under tv_code must be a Button or a subclass.
   */
  @NonNull
  public final Button tvCode;

  @NonNull
  public final Button tvCopy;

  private DialogBackupImgShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btInfo,
      @NonNull TextView btPyq, @NonNull TextView btQq, @NonNull TextView btWeixin,
      @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull Button tvCode,
      @NonNull Button tvCopy) {
    this.rootView = rootView;
    this.btInfo = btInfo;
    this.btPyq = btPyq;
    this.btQq = btQq;
    this.btWeixin = btWeixin;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupImgShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_backup_img_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupImgShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // The generic return of findChildViewById is cast by the assignment, so a view of the wrong
      // type under an id raises ClassCastException here, while a missing view leads to the break.
      id = R.id.bt_info;
      TextView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_pyq;
      TextView btPyq = ViewBindings.findChildViewById(rootView, id);
      if (btPyq == null) {
        break missingId;
      }

      id = R.id.bt_qq;
      TextView btQq = ViewBindings.findChildViewById(rootView, id);
      if (btQq == null) {
        break missingId;
      }

      id = R.id.bt_weixin;
      TextView btWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btWeixin == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      // With every earlier child present but tv_code missing, id is left at R.id.tv_code and the
      // thrown message names it; tv_copy is then never searched.
      id = R.id.tv_code;
      Button tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      Button tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views.
      return new DialogBackupImgShareBinding((LinearLayout) rootView, btInfo, btPyq, btQq, btWeixin,
          radioButton, radioButton2, tvCode, tvCopy);
    }
    // Builds the message from the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
