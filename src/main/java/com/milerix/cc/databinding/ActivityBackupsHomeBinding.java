/*
 * Collects the required views of the backups home layout into final public fields, including a
 * CircleProgressBar from this app's widget package and a nested title bar binding. Both inflate
 * overloads end in bind, which checks each id in turn inside one labeled block. The first absent
 * view leaves the block and causes a NullPointerException naming that id, so a partly filled
 * binding is never built. getRoot returns the CoordinatorLayout root for the caller to display or
 * attach.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;
import com.milerix.cc.widget.CircleProgressBar;

/**
 * Binding for R.layout.activity_backups_home with twelve required children, one of them a nested
 * title bar binding.
 */
public final class ActivityBackupsHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btImg;

  @NonNull
  public final LinearLayout btMobileBackups;

  @NonNull
  public final TextView btMusic;

  @NonNull
  public final LinearLayout btNear;

  @NonNull
  public final TextView btVideo;

  @NonNull
  public final TextView btWord;

  /**
   * Typed as a FrameLayout, so only View and ViewGroup methods are available through this field.
   */
  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linYp;

  @NonNull
  public final CircleProgressBar process;

  /**
   * A nested binding whose root is the view under R.id.top; its own children are reached through
   * its fields.
   */
  @NonNull
  public final LayoutBaseTitlebarTopImgBinding top;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; arguments follow the order bind looks them up in.
   */
  private ActivityBackupsHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btImg, @NonNull LinearLayout btMobileBackups, @NonNull TextView btMusic,
      @NonNull LinearLayout btNear, @NonNull TextView btVideo, @NonNull TextView btWord,
      @NonNull FrameLayout ivClose, @NonNull ImageView ivHead, @NonNull LinearLayout linYp,
      @NonNull CircleProgressBar process, @NonNull LayoutBaseTitlebarTopImgBinding top,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btImg = btImg;
    this.btMobileBackups = btMobileBackups;
    this.btMusic = btMusic;
    this.btNear = btNear;
    this.btVideo = btVideo;
    this.btWord = btWord;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.linYp = linYp;
    this.process = process;
    this.top = top;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters while inflating; attaching happens afterwards and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_backups_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, once a break exits the block, it identifies the
    // view that was missing.
    missingId: {
      id = R.id.bt_img;
      TextView btImg = ViewBindings.findChildViewById(rootView, id);
      if (btImg == null) {
        break missingId;
      }

      id = R.id.bt_mobile_backups;
      LinearLayout btMobileBackups = ViewBindings.findChildViewById(rootView, id);
      if (btMobileBackups == null) {
        break missingId;
      }

      id = R.id.bt_music;
      TextView btMusic = ViewBindings.findChildViewById(rootView, id);
      if (btMusic == null) {
        break missingId;
      }

      id = R.id.bt_near;
      LinearLayout btNear = ViewBindings.findChildViewById(rootView, id);
      if (btNear == null) {
        break missingId;
      }

      id = R.id.bt_video;
      TextView btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.bt_word;
      TextView btWord = ViewBindings.findChildViewById(rootView, id);
      if (btWord == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin_yp;
      LinearLayout linYp = ViewBindings.findChildViewById(rootView, id);
      if (linYp == null) {
        break missingId;
      }

      id = R.id.process;
      // findChildViewById returns whatever type the assignment expects, so a view of another class
      // under R.id.process would fail with ClassCastException on this line rather than break out.
      CircleProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The title bar's own required children are checked by the nested bind, and its exception
      // propagates before tv_name is looked up.
      LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityBackupsHomeBinding((CoordinatorLayout) rootView, btImg, btMobileBackups,
          btMusic, btNear, btVideo, btWord, ivClose, ivHead, linYp, process, binding_top, tvName);
    }
    // With every view present except lin_yp and tv_name, for example, the message names lin_yp
    // because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
