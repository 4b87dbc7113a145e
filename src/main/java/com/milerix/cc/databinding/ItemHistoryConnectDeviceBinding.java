/*
 * Holds direct references to the views of one item_history_connect_device row: a RelativeLayout
 * root plus four children, one of them a RoundedImageView from the roundedimageview library. The
 * inflate overloads build the tree and delegate to bind, which finds all four children once.
 * Binding fails fast with a NullPointerException naming the first id that is absent.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerix.cc.R;

public final class ItemHistoryConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btLin;

  @NonNull
  public final TextView tvConnectTime;

  @NonNull
  public final RoundedImageView tvUserAvater;

  @NonNull
  public final TextView tvUserDevice;

  private ItemHistoryConnectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btLin, @NonNull TextView tvConnectTime,
      @NonNull RoundedImageView tvUserAvater, @NonNull TextView tvUserDevice) {
    this.rootView = rootView;
    this.btLin = btLin;
    this.tvConnectTime = tvConnectTime;
    this.tvUserAvater = tvUserAvater;
    this.tvUserDevice = tvUserDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root rather than parent, which is what bind
    // needs. When parent is given, it still supplies the layout params. Attaching is then done by
    // hand, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.item_history_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryConnectDeviceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup. For example,
    // if bt_lin and tv_connect_time are found but tv_user_avater is not, the message names
    // tv_user_avater and tv_user_device is never searched.
    missingId: {
      id = R.id.bt_lin;
      LinearLayout btLin = ViewBindings.findChildViewById(rootView, id);
      if (btLin == null) {
        break missingId;
      }

      id = R.id.tv_connect_time;
      TextView tvConnectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTime == null) {
        break missingId;
      }

      id = R.id.tv_user_avater;
      RoundedImageView tvUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvater == null) {
        break missingId;
      }

      id = R.id.tv_user_device;
      TextView tvUserDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDevice == null) {
        break missingId;
      }

      return new ItemHistoryConnectDeviceBinding((RelativeLayout) rootView, btLin, tvConnectTime,
          tvUserAvater, tvUserDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
