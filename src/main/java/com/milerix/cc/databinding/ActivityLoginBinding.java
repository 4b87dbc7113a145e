/*
 * Wraps the inflated activity_login layout. It exposes the LinearLayout root and twelve child
 * views as typed fields: two EditTexts, three Buttons, a CheckBox, three LinearLayouts, two
 * TextViews and an ImageView. inflate creates the tree and passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up every child by id in declaration order and
 * succeeds only if all twelve are present, so callers can use any field without a null check.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox agreementBox;

  /**
   * Typed as LinearLayout, so code that treats it as a Button will not compile. Click listeners
   * still work, since any View accepts them.
   */
  @NonNull
  public final LinearLayout btJump;

  @NonNull
  public final Button btLoginMobile;

  @NonNull
  public final Button btMobile;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout linMobileCode;

  @NonNull
  public final LinearLayout linOnlie;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Called only from bind, once all lookups have succeeded. Several parameters share a type, such
   * as the three Buttons, so a swapped argument in bind would compile silently and wire the wrong
   * view to a field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull CheckBox agreementBox, @NonNull LinearLayout btJump, @NonNull Button btLoginMobile,
      @NonNull Button btMobile, @NonNull Button btnLogin, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull ImageView ivWx, @NonNull LinearLayout linMobileCode,
      @NonNull LinearLayout linOnlie, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementBox = agreementBox;
    this.btJump = btJump;
    this.btLoginMobile = btLoginMobile;
    this.btMobile = btMobile;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivWx = ivWx;
    this.linMobileCode = linMobileCode;
    this.linOnlie = linOnlie;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, and attaching happens through addView alone. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here and skips the return. id keeps the value that failed, which
    // the message below relies on.
    missingId: {
      id = R.id.agreement;
      // The generic lookup result is cast on assignment, so if the view with this id is not a
      // TextView, a ClassCastException is thrown rather than the missing-view error.
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreementBox;
      CheckBox agreementBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementBox == null) {
        break missingId;
      }

      id = R.id.bt_jump;
      LinearLayout btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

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

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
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

      // Requires the layout root to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new ActivityLoginBinding((LinearLayout) rootView, agreement, agreementBox, btJump,
          btLoginMobile, btMobile, btnLogin, etCode, etMobile, ivWx, linMobileCode, linOnlie,
          tvGetCode);
    }
    // Example: if the first six lookups succeed and et_code is absent, id is R.id.et_code, and the
    // NullPointerException message ends with a name of the form package:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
