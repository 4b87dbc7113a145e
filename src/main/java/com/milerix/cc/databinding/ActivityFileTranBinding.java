/*
 * Binds the activity_file_tran layout, a CoordinatorLayout root with a Button, three ImageViews, a
 * RecyclerView and an included title bar. inflate delegates to bind, which searches the six IDs in
 * field order and wraps the view under top in its own LayoutBaseTitlebarTopImgBinding. The
 * instance is built only after all of that succeeds, so a failure at any step yields no binding at
 * all.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityFileTranBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final ImageView btFile;

  @NonNull
  public final ImageView btImg;

  @NonNull
  public final ImageView btVideo;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the nested title-bar binding, whose root view is the one found under ID top.
   */
  @NonNull
  public final LayoutBaseTitlebarTopImgBinding top;

  private ActivityFileTranBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btApply,
      @NonNull ImageView btFile, @NonNull ImageView btImg, @NonNull ImageView btVideo,
      @NonNull RecyclerView recycler, @NonNull LayoutBaseTitlebarTopImgBinding top) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btFile = btFile;
    this.btImg = btImg;
    this.btVideo = btVideo;
    this.recycler = recycler;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's root rather than parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_file_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so even when the root is attached, parent is never the view
    // that bind searches.
    return bind(root);
  }

  @NonNull
  public static ActivityFileTranBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Example: if bt_apply through recycler are present but top is absent, five lookups succeed,
    // id ends as R.id.top, and the nested bind is never called.
    missingId: {
      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.bt_file;
      ImageView btFile = ViewBindings.findChildViewById(rootView, id);
      if (btFile == null) {
        break missingId;
      }

      id = R.id.bt_img;
      ImageView btImg = ViewBindings.findChildViewById(rootView, id);
      if (btImg == null) {
        break missingId;
      }

      id = R.id.bt_video;
      ImageView btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own children; a missing one there throws with that
      // inner ID, not R.id.top.
      LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

      return new ActivityFileTranBinding((CoordinatorLayout) rootView, btApply, btFile, btImg,
          btVideo, recycler, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name is taken from the outer rootView's resources, for example
    // com.milerix.cc:id/bt_video.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
