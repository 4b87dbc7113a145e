/*
 * Wraps the inflated activity_main layout, exposing a LinearLayout root, a RadioGroup, three
 * RadioButtons and an XViewPager as typed fields. inflate builds the tree and bind collects the
 * views. bind fails with a NullPointerException that names the first missing id. The main field is
 * not looked up like the others; it is the root itself, so main and getRoot() return the same
 * object.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.pager.XViewPager;
import com.milerix.cc.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbControl;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final XViewPager xViewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbControl, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMine, @NonNull XViewPager xViewPager) {
    this.rootView = rootView;
    this.main = main;
    this.radiogroup = radiogroup;
    this.rbControl = rbControl;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.xViewPager = xViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. attachToParent true then adds root through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken directly from the root rather than searched for, because findChildViewById looks
      // only below the root. If the root is not a LinearLayout, a ClassCastException is thrown
      // here, before any lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      // From here on, each lookup sets id first, so a break leaves the failing id in place for the
      // message.
      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_control;
      RadioButton rbControl = ViewBindings.findChildViewById(rootView, id);
      if (rbControl == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.xViewPager;
      XViewPager xViewPager = ViewBindings.findChildViewById(rootView, id);
      if (xViewPager == null) {
        break missingId;
      }

      // The root is cast again for the private root field; both casts yield the same object.
      return new ActivityMainBinding((LinearLayout) rootView, main, radiogroup, rbControl, rbHome,
          rbMine, xViewPager);
    }
    // Example: with radiogroup and rb_control found but rb_home absent, id is R.id.rb_home and the
    // message names it; rb_mine and xViewPager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
