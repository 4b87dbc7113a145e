/*
 * Gives typed access to the views of the activity_backups_mobile layout. Both inflate overloads
 * build that layout and pass its root to bind, which finds the twelve required children by id in a
 * fixed order and hands them to the private constructor; bind also works on a root inflated
 * elsewhere. The title bar under R.id.top is wrapped in its own LayoutBaseTitlebarTopImgBinding
 * instead of being stored as a plain view. If any required id is missing, bind throws rather than
 * returning a partial binding.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityBackupsMobileBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox albumCheckbox;

  @NonNull
  public final CheckBox audioCheckbox;

  @NonNull
  public final Button backupButton;

  @NonNull
  public final LinearLayout btAblum;

  @NonNull
  public final LinearLayout btMobileBackups;

  @NonNull
  public final TextView btTb;

  @NonNull
  public final LinearLayout btVideo;

  @NonNull
  public final CheckBox documentCheckbox;

  @NonNull
  public final CheckBox installPackageCheckbox;

  /**
   * Nested binding for the view found under R.id.top, so that layout's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutBaseTitlebarTopImgBinding top;

  @NonNull
  public final CheckBox videoCheckbox;

  @NonNull
  public final CheckBox zipCheckbox;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each view it receives has
   * already been found.
   */
  private ActivityBackupsMobileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox albumCheckbox, @NonNull CheckBox audioCheckbox,
      @NonNull Button backupButton, @NonNull LinearLayout btAblum,
      @NonNull LinearLayout btMobileBackups, @NonNull TextView btTb,
      @NonNull LinearLayout btVideo, @NonNull CheckBox documentCheckbox,
      @NonNull CheckBox installPackageCheckbox, @NonNull LayoutBaseTitlebarTopImgBinding top,
      @NonNull CheckBox videoCheckbox, @NonNull CheckBox zipCheckbox) {
    this.rootView = rootView;
    this.albumCheckbox = albumCheckbox;
    this.audioCheckbox = audioCheckbox;
    this.backupButton = backupButton;
    this.btAblum = btAblum;
    this.btMobileBackups = btMobileBackups;
    this.btTb = btTb;
    this.btVideo = btVideo;
    this.documentCheckbox = documentCheckbox;
    this.installPackageCheckbox = installPackageCheckbox;
    this.top = top;
    this.videoCheckbox = videoCheckbox;
    this.zipCheckbox = zipCheckbox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its LayoutParams apply, but never attaches here, because LayoutInflater
    // would then return the parent while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_backups_mobile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsMobileBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report it by name.
    int id;
    // Each step stores the id before its lookup, and the first null result breaks out of this
    // block, skipping the return. Example: if album_checkbox is found but audio_checkbox is not,
    // id still holds R.id.audio_checkbox, nothing later is looked up, and the exception names
    // audio_checkbox.
    missingId: {
      id = R.id.album_checkbox;
      CheckBox albumCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (albumCheckbox == null) {
        break missingId;
      }

      id = R.id.audio_checkbox;
      CheckBox audioCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (audioCheckbox == null) {
        break missingId;
      }

      id = R.id.backup_button;
      Button backupButton = ViewBindings.findChildViewById(rootView, id);
      if (backupButton == null) {
        break missingId;
      }

      id = R.id.bt_ablum;
      LinearLayout btAblum = ViewBindings.findChildViewById(rootView, id);
      if (btAblum == null) {
        break missingId;
      }

      id = R.id.bt_mobile_backups;
      LinearLayout btMobileBackups = ViewBindings.findChildViewById(rootView, id);
      if (btMobileBackups == null) {
        break missingId;
      }

      id = R.id.bt_tb;
      TextView btTb = ViewBindings.findChildViewById(rootView, id);
      if (btTb == null) {
        break missingId;
      }

      id = R.id.bt_video;
      LinearLayout btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.document_checkbox;
      CheckBox documentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (documentCheckbox == null) {
        break missingId;
      }

      id = R.id.install_package_checkbox;
      CheckBox installPackageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (installPackageCheckbox == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Bound as soon as it is found, so any failure inside LayoutBaseTitlebarTopImgBinding.bind
      // surfaces before the video and zip checkboxes are checked.
      LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

      id = R.id.video_checkbox;
      CheckBox videoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (videoCheckbox == null) {
        break missingId;
      }

      id = R.id.zip_checkbox;
      CheckBox zipCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zipCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even after
      // every child was found.
      return new ActivityBackupsMobileBinding((CoordinatorLayout) rootView, albumCheckbox,
          audioCheckbox, backupButton, btAblum, btMobileBackups, btTb, btVideo, documentCheckbox,
          installPackageCheckbox, binding_top, videoCheckbox, zipCheckbox);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
