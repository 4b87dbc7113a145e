/*
 * Holds typed references to the views of the item_operation_guide layout: three buttons, an image,
 * a text view and the LinearLayout root. Both inflate overloads build the layout and pass it to
 * bind. bind looks up each required child by ID in a fixed order and throws NullPointerException
 * naming the first one it cannot find. Every field is final and points into the one view tree
 * returned by getRoot, so the root must be a LinearLayout for the casts in bind to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemOperationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivOperationGuideImage;

  @NonNull
  public final TextView ivOperationGuideText;

  @NonNull
  public final LinearLayout operationGuide;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every child
   * lookup has returned a non-null view.
   */
  private ItemOperationGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnClose, @NonNull Button btnNext, @NonNull ImageView ivOperationGuideImage,
      @NonNull TextView ivOperationGuideText, @NonNull LinearLayout operationGuide) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.ivOperationGuideImage = ivOperationGuideImage;
    this.ivOperationGuideText = ivOperationGuideText;
    this.operationGuide = operationGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater derive layout params from the
    // parent while still returning the inflated root. Attaching is done separately below so that
    // bind always receives that root rather than the parent.
    View root = inflater.inflate(R.layout.item_operation_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationGuideBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_operation_guide_image;
      ImageView ivOperationGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationGuideImage == null) {
        break missingId;
      }

      id = R.id.iv_operation_guide_text;
      TextView ivOperationGuideText = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationGuideText == null) {
        break missingId;
      }

      // The root is itself this view, so it is obtained by a cast rather than a child lookup, and
      // operationGuide and rootView are the same object.
      LinearLayout operationGuide = (LinearLayout) rootView;

      return new ItemOperationGuideBinding((LinearLayout) rootView, btnBack, btnClose, btnNext,
          ivOperationGuideImage, ivOperationGuideText, operationGuide);
    }
    // For example, if btn_back and btn_close are found but btn_next is not, id still holds
    // R.id.btn_next and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
