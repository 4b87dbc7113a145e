/*
 * Exposes the views of activity_share_file_url: an ImageView avatarImage, a Button downloadButton,
 * a RecyclerView recycler and a CheckBox selectAllRb, alongside the CoordinatorLayout root.
 * inflate turns the layout resource into a view tree, and bind finds the four ids one by one, so
 * bind also works on a tree inflated elsewhere. If any id is missing, or the root is of another
 * type, bind throws and returns no binding.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityShareFileUrlBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound as a CheckBox, so the layout element with id select_all_rb must be a CheckBox or a
   * subclass.
   */
  @NonNull
  public final CheckBox selectAllRb;

  private ActivityShareFileUrlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView avatarImage, @NonNull Button downloadButton,
      @NonNull RecyclerView recycler, @NonNull CheckBox selectAllRb) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.downloadButton = downloadButton;
    this.recycler = recycler;
    this.selectAllRb = selectAllRb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFileUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFileUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_file_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFileUrlBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
      // The lookups run in field order, avatar_image first. If avatar_image is missing, bind stops
      // before the other three are searched.
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select_all_rb;
      CheckBox selectAllRb = ViewBindings.findChildViewById(rootView, id);
      if (selectAllRb == null) {
        break missingId;
      }

      return new ActivityShareFileUrlBinding((CoordinatorLayout) rootView, avatarImage,
          downloadButton, recycler, selectAllRb);
    }
    // Turning the stored int id into its resource name lets the message identify the view by its
    // layout name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
