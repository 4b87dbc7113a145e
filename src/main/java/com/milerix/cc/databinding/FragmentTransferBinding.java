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

import com.milerix.cc.R;

/**
 * Binds the views of fragment_transfer.
 */
public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView dirList;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final TitleLayoutBinding top;

  @NonNull
  public final TextView tvPath;

  private FragmentTransferBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView categoryList, @NonNull RecyclerView dirList, @NonNull ImageView ivUpload, @NonNull LinearLayout llPath, @NonNull TitleLayoutBinding top, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.dirList = dirList;
    this.ivUpload = ivUpload;
    this.llPath = llPath;
    this.top = top;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TitleLayoutBinding binding_top = TitleLayoutBinding.bind(top);

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      return new FragmentTransferBinding((RelativeLayout) rootView, categoryList, dirList, ivUpload, llPath, binding_top, tvPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
