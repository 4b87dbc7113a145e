/*
 * Binds the dialog_backup_img_info layout into a holder with one cancel button and eight text
 * views. inflate produces the root view and passes it to bind. bind looks up the nine children one
 * after another, stops at the first that is absent and throws with that resource's name; otherwise
 * it casts the root to LinearLayout and returns a holder whose fields are all non-null and fixed
 * for its lifetime.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

/**
 * 详细信息
 */
public final class DialogBackupImgInfoBinding implements ViewBinding {
  /**
   * The layout root as a LinearLayout; getRoot returns it, and bind's cast requires the inflated
   * root to be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in this holder; every other bound child is a TextView.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileTypeText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView modifyTimeText;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView sourceText;

  /**
   * Private: instances come only from bind, after each of the nine lookups has succeeded.
   */
  private DialogBackupImgInfoBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView createTimeText, @NonNull TextView fileNameText,
      @NonNull TextView fileTypeText, @NonNull TextView locationText,
      @NonNull TextView modifyTimeText, @NonNull TextView resolutionText,
      @NonNull TextView sizeText, @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.createTimeText = createTimeText;
    this.fileNameText = fileNameText;
    this.fileTypeText = fileTypeText;
    this.locationText = locationText;
    this.modifyTimeText = modifyTimeText;
    this.resolutionText = resolutionText;
    this.sizeText = sizeText;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupImgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupImgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching
    // is done separately with addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_backup_img_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupImgInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Checked in the order of the fields; for example, with cancel_button present and
      // create_time_text missing, the loop stops at the second lookup and id holds
      // R.id.create_time_text, so later children are never searched.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.file_name_text;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.file_type_text;
      TextView fileTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.modify_time_text;
      TextView modifyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (modifyTimeText == null) {
        break missingId;
      }

      id = R.id.resolution_text;
      TextView resolutionText = ViewBindings.findChildViewById(rootView, id);
      if (resolutionText == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // All nine views were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new DialogBackupImgInfoBinding((LinearLayout) rootView, cancelButton, createTimeText,
          fileNameText, fileTypeText, locationText, modifyTimeText, resolutionText, sizeText,
          sourceText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
