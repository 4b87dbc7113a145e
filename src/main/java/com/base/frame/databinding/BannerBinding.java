/*
 * Binds the banner layout by looking up nine required child views once and keeping them in public
 * final fields. Callers then reach the pager, title, default image, arc view and indicator views
 * directly. Both inflate overloads end in bind, which also accepts a view that is already
 * inflated. A binding exists only after every lookup succeeds, so no field is ever null.
 */
package com.base.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.R;
import com.base.frame.weigt.banner.view.ArcShapeView;
import com.base.frame.weigt.banner.view.BannerViewPager;

public final class BannerBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind casts it to RelativeLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArcShapeView bannerArcView;

  @NonNull
  public final ImageView bannerDefaultImage;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout circleIndicator;

  @NonNull
  public final LinearLayout indicatorInside;

  @NonNull
  public final TextView numIndicator;

  @NonNull
  public final TextView numIndicatorInside;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Private, so instances come only from bind, after all nine views were found.
   */
  private BannerBinding(@NonNull RelativeLayout rootView, @NonNull ArcShapeView bannerArcView,
      @NonNull ImageView bannerDefaultImage, @NonNull TextView bannerTitle,
      @NonNull BannerViewPager bannerViewPager, @NonNull LinearLayout circleIndicator,
      @NonNull LinearLayout indicatorInside, @NonNull TextView numIndicator,
      @NonNull TextView numIndicatorInside, @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.bannerArcView = bannerArcView;
    this.bannerDefaultImage = bannerDefaultImage;
    this.bannerTitle = bannerTitle;
    this.bannerViewPager = bannerViewPager;
    this.circleIndicator = circleIndicator;
    this.indicatorInside = indicatorInside;
    this.numIndicator = numIndicator;
    this.numIndicatorInside = numIndicatorInside;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so no parent-derived layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent and bind would look up views under the wrong view.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; the one-argument overload
      // always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // Lookups run in the written order, and the first null breaks to the throw below, so if both
    // bannerArcView and titleView were absent only bannerArcView is named.
    missingId: {
      id = R.id.bannerArcView;
      ArcShapeView bannerArcView = ViewBindings.findChildViewById(rootView, id);
      if (bannerArcView == null) {
        break missingId;
      }

      id = R.id.bannerDefaultImage;
      ImageView bannerDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerDefaultImage == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      LinearLayout circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorInside;
      LinearLayout indicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInside == null) {
        break missingId;
      }

      id = R.id.numIndicator;
      TextView numIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numIndicator == null) {
        break missingId;
      }

      id = R.id.numIndicatorInside;
      TextView numIndicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (numIndicatorInside == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, when the layout's
      // root is not a RelativeLayout.
      return new BannerBinding((RelativeLayout) rootView, bannerArcView, bannerDefaultImage,
          bannerTitle, bannerViewPager, circleIndicator, indicatorInside, numIndicator,
          numIndicatorInside, titleView);
    }
    // Reached only through a break; id still holds the failed lookup, which getResourceName turns
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
