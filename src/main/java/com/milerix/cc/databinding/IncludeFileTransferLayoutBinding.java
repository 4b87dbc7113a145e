/*
 * Wraps the inflated file-transfer layout and keeps direct references to six of its child views,
 * so callers reach them without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout resource and hands the root to bind, or they call bind on a view they
 * already hold. bind resolves each child by ID in a fixed order and builds the object only when
 * every one is found; otherwise it throws. All fields are final and set once in the private
 * constructor.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.milerix.cc.R;

public final class IncludeFileTransferLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the given view to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView dirList;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPath;

  private IncludeFileTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView dirList,
      @NonNull ImageView ivUpload, @NonNull LinearLayout llPath,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.dirList = dirList;
    this.ivUpload = ivUpload;
    this.llPath = llPath;
    this.refreshLayout = refreshLayout;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static IncludeFileTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards, so parent still supplies layout
   * params during inflation; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static IncludeFileTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_file_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFileTransferLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so when a lookup fails and the block is left, the error
    // names the first missing view: if categoryList is found but dirList is not, the message
    // reports dirList.
    int id;
    missingId: {
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.dirList;
      RecyclerView dirList = ViewBindings.findChildViewById(rootView, id);
      if (dirList == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_path;
      LinearLayout llPath = ViewBindings.findChildViewById(rootView, id);
      if (llPath == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      return new IncludeFileTransferLayoutBinding((LinearLayout) rootView, categoryList, dirList,
          ivUpload, llPath, refreshLayout, tvPath);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
