/*
 * Inflates or wraps a layout whose root is a CoordinatorLayout and exposes its EditText and Button
 * as final fields. Both inflate overloads end in bind, which does the id lookups once, so callers
 * afterwards read the fields directly with no further searching. bind either finds every view or
 * throws, so a built instance never holds a null view.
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

public final class ActivityShareNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final Button saveButton;

  private ActivityShareNameBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityShareNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved against it. attachToRoot stays
    // false so the call returns the layout's own root, which bind expects, and any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_share_name, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if bind is handed a view that is not a
      // CoordinatorLayout, even when both children were found.
      return new ActivityShareNameBinding((CoordinatorLayout) rootView, inputText, saveButton);
    }
    // getResourceName gives the full package:id/name form, e.g. ending in id/save_button when only
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
