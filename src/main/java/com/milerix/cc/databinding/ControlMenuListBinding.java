/*
 * Binds a LinearLayout layout whose root doubles as menuControl and whose five menu_settings views
 * are looked up by id. inflate produces the root and calls bind. bind takes the root as
 * menuControl with no search, then resolves menu_settings1 through menu_settings5 in order and
 * throws with the first missing id, so an instance exists only when all five are present.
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

import com.milerix.cc.R;

public final class ControlMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout menuControl;

  @NonNull
  public final LinearLayout menuSettings1;

  @NonNull
  public final LinearLayout menuSettings2;

  @NonNull
  public final LinearLayout menuSettings3;

  @NonNull
  public final LinearLayout menuSettings4;

  @NonNull
  public final LinearLayout menuSettings5;

  private ControlMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuControl, @NonNull LinearLayout menuSettings1,
      @NonNull LinearLayout menuSettings2, @NonNull LinearLayout menuSettings3,
      @NonNull LinearLayout menuSettings4, @NonNull LinearLayout menuSettings5) {
    this.rootView = rootView;
    this.menuControl = menuControl;
    this.menuSettings1 = menuSettings1;
    this.menuSettings2 = menuSettings2;
    this.menuSettings3 = menuSettings3;
    this.menuSettings4 = menuSettings4;
    this.menuSettings5 = menuSettings5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the menu's own root for bind; attaching needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.control_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMenuListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id is set before this line, which compiles because no break can happen until after the
      // first id assignment; a root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout menuControl = (LinearLayout) rootView;

      // Checks stop at the first gap: with menu_settings3 absent, the exception names
      // menu_settings3 even if 4 and 5 are missing too.
      id = R.id.menu_settings1;
      LinearLayout menuSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings1 == null) {
        break missingId;
      }

      id = R.id.menu_settings2;
      LinearLayout menuSettings2 = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings2 == null) {
        break missingId;
      }

      id = R.id.menu_settings3;
      LinearLayout menuSettings3 = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings3 == null) {
        break missingId;
      }

      id = R.id.menu_settings4;
      LinearLayout menuSettings4 = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings4 == null) {
        break missingId;
      }

      id = R.id.menu_settings5;
      LinearLayout menuSettings5 = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings5 == null) {
        break missingId;
      }

      return new ControlMenuListBinding((LinearLayout) rootView, menuControl, menuSettings1,
          menuSettings2, menuSettings3, menuSettings4, menuSettings5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
