/*
 * Binds layout_home_view_two, a NestedScrollView root that carries a CircleProgressBar, a
 * FrameLayout with id iv_close, a LinearLayout lin and five TextViews for area, temperature,
 * weather and two other labels. bind finds the eight child views in declaration order and fails on
 * the first one absent with its resource name; inflate builds the tree detached, optionally adds
 * it to the parent, then relies on bind.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;
import com.milerix.cc.widget.CircleProgressBar;

public final class LayoutHomeViewTwoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btSbxx;

  /**
   * Typed FrameLayout, so the view with id iv_close must be a FrameLayout container rather than an
   * ImageView for bind to succeed.
   */
  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final LinearLayout lin;

  /**
   * Uses the app's own CircleProgressBar widget class, so the layout must declare that exact view
   * type under id process.
   */
  @NonNull
  public final CircleProgressBar process;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSsWd;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  private LayoutHomeViewTwoBinding(@NonNull NestedScrollView rootView, @NonNull TextView btSbxx,
      @NonNull FrameLayout ivClose, @NonNull LinearLayout lin,
      @NonNull CircleProgressBar process, @NonNull TextView tvArea, @NonNull TextView tvSsWd,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.btSbxx = btSbxx;
    this.ivClose = ivClose;
    this.lin = lin;
    this.process = process;
    this.tvArea = tvArea;
    this.tvSsWd = tvSsWd;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's root take layout params sized for
    // that parent without being added to it yet.
    View root = inflater.inflate(R.layout.layout_home_view_two, parent, false);
    if (attachToParent) {
      // Added after inflation so the binding still wraps the inflated root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeViewTwoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_sbxx;
      TextView btSbxx = ViewBindings.findChildViewById(rootView, id);
      if (btSbxx == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.process;
      // findChildViewById is generic, so the result is cast to CircleProgressBar on assignment; a
      // view of another type here fails with ClassCastException.
      CircleProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_ss_wd;
      TextView tvSsWd = ViewBindings.findChildViewById(rootView, id);
      if (tvSsWd == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new LayoutHomeViewTwoBinding((NestedScrollView) rootView, btSbxx, ivClose, lin,
          process, tvArea, tvSsWd, tvTemperature, tvWeather);
    }
    // Any missing view ends here; with lin absent, for example, btSbxx and ivClose were found, the
    // block was left at lin, and the message names lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
