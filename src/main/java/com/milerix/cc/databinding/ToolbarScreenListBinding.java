/*
 * Binds the toolbar_screen_list resource, exposing a LinearLayout root and nine views beneath it:
 * a checkbox, an image, a RecyclerView, five child LinearLayouts and a text view, plus the root
 * again as menuScreen. bind resolves the nine children in declaration order and succeeds only if
 * all exist. inflate just creates the tree, optionally adds it to a parent and delegates to bind.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ToolbarScreenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkPrivacyScreen;

  @NonNull
  public final ImageView ivExpandIcon1;

  /**
   * bind requires the view with id iv_screen_image to be a RecyclerView, or the typed lookup
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView ivScreenImage;

  @NonNull
  public final LinearLayout menuScreen;

  @NonNull
  public final LinearLayout menuScreenDesktopQuality;

  @NonNull
  public final LinearLayout menuScreenFps;

  @NonNull
  public final LinearLayout menuScreenPrivacyScreen;

  @NonNull
  public final LinearLayout menuScreenResolution;

  /**
   * Distinct from menuScreenResolution: each is looked up by its own id, and both must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout screenResolution;

  @NonNull
  public final TextView tvMenu1Title;

  private ToolbarScreenListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkPrivacyScreen, @NonNull ImageView ivExpandIcon1,
      @NonNull RecyclerView ivScreenImage, @NonNull LinearLayout menuScreen,
      @NonNull LinearLayout menuScreenDesktopQuality, @NonNull LinearLayout menuScreenFps,
      @NonNull LinearLayout menuScreenPrivacyScreen, @NonNull LinearLayout menuScreenResolution,
      @NonNull LinearLayout screenResolution, @NonNull TextView tvMenu1Title) {
    this.rootView = rootView;
    this.checkPrivacyScreen = checkPrivacyScreen;
    this.ivExpandIcon1 = ivExpandIcon1;
    this.ivScreenImage = ivScreenImage;
    this.menuScreen = menuScreen;
    this.menuScreenDesktopQuality = menuScreenDesktopQuality;
    this.menuScreenFps = menuScreenFps;
    this.menuScreenPrivacyScreen = menuScreenPrivacyScreen;
    this.menuScreenResolution = menuScreenResolution;
    this.screenResolution = screenResolution;
    this.tvMenu1Title = tvMenu1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, container, true) builds layout params from container, adds the root
   * as container's last child via addView, then binds. With false, container only supplies layout
   * params and the root stays unattached.
   */
  @NonNull
  public static ToolbarScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScreenListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The scan stops at the first absent view. If menu_screen_fps is missing, the message names it
    // and the later privacy, resolution and title ids are never searched, so one call reports only
    // one missing id.
    missingId: {
      id = R.id.check_privacy_screen;
      CheckBox checkPrivacyScreen = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyScreen == null) {
        break missingId;
      }

      id = R.id.iv_expand_icon1;
      ImageView ivExpandIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_screen_image;
      RecyclerView ivScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenImage == null) {
        break missingId;
      }

      // Taken by casting because the root's own id is outside findChildViewById's search, which
      // covers descendants only. The cast sits between lookups, so a wrong root class throws
      // ClassCastException even if later children are missing.
      LinearLayout menuScreen = (LinearLayout) rootView;

      id = R.id.menu_screen_desktop_quality;
      LinearLayout menuScreenDesktopQuality = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenDesktopQuality == null) {
        break missingId;
      }

      id = R.id.menu_screen_fps;
      LinearLayout menuScreenFps = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenFps == null) {
        break missingId;
      }

      id = R.id.menu_screen_privacy_screen;
      LinearLayout menuScreenPrivacyScreen = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenPrivacyScreen == null) {
        break missingId;
      }

      id = R.id.menu_screen_resolution;
      LinearLayout menuScreenResolution = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenResolution == null) {
        break missingId;
      }

      id = R.id.screen_resolution;
      LinearLayout screenResolution = ViewBindings.findChildViewById(rootView, id);
      if (screenResolution == null) {
        break missingId;
      }

      id = R.id.tv_menu1_title;
      TextView tvMenu1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1Title == null) {
        break missingId;
      }

      return new ToolbarScreenListBinding((LinearLayout) rootView, checkPrivacyScreen,
          ivExpandIcon1, ivScreenImage, menuScreen, menuScreenDesktopQuality, menuScreenFps,
          menuScreenPrivacyScreen, menuScreenResolution, screenResolution, tvMenu1Title);
    }
    // Reached only through a break, so id always holds the value set just before a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
