/*
 * Binds the activity_base_select_file layout, rooted in a RelativeLayout, to nine typed
 * references: a RecyclerView, an ImageView, three LinearLayouts, an included title layout, a
 * TabLayout and two TextViews. inflate() builds the tree and calls bind(). bind() checks each id
 * in a fixed order and stops at the first missing one with a NullPointerException. The included
 * view is stored as a TitleLayoutBinding, not as a raw View. All references are final and fixed
 * once construction succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.milerix.cc.R;

public final class ActivityBaseSelectFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TabLayout titleTab;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvUpload;

  private ActivityBaseSelectFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fileList, @NonNull ImageView ivIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPath, @NonNull LinearLayout llTitle,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TabLayout titleTab,
      @NonNull TextView tvPath, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llPath = llPath;
    this.llTitle = llTitle;
    this.titleLayout = titleLayout;
    this.titleTab = titleTab;
    this.tvPath = tvPath;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned value is the new root; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_base_select_file, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSelectFileBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The nine lookups share one id variable and one exit. Whichever required id is missing
      // first in this sequence is the one reported, and nothing after it is looked up.
      id = R.id.fileList;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_path;
      LinearLayout llPath = ViewBindings.findChildViewById(rootView, id);
      if (llPath == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so it has already run if a later
      // lookup such as titleTab then fails and aborts the whole bind.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.titleTab;
      TabLayout titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot()
      // returns.
      return new ActivityBaseSelectFileBinding((RelativeLayout) rootView, fileList, ivIcon, llBottom,
          llPath, llTitle, binding_titleLayout, titleTab, tvPath, tvUpload);
    }
    // Example: with tv_path absent, id holds R.id.tv_path when the break happens, so the exception
    // text ends with tv_path's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
