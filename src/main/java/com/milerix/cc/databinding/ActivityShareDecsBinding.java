/*
 * Wraps the activity_share_decs layout so callers get its EditText input_text and Button
 * save_button as typed fields instead of repeated findViewById calls. The inflate overloads build
 * the view tree and delegate to bind. bind requires both views and a CoordinatorLayout root, and
 * throws otherwise.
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

public final class ActivityShareDecsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final Button saveButton;

  private ActivityShareDecsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText inputText, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDecsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_decs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDecsBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view id that was not found.
    int id;
    missingId: {
      // If input_text is missing, the break happens before save_button is looked up, so each call
      // reports at most one missing id.
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityShareDecsBinding((CoordinatorLayout) rootView, inputText, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
