package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.milerix.cc.R;

/**
 * Binding for fragment_new_home: the ViewPager2 of the home pages.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 xViewPager;

  private FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 xViewPager) {
    this.rootView = rootView;
    this.xViewPager = xViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.xViewPager;
      ViewPager2 xViewPager = ViewBindings.findChildViewById(rootView, id);
      if (xViewPager == null) {
        break missingId;
      }

      return new FragmentNewHomeBinding((LinearLayout) rootView, xViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
