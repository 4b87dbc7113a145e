/*
 * Holds typed references to the Button btSure and the RecyclerView of the dialog_online_mac
 * layout. inflate produces the view tree and bind looks both children up by id. The result is a
 * binding whose getRoot gives back the same LinearLayout it was built from.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class DialogOnlineMacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final RecyclerView recycler;

  private DialogOnlineMacBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineMacBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_online_mac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineMacBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that child's id, which the code after the
    // block uses to name it in the exception.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogOnlineMacBinding((LinearLayout) rootView, btSure, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
