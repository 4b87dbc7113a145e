/*
 * Holds a typed reference to the single list view of the backups album layout. Both inflate
 * overloads create the view tree and pass it to bind, and callers holding an already inflated root
 * can call bind directly. bind resolves the child by id before calling the private constructor, so
 * an instance exists only when that child was found.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.weigt.recycle.XRecyclerView;
import com.milerix.cc.R;

/**
 * Binding for R.layout.activity_backups_album; every field is looked up once in bind and is never
 * null afterwards.
 */
public final class ActivityBackupsAlbumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XRecyclerView recycleView;

  private ActivityBackupsAlbumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XRecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the parent supply layout parameters; the
    // root is then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_backups_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup fails, and id still holds the failed
    // resource id for the message below.
    missingId: {
      id = R.id.recycleView;
      XRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here instead.
      return new ActivityBackupsAlbumBinding((CoordinatorLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
