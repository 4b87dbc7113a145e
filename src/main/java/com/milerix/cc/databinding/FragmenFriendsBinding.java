package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.milerix.cc.R;

/**
 * Binding for fragmen_friends: the user header, the add button and the tabbed pages.
 */
public final class FragmenFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btHead;

  @NonNull
  public final TextView btnAddFriend;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ViewPager viewPager;

  private FragmenFriendsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btHead, @NonNull TextView btnAddFriend, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull TabLayout tabLayout, @NonNull TextView tvNickName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btHead = btHead;
    this.btnAddFriend = btnAddFriend;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.tabLayout = tabLayout;
    this.tvNickName = tvNickName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmen_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_head;
      LinearLayout btHead = ViewBindings.findChildViewById(rootView, id);
      if (btHead == null) {
        break missingId;
      }

      id = R.id.btn_add_friend;
      TextView btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmenFriendsBinding((LinearLayout) rootView, btHead, btnAddFriend, ivAvatar, ivLevel, tabLayout, tvNickName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
