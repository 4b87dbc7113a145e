/*
 * Binds the activity_bind_phone layout to eight required views: three Buttons, two EditTexts, two
 * LinearLayouts and a TextView, all held in final fields beside the CoordinatorLayout root.
 * inflate() creates the tree and passes the root to bind(). bind() resolves the ids one after
 * another and leaves the labeled block at the first null. That exit turns into a
 * NullPointerException naming the missing id, so a returned binding never has a null field.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btLoginMobile;

  @NonNull
  public final Button btMobile;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout linMobileCode;

  @NonNull
  public final LinearLayout linOnlie;

  @NonNull
  public final TextView tvGetCode;

  private ActivityBindPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btLoginMobile, @NonNull Button btMobile, @NonNull Button btnBind,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull LinearLayout linMobileCode,
      @NonNull LinearLayout linOnlie, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btLoginMobile = btLoginMobile;
    this.btMobile = btMobile;
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.linMobileCode = linMobileCode;
    this.linOnlie = linOnlie;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; attaching, if asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters only for the error. Buttons are checked first, then the EditTexts,
      // LinearLayouts and tv_getCode, and the first absent id in that order is the one reported.
      id = R.id.bt_login_mobile;
      Button btLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (btLoginMobile == null) {
        break missingId;
      }

      id = R.id.bt_mobile;
      Button btMobile = ViewBindings.findChildViewById(rootView, id);
      if (btMobile == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.lin_mobile_code;
      LinearLayout linMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (linMobileCode == null) {
        break missingId;
      }

      id = R.id.lin_onlie;
      LinearLayout linOnlie = ViewBindings.findChildViewById(rootView, id);
      if (linOnlie == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Built only when all eight lookups return non-null views. The cast expects a
      // CoordinatorLayout root.
      return new ActivityBindPhoneBinding((CoordinatorLayout) rootView, btLoginMobile, btMobile,
          btnBind, etCode, etMobile, linMobileCode, linOnlie, tvGetCode);
    }
    // Example: if et_code is missing but all three buttons exist, the loop of checks stops at
    // et_code, whose resource name appears in the message; et_mobile and later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
