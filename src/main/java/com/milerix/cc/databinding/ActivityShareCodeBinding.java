/*
 * Binds the views of the activity_share_code layout. It inflates the layout, or takes a root that
 * was already inflated, then finds extraction_code_input and verify_button and keeps them in final
 * fields next to the root. Callers create it once through inflate or bind, read the fields, and
 * put getRoot on screen. A layout that lacks either view, or whose root is not a
 * CoordinatorLayout, makes creation throw rather than return a partial binding.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityShareCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText extractionCodeInput;

  @NonNull
  public final Button verifyButton;

  private ActivityShareCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText extractionCodeInput, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.extractionCodeInput = extractionCodeInput;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so it can supply layout parameters, and attaching happens in the
    // next step. So attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_share_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCodeBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when both views are missing the message names
      // extraction_code_input, the first one checked.
      id = R.id.extraction_code_input;
      EditText extractionCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (extractionCodeInput == null) {
        break missingId;
      }

      id = R.id.verify_button;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new ActivityShareCodeBinding((CoordinatorLayout) rootView, extractionCodeInput,
          verifyButton);
    }
    // The name has the form package:type/entry, for example "com.milerix.cc:id/verify_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
