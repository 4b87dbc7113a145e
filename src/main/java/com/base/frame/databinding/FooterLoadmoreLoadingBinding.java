/*
 * Binds the footer_loadmore_loading layout, whose one required view is the status TextView under a
 * LinearLayout root. inflate builds the layout and bind looks the view up, throwing with the id's
 * name if it is absent.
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

public final class FooterLoadmoreLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNormalRefreshFooterStatus;

  private FooterLoadmoreLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNormalRefreshFooterStatus) {
    this.rootView = rootView;
    this.tvNormalRefreshFooterStatus = tvNormalRefreshFooterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadmoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadmoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; adding
    // the root to the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_loadmore_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadmoreLoadingBinding bind(@NonNull View rootView) {
    // With only one lookup, the missing case throws inline here instead of breaking out of a
    // labelled block; the message takes the same form as in the other bindings.
    int id = R.id.tv_normal_refresh_footer_status;
    TextView tvNormalRefreshFooterStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvNormalRefreshFooterStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new FooterLoadmoreLoadingBinding((LinearLayout) rootView,
        tvNormalRefreshFooterStatus);
  }
}
