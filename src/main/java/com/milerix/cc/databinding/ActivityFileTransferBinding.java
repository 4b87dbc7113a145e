/*
 * Wraps the inflated activity_file_transfer layout so its RelativeLayout root and twelve child
 * views can be used as typed fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each child by id in a fixed order and passes
 * them all to the private constructor. bind also accepts a tree inflated elsewhere, but only if
 * its root is a RelativeLayout and every listed id is present; otherwise it throws. The fields are
 * final and set once, so a binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.pager.XViewPager;
import com.milerix.cc.R;

public final class ActivityFileTransferBinding implements ViewBinding {
  /**
   * The root of the tree. Unlike the public child views, it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDisconnect;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlDisconnect;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final XViewPager vpFileTransfer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityFileTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDisconnect, @NonNull ImageView ivRecord, @NonNull ImageView ivTransfer,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlDisconnect,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlTransfer,
      @NonNull TextView tvDisconnect, @NonNull TextView tvRecord, @NonNull TextView tvRecordNum,
      @NonNull TextView tvTransfer, @NonNull XViewPager vpFileTransfer) {
    this.rootView = rootView;
    this.ivDisconnect = ivDisconnect;
    this.ivRecord = ivRecord;
    this.ivTransfer = ivTransfer;
    this.llBottom = llBottom;
    this.rlDisconnect = rlDisconnect;
    this.rlRecord = rlRecord;
    this.rlTransfer = rlTransfer;
    this.tvDisconnect = tvDisconnect;
    this.tvRecord = tvRecord;
    this.tvRecordNum = tvRecordNum;
    this.tvTransfer = tvTransfer;
    this.vpFileTransfer = vpFileTransfer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams for root. Attaching
    // is left to the explicit addView below, so it happens once and only when asked. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_file_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. id still holds the id being looked up, so the message names the first missing
    // view in this order.
    missingId: {
      id = R.id.iv_disconnect;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when the id is absent. The assignment also casts, so a view with this id but another
      // type throws ClassCastException.
      ImageView ivDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_disconnect;
      RelativeLayout rlDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (rlDisconnect == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_transfer;
      RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfer == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_num;
      TextView tvRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.vp_file_transfer;
      XViewPager vpFileTransfer = ViewBindings.findChildViewById(rootView, id);
      if (vpFileTransfer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even when every id was found.
      return new ActivityFileTransferBinding((RelativeLayout) rootView, ivDisconnect, ivRecord,
          ivTransfer, llBottom, rlDisconnect, rlRecord, rlTransfer, tvDisconnect, tvRecord,
          tvRecordNum, tvTransfer, vpFileTransfer);
    }
    // Example: if iv_record is absent, the first lookup succeeds, id becomes R.id.iv_record, and
    // the message ends with a name of the form package:id/iv_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
