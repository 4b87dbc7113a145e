/*
 * Holds the views of activity_share_file_hyx, two buttons btCopy and btSave and a RecyclerView,
 * together with the CoordinatorLayout that is the layout's root. inflate creates the tree and bind
 * collects the three views in order, throwing when one is absent. So any instance that is returned
 * has every field filled.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityShareFileHyxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btCopy;

  @NonNull
  public final Button btSave;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView recycler;

  private ActivityShareFileHyxBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btCopy,
      @NonNull Button btSave, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.btSave = btSave;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFileHyxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFileHyxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so bind always receives
    // the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_share_file_hyx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFileHyxBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.bt_copy;
      Button btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // recycler is the last lookup. When bt_copy and recycler are both absent, the message names
      // bt_copy because that check breaks first.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityShareFileHyxBinding((CoordinatorLayout) rootView, btCopy, btSave,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
