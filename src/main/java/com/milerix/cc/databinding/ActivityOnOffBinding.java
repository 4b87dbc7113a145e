/*
 * Wraps the inflated activity_on_off layout: a CoordinatorLayout root, a Button, and two included
 * sub-trees. Each sub-tree is wrapped in its own ItemOffOnListBinding. bind finds each sub-tree by
 * id and hands it to ItemOffOnListBinding.bind, so the views inside one and the views inside two
 * are reached separately through the nested fields.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityOnOffBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * Nested binding for the sub-tree with id one. It has the same type as two, but each refers to
   * its own copy of the views.
   */
  @NonNull
  public final ItemOffOnListBinding one;

  @NonNull
  public final ItemOffOnListBinding two;

  private ActivityOnOffBinding(@NonNull CoordinatorLayout rootView, @NonNull Button addButton,
      @NonNull ItemOffOnListBinding one, @NonNull ItemOffOnListBinding two) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. attachToParent true then adds root through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.one;
      // Looked up as a plain View because only its sub-tree matters. That sub-tree is handed to
      // ItemOffOnListBinding.bind below.
      View one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }
      // Runs before two is looked up, so if this call throws, that exception propagates out of
      // bind and two is never checked.
      ItemOffOnListBinding binding_one = ItemOffOnListBinding.bind(one);

      id = R.id.two;
      View two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }
      ItemOffOnListBinding binding_two = ItemOffOnListBinding.bind(two);

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityOnOffBinding((CoordinatorLayout) rootView, addButton, binding_one,
          binding_two);
    }
    // Example: with add_button and one present but two absent, id is R.id.two and the message
    // names it. An exception thrown by ItemOffOnListBinding.bind does not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
