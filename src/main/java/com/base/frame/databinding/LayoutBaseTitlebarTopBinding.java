/*
 * Binds the layout_base_titlebar_top layout, whose root is a Material AppBarLayout holding an
 * XToolbar and a right-side LinearLayout and TextView. inflate builds the layout and bind resolves
 * the three children by id. A missing child aborts binding with an exception that names its
 * resource id.
 */
package com.base.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.R;
import com.base.frame.weigt.XToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutBaseTitlebarTopBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout btRight;

  @NonNull
  public final XToolbar toolbar;

  @NonNull
  public final TextView tvRight;

  private LayoutBaseTitlebarTopBinding(@NonNull AppBarLayout rootView,
      @NonNull LinearLayout btRight, @NonNull XToolbar toolbar, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btRight = btRight;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitlebarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitlebarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the AppBarLayout root and not the parent; adding the
    // root afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_titlebar_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitlebarTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // The order is bt_right, toolbar, tv_right, and the first failed lookup breaks here to the
    // throw, so only that id is named.
    missingId: {
      id = R.id.bt_right;
      LinearLayout btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Requires the layout root to be an AppBarLayout; any other root type fails with
      // ClassCastException before the binding is built.
      return new LayoutBaseTitlebarTopBinding((AppBarLayout) rootView, btRight, toolbar, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
