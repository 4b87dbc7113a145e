/*
 * Binds the activity_select_dest_path layout under a LinearLayout root, exposing a RecyclerView,
 * an upload text view and the included title section wrapped in its own binding. bind checks
 * fileList, titleLayout and tv_upload in that order and constructs the object only when all three
 * are found. inflate reaches the same path after inflating the layout.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivitySelectDestPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvUpload;

  private ActivitySelectDestPathBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fileList, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.titleLayout = titleLayout;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDestPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDestPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root, then attaches by hand when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_dest_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDestPathBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fileList;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built before tv_upload is checked, so if tv_upload is missing, that
      // binding is created and dropped before the exception.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivitySelectDestPathBinding((LinearLayout) rootView, fileList,
          binding_titleLayout, tvUpload);
    }
    // With fileList and titleLayout present but tv_upload absent, id ends as R.id.tv_upload and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
