/*
 * Binds a LinearLayout-rooted layout with two TextViews, btCancel and btSure, an EditText,
 * etTitle, and an ImageView, ivClose. Both inflate overloads end in bind, which checks bt_cancel,
 * bt_sure, et_title and iv_close in that order. It builds the instance only when all four resolve,
 * and otherwise throws naming the first missing id.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogAddFileTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  /**
   * The sole EditText here; its content lives in the view, not in this binding, so reading it
   * needs etTitle.getText() each time.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  private DialogAddFileTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull EditText etTitle, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFileTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_file_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFileTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_title;
      // If et_title exists but is not an EditText, this fails with ClassCastException rather than
      // the missing-view message.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogAddFileTwoBinding((LinearLayout) rootView, btCancel, btSure, etTitle,
          ivClose);
    }
    // For a layout lacking both et_title and iv_close, the message names et_title, since the
    // earlier checks passed and it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
