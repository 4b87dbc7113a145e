/*
 * Binds the dialog_backup_img_deal layout: four text buttons found by id plus linBottom, which is
 * the root LinearLayout and not a looked-up child. inflate passes the new root to bind; bind
 * checks the four buttons in order, throws naming the first missing id, and otherwise builds the
 * holder. Because linBottom and rootView hold the same object, getRoot() and linBottom give the
 * same view.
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

public final class DialogBackupImgDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDel;

  @NonNull
  public final TextView btInfo;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final TextView btXiazai;

  /**
   * Never looked up by id, so its absence can never be the reason bind throws.
   */
  @NonNull
  public final LinearLayout linBottom;

  private DialogBackupImgDealBinding(@NonNull LinearLayout rootView, @NonNull TextView btDel,
      @NonNull TextView btInfo, @NonNull TextView btShare, @NonNull TextView btXiazai,
      @NonNull LinearLayout linBottom) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.btInfo = btInfo;
    this.btShare = btShare;
    this.btXiazai = btXiazai;
    this.linBottom = linBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupImgDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupImgDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_backup_img_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupImgDealBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Four lookups run in this order; if both bt_info and bt_share are missing, the exception
      // reports bt_info.
      id = R.id.bt_del;
      TextView btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_info;
      TextView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_share;
      TextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_xiazai;
      TextView btXiazai = ViewBindings.findChildViewById(rootView, id);
      if (btXiazai == null) {
        break missingId;
      }

      // linBottom is the root layout itself
      LinearLayout linBottom = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as linBottom, so both fields refer to
      // one view.
      return new DialogBackupImgDealBinding((LinearLayout) rootView, btDel, btInfo, btShare,
          btXiazai, linBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id always names a resource that was searched for and not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
