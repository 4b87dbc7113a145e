/*
 * Binds sixteen views of a CoordinatorLayout-rooted layout to final fields: a RoundedImageView,
 * three LinearLayout containers, eight TextViews, three ImageViews and one Button. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each id in a fixed order
 * and calls the private constructor only when all sixteen are found, so no field of a built
 * instance is null. Every field is final, so an instance keeps the same views for its whole life.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerix.cc.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as RoundedImageView, so the view under avatar_image must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * The three LinearLayout fields hold container views; the label, value and arrow widgets are
   * found on their own by id, not through these containers.
   */
  @NonNull
  public final LinearLayout btLishi;

  @NonNull
  public final LinearLayout btMobile;

  @NonNull
  public final LinearLayout btNickname;

  /**
   * btUnbind is a TextView even though it shares the bt prefix with the LinearLayout rows, so only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView btUnbind;

  @NonNull
  public final ImageView loginHistoryArrow;

  @NonNull
  public final TextView loginHistoryLabel;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ImageView nicknameArrow;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView nicknameValue;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneValue;

  /**
   * The wechat label and value are looked up like the others but have no arrow or container field
   * here.
   */
  @NonNull
  public final TextView wechatLabel;

  @NonNull
  public final TextView wechatValue;

  /**
   * Private, so instances come only from inflate or bind, which pass in views already checked for
   * presence.
   */
  private ActivityUserInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull LinearLayout btLishi,
      @NonNull LinearLayout btMobile, @NonNull LinearLayout btNickname,
      @NonNull TextView btUnbind, @NonNull ImageView loginHistoryArrow,
      @NonNull TextView loginHistoryLabel, @NonNull Button logoutButton,
      @NonNull ImageView nicknameArrow, @NonNull TextView nicknameLabel,
      @NonNull TextView nicknameValue, @NonNull ImageView phoneArrow,
      @NonNull TextView phoneLabel, @NonNull TextView phoneValue, @NonNull TextView wechatLabel,
      @NonNull TextView wechatValue) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.btLishi = btLishi;
    this.btMobile = btMobile;
    this.btNickname = btNickname;
    this.btUnbind = btUnbind;
    this.loginHistoryArrow = loginHistoryArrow;
    this.loginHistoryLabel = loginHistoryLabel;
    this.logoutButton = logoutButton;
    this.nicknameArrow = nicknameArrow;
    this.nicknameLabel = nicknameLabel;
    this.nicknameValue = nicknameValue;
    this.phoneArrow = phoneArrow;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
    this.wechatLabel = wechatLabel;
    this.wechatValue = wechatValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the CoordinatorLayout root itself; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id, and only the earliest missing one is reported: with
    // both phone_label and avatar_image absent, the message names avatar_image.
    missingId: {
      id = R.id.avatar_image;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bt_lishi;
      LinearLayout btLishi = ViewBindings.findChildViewById(rootView, id);
      if (btLishi == null) {
        break missingId;
      }

      id = R.id.bt_mobile;
      LinearLayout btMobile = ViewBindings.findChildViewById(rootView, id);
      if (btMobile == null) {
        break missingId;
      }

      id = R.id.bt_nickname;
      LinearLayout btNickname = ViewBindings.findChildViewById(rootView, id);
      if (btNickname == null) {
        break missingId;
      }

      id = R.id.bt_unbind;
      TextView btUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btUnbind == null) {
        break missingId;
      }

      id = R.id.login_history_arrow;
      ImageView loginHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (loginHistoryArrow == null) {
        break missingId;
      }

      id = R.id.login_history_label;
      TextView loginHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginHistoryLabel == null) {
        break missingId;
      }

      id = R.id.logout_button;
      // logout_button must be a Button; a plain TextView there would fail the cast, unlike
      // bt_unbind, which is typed as TextView.
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.nickname_arrow;
      ImageView nicknameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nicknameArrow == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.nickname_value;
      TextView nicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (nicknameValue == null) {
        break missingId;
      }

      id = R.id.phone_arrow;
      ImageView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.wechat_label;
      TextView wechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (wechatLabel == null) {
        break missingId;
      }

      id = R.id.wechat_value;
      TextView wechatValue = ViewBindings.findChildViewById(rootView, id);
      if (wechatValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a CoordinatorLayout, and this
      // happens only after all sixteen lookups have succeeded.
      return new ActivityUserInfoBinding((CoordinatorLayout) rootView, avatarImage, btLishi,
          btMobile, btNickname, btUnbind, loginHistoryArrow, loginHistoryLabel, logoutButton,
          nicknameArrow, nicknameLabel, nicknameValue, phoneArrow, phoneLabel, phoneValue,
          wechatLabel, wechatValue);
    }
    // The message uses getResourceName's full package:id/name form, e.g. ending in id/wechat_value
    // when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
