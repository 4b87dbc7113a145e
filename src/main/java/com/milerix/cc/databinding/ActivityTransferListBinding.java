/*
 * Binds a LinearLayout-rooted layout holding a ViewPager, a TabLayout and an included title
 * section. inflate hands the inflated root to bind, which looks up the three children in order and
 * wraps the title section in its own TitleLayoutBinding. It builds the instance only when every
 * lookup succeeds, and otherwise throws naming the first missing id.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milerix.cc.R;

public final class ActivityTransferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager listViewPager;

  /**
   * Holds the nested binding rather than the raw included view, so the title section's children
   * are reached through this field's own fields.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TabLayout titleTab;

  private ActivityTransferListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager listViewPager, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TabLayout titleTab) {
    this.rootView = rootView;
    this.listViewPager = listViewPager;
    this.titleLayout = titleLayout;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching to parent is a
    // separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listViewPager;
      ViewPager listViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listViewPager == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View because only its id is checked here; its children are resolved by
      // TitleLayoutBinding.bind on the next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs before titleTab is looked up, so anything thrown while binding the title section
      // surfaces ahead of a missing-titleTab report.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.titleTab;
      TabLayout titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      return new ActivityTransferListBinding((LinearLayout) rootView, listViewPager,
          binding_titleLayout, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
