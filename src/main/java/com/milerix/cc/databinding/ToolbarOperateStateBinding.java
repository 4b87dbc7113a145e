/*
 * Binds the toolbar_operate_state resource: a LinearLayout root, one checkbox, two image views and
 * four child LinearLayouts. bind checks the views in declaration order and, midway, takes the root
 * itself as menuOperate. The holder is returned only once all seven child ids resolve; otherwise a
 * NullPointerException reports the first one absent. inflate differs from bind only in creating
 * the tree first and optionally adding it to a parent.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ToolbarOperateStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkShortcutKeys;

  @NonNull
  public final ImageView ivPointerSelected;

  @NonNull
  public final ImageView ivTouchIcSelected;

  /**
   * Not a child view: bind assigns the root here, so this field, rootView and getRoot all refer to
   * one instance.
   */
  @NonNull
  public final LinearLayout menuOperate;

  @NonNull
  public final LinearLayout menuOperateGuide;

  @NonNull
  public final LinearLayout menuOperateKeys;

  @NonNull
  public final LinearLayout menuOperatePointer;

  @NonNull
  public final LinearLayout menuOperateTouchIc;

  private ToolbarOperateStateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkShortcutKeys, @NonNull ImageView ivPointerSelected,
      @NonNull ImageView ivTouchIcSelected, @NonNull LinearLayout menuOperate,
      @NonNull LinearLayout menuOperateGuide, @NonNull LinearLayout menuOperateKeys,
      @NonNull LinearLayout menuOperatePointer, @NonNull LinearLayout menuOperateTouchIc) {
    this.rootView = rootView;
    this.checkShortcutKeys = checkShortcutKeys;
    this.ivPointerSelected = ivPointerSelected;
    this.ivTouchIcSelected = ivTouchIcSelected;
    this.menuOperate = menuOperate;
    this.menuOperateGuide = menuOperateGuide;
    this.menuOperateKeys = menuOperateKeys;
    this.menuOperatePointer = menuOperatePointer;
    this.menuOperateTouchIc = menuOperateTouchIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOperateStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOperateStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_operate_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOperateStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view ends the scan at once. For example, if menu_operate_keys is absent,
    // checkShortcutKeys through menuOperateGuide are found, id is set to R.id.menu_operate_keys
    // and the break fires. menu_operate_pointer and menu_operate_touch_ic are never searched.
    missingId: {
      id = R.id.check_shortcut_keys;
      CheckBox checkShortcutKeys = ViewBindings.findChildViewById(rootView, id);
      if (checkShortcutKeys == null) {
        break missingId;
      }

      id = R.id.iv_pointer_selected;
      ImageView ivPointerSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerSelected == null) {
        break missingId;
      }

      id = R.id.iv_touch_ic_selected;
      ImageView ivTouchIcSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchIcSelected == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById looks only below it. id still holds
      // R.id.iv_touch_ic_selected here, but it is overwritten before the next possible break, so
      // this step never changes the reported name.
      LinearLayout menuOperate = (LinearLayout) rootView;

      id = R.id.menu_operate_guide;
      LinearLayout menuOperateGuide = ViewBindings.findChildViewById(rootView, id);
      if (menuOperateGuide == null) {
        break missingId;
      }

      id = R.id.menu_operate_keys;
      LinearLayout menuOperateKeys = ViewBindings.findChildViewById(rootView, id);
      if (menuOperateKeys == null) {
        break missingId;
      }

      id = R.id.menu_operate_pointer;
      LinearLayout menuOperatePointer = ViewBindings.findChildViewById(rootView, id);
      if (menuOperatePointer == null) {
        break missingId;
      }

      id = R.id.menu_operate_touch_ic;
      LinearLayout menuOperateTouchIc = ViewBindings.findChildViewById(rootView, id);
      if (menuOperateTouchIc == null) {
        break missingId;
      }

      // Both casts see the same object, so a root that is not a LinearLayout has already failed at
      // the earlier cast.
      return new ToolbarOperateStateBinding((LinearLayout) rootView, checkShortcutKeys,
          ivPointerSelected, ivTouchIcSelected, menuOperate, menuOperateGuide, menuOperateKeys,
          menuOperatePointer, menuOperateTouchIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
