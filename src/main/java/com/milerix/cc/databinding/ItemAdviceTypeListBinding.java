/*
 * Binds the advice-type list item, whose root is a LinearLayout holding a checkbox found by ID.
 * inflate inflates the resource and passes the root to bind, which fails with an exception naming
 * the ID if the checkbox is absent.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemAdviceTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckType;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemView;

  private ItemAdviceTypeListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckType,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.ckType = ckType;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the addView below attaches only
    // on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_advice_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ck_type is the only lookup, so its absence is the only way to reach the exception below.
      id = R.id.ck_type;
      CheckBox ckType = ViewBindings.findChildViewById(rootView, id);
      if (ckType == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails before the constructor
      // runs.
      LinearLayout itemView = (LinearLayout) rootView;

      return new ItemAdviceTypeListBinding((LinearLayout) rootView, ckType, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
