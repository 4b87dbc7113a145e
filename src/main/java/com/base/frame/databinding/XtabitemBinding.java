/*
 * Binds the xtabitem layout, whose root is a LinearLayout with two required TextViews, icon and
 * textnum. inflate creates the layout and bind finds both views, throwing with the name of the
 * first id that is absent.
 */
package com.base.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.R;

public final class XtabitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView textnum;

  private XtabitemBinding(@NonNull LinearLayout rootView, @NonNull TextView icon,
      @NonNull TextView textnum) {
    this.rootView = rootView;
    this.icon = icon;
    this.textnum = textnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself; when attachToParent is true,
    // that root is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.xtabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtabitemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // icon is checked before textnum; the first null breaks out of the block, so only that id
    // reaches the exception.
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textnum;
      TextView textnum = ViewBindings.findChildViewById(rootView, id);
      if (textnum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new XtabitemBinding((LinearLayout) rootView, icon, textnum);
    }
    // id holds the lookup that failed; getResourceName gives its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
