/*
 * Binds the item_desktop_quality_list layout: a RelativeLayout root with one required TextView,
 * exposed as ivScreenDesktopQuality. Inflation passes the new root to bind, which finds that view
 * or throws a NullPointerException naming the missing ID.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemDesktopQualityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with ID iv_screen_desktop_quality must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivScreenDesktopQuality;

  private ItemDesktopQualityListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivScreenDesktopQuality) {
    this.rootView = rootView;
    this.ivScreenDesktopQuality = ivScreenDesktopQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesktopQualityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesktopQualityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching happens below via addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_desktop_quality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesktopQualityListBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_screen_desktop_quality;
      // The lookup result is assigned to a TextView, so a view of another type under this ID fails
      // at this assignment rather than returning null.
      TextView ivScreenDesktopQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenDesktopQuality == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemDesktopQualityListBinding((RelativeLayout) rootView, ivScreenDesktopQuality);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
