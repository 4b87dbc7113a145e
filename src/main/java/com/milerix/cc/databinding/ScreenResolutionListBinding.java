/*
 * Wraps the screen_resolution_list resource, exposing its LinearLayout root and the RecyclerView
 * inside it. inflate creates the tree, optionally adds it to a parent, then hands it to bind. bind
 * resolves the list, or throws with the missing id's resource name when the list is absent.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ScreenResolutionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ivScreenResolution;

  @NonNull
  public final LinearLayout menuScreen;

  private ScreenResolutionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ivScreenResolution, @NonNull LinearLayout menuScreen) {
    this.rootView = rootView;
    this.ivScreenResolution = ivScreenResolution;
    this.menuScreen = menuScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenResolutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenResolutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_resolution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenResolutionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.iv_screen_resolution;
      RecyclerView ivScreenResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenResolution == null) {
        break missingId;
      }

      // menuScreen is the root itself, not a child. findChildViewById searches only beneath the
      // root, so the root's own id cannot be found that way and is taken by casting instead.
      // getRoot and menuScreen therefore return the same object.
      LinearLayout menuScreen = (LinearLayout) rootView;

      return new ScreenResolutionListBinding((LinearLayout) rootView, ivScreenResolution,
          menuScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
