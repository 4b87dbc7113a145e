package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milerix.cc.R;

/**
 * Binding for fragment_home_two, the control tab: device code, password, mode and connect.
 */
public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btMyDevice;

  @NonNull
  public final TextView btTodesk;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final AutoCompleteTextView etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RadioButton radioButton2;

  private FragmentHomeTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView btMyDevice, @NonNull TextView btTodesk, @NonNull Button btnConnect, @NonNull AutoCompleteTextView etCode, @NonNull EditText etPwd, @NonNull RadioButton radioButton2) {
    this.rootView = rootView;
    this.btMyDevice = btMyDevice;
    this.btTodesk = btTodesk;
    this.btnConnect = btnConnect;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.radioButton2 = radioButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_my_device;
      TextView btMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (btMyDevice == null) {
        break missingId;
      }

      id = R.id.bt_todesk;
      TextView btTodesk = ViewBindings.findChildViewById(rootView, id);
      if (btTodesk == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.et_code;
      AutoCompleteTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      return new FragmentHomeTwoBinding((LinearLayout) rootView, btMyDevice, btTodesk, btnConnect, etCode, etPwd, radioButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
