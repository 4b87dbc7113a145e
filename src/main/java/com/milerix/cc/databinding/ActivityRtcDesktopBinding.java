/*
 * Binds the activity_rtc_desktop layout, whose root is a custom WindowsDesktopView, and exposes
 * its buttons, keyboard views, progress indicators, remote video view and two included sub-layouts
 * as typed fields. inflate only creates the view tree and hands it to bind. bind walks the
 * required ids in a fixed order, wraps the two included sections in their own binding objects, and
 * passes everything to the private constructor. A layout that lacks any of these ids is rejected
 * with a NullPointerException naming the first missing one, so code holding an instance can use
 * every field without null checks.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;
import com.milerix.conference.widget.desktop.AcceptKeyboardView;
import com.milerix.conference.widget.desktop.RTCVideoView;
import com.milerix.conference.widget.desktop.VirtualKeyboardView;
import com.milerix.conference.widget.desktop.WindowsDesktopView;

public final class ActivityRtcDesktopBinding implements ViewBinding {
  @NonNull
  private final WindowsDesktopView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ImageView btnLaunch;

  @NonNull
  public final ImageView btnMouse;

  /**
   * Holds a binding built over the view found with id control_toolbar, not that view itself.
   */
  @NonNull
  public final ActivityControlTwoBinding controlToolbar;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final Button keyLeft;

  @NonNull
  public final Button keyRight;

  @NonNull
  public final LinearLayout keyboardExt;

  @NonNull
  public final VirtualKeyboardView keyboardView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RTCVideoView remoteRtcVideoView;

  @NonNull
  public final AcceptKeyboardView source;

  @NonNull
  public final FrameLayout startupAnimation;

  @NonNull
  public final LinearLayout toolbarOff;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvProgress;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always refers to the same
   * object as getRoot().
   */
  @NonNull
  public final WindowsDesktopView windowsDesktopView;

  @NonNull
  public final VirtualBoxViewBinding windowsVirtualMenuView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores its arguments.
   */
  private ActivityRtcDesktopBinding(@NonNull WindowsDesktopView rootView,
      @NonNull Button btnClose, @NonNull Button btnConnect, @NonNull ImageView btnLaunch,
      @NonNull ImageView btnMouse, @NonNull ActivityControlTwoBinding controlToolbar,
      @NonNull ImageView ivKeyboard, @NonNull Button keyLeft, @NonNull Button keyRight,
      @NonNull LinearLayout keyboardExt, @NonNull VirtualKeyboardView keyboardView,
      @NonNull ProgressBar loadingBar, @NonNull RTCVideoView remoteRtcVideoView,
      @NonNull AcceptKeyboardView source, @NonNull FrameLayout startupAnimation,
      @NonNull LinearLayout toolbarOff, @NonNull TextView tvContentDesc,
      @NonNull TextView tvProgress, @NonNull WindowsDesktopView windowsDesktopView,
      @NonNull VirtualBoxViewBinding windowsVirtualMenuView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.btnLaunch = btnLaunch;
    this.btnMouse = btnMouse;
    this.controlToolbar = controlToolbar;
    this.ivKeyboard = ivKeyboard;
    this.keyLeft = keyLeft;
    this.keyRight = keyRight;
    this.keyboardExt = keyboardExt;
    this.keyboardView = keyboardView;
    this.loadingBar = loadingBar;
    this.remoteRtcVideoView = remoteRtcVideoView;
    this.source = source;
    this.startupAnimation = startupAnimation;
    this.toolbarOff = toolbarOff;
    this.tvContentDesc = tvContentDesc;
    this.tvProgress = tvProgress;
    this.windowsDesktopView = windowsDesktopView;
    this.windowsVirtualMenuView = windowsVirtualMenuView;
  }

  @Override
  @NonNull
  public WindowsDesktopView getRoot() {
    // Returns the view passed to bind, typed as WindowsDesktopView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityRtcDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach the returned root itself, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRtcDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so bind always receives the layout root; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_rtc_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRtcDesktopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_launch;
      ImageView btnLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunch == null) {
        break missingId;
      }

      id = R.id.btn_mouse;
      ImageView btnMouse = ViewBindings.findChildViewById(rootView, id);
      if (btnMouse == null) {
        break missingId;
      }

      // Included layouts are first found as a plain View and converted with the nested binding's
      // bind only after the null check, so a missing include is reported with this layout's id.
      id = R.id.control_toolbar;
      View controlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (controlToolbar == null) {
        break missingId;
      }
      ActivityControlTwoBinding binding_controlToolbar = ActivityControlTwoBinding.bind(controlToolbar);

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.key_left;
      Button keyLeft = ViewBindings.findChildViewById(rootView, id);
      if (keyLeft == null) {
        break missingId;
      }

      id = R.id.key_right;
      Button keyRight = ViewBindings.findChildViewById(rootView, id);
      if (keyRight == null) {
        break missingId;
      }

      id = R.id.keyboard_ext;
      LinearLayout keyboardExt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardExt == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      VirtualKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.remote_rtc_video_view;
      RTCVideoView remoteRtcVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteRtcVideoView == null) {
        break missingId;
      }

      id = R.id.source;
      AcceptKeyboardView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.startup_animation;
      FrameLayout startupAnimation = ViewBindings.findChildViewById(rootView, id);
      if (startupAnimation == null) {
        break missingId;
      }

      id = R.id.toolbar_off;
      LinearLayout toolbarOff = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOff == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks beneath the
      // given view; a root of another type throws ClassCastException here.
      WindowsDesktopView windowsDesktopView = (WindowsDesktopView) rootView;

      // This lookup comes after the cast, so a root of the wrong type fails with
      // ClassCastException before the menu view is searched for.
      id = R.id.windows_virtual_menu_view;
      View windowsVirtualMenuView = ViewBindings.findChildViewById(rootView, id);
      if (windowsVirtualMenuView == null) {
        break missingId;
      }
      VirtualBoxViewBinding binding_windowsVirtualMenuView = VirtualBoxViewBinding.bind(windowsVirtualMenuView);

      // Argument order must match the constructor's parameter list exactly; several neighbours
      // share a type (Button, ImageView, TextView, LinearLayout), so a swap would still compile
      // but bind the wrong views.
      return new ActivityRtcDesktopBinding((WindowsDesktopView) rootView, btnClose, btnConnect,
          btnLaunch, btnMouse, binding_controlToolbar, ivKeyboard, keyLeft, keyRight, keyboardExt,
          keyboardView, loadingBar, remoteRtcVideoView, source, startupAnimation, toolbarOff,
          tvContentDesc, tvProgress, windowsDesktopView, binding_windowsVirtualMenuView);
    }
    // If every view through loadingBar is present but remote_rtc_video_view is absent, id still
    // holds R.id.remote_rtc_video_view, so the message ends with package:id/remote_rtc_video_view
    // and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
