/*
 * Binds the backups image layout into typed fields, with a title bar bound through
 * LayoutBaseTitlebarBackupBinding rather than the top-image variant used by the document and home
 * bindings. Both inflate overloads inflate without attaching and finish in bind. bind resolves
 * every id in a fixed order, builds the nested title bar binding along the way, and constructs the
 * instance only once all lookups succeed. A missing id ends the process with a
 * NullPointerException naming it.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

/**
 * Binding for R.layout.activity_backups_image; the three CheckBox fields and the title bar are all
 * required.
 */
public final class ActivityBackupsImageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox dayButton;

  @NonNull
  public final TextView deviceSpinner;

  @NonNull
  public final CheckBox monthButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final TextView sourceSpinner;

  /**
   * A nested binding, not a view; its root is the view found under R.id.top.
   */
  @NonNull
  public final LayoutBaseTitlebarBackupBinding top;

  @NonNull
  public final CheckBox yearButton;

  /**
   * Private so only bind, after all lookups succeed, can create an instance.
   */
  private ActivityBackupsImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox dayButton, @NonNull TextView deviceSpinner, @NonNull CheckBox monthButton,
      @NonNull RecyclerView recycler, @NonNull ImageView refreshButton,
      @NonNull TextView sourceSpinner, @NonNull LayoutBaseTitlebarBackupBinding top,
      @NonNull CheckBox yearButton) {
    this.rootView = rootView;
    this.dayButton = dayButton;
    this.deviceSpinner = deviceSpinner;
    this.monthButton = monthButton;
    this.recycler = recycler;
    this.refreshButton = refreshButton;
    this.sourceSpinner = sourceSpinner;
    this.top = top;
    this.yearButton = yearButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; when
    // attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backups_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps one exit for every failed lookup; id holds the last attempted
    // resource id when break leaves it.
    missingId: {
      id = R.id.day_button;
      CheckBox dayButton = ViewBindings.findChildViewById(rootView, id);
      if (dayButton == null) {
        break missingId;
      }

      id = R.id.device_spinner;
      TextView deviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.month_button;
      CheckBox monthButton = ViewBindings.findChildViewById(rootView, id);
      if (monthButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.source_spinner;
      TextView sourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sourceSpinner == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Errors from the nested bind propagate unchanged, so year_button is not checked if the
      // title bar's own views are missing.
      LayoutBaseTitlebarBackupBinding binding_top = LayoutBaseTitlebarBackupBinding.bind(top);

      id = R.id.year_button;
      CheckBox yearButton = ViewBindings.findChildViewById(rootView, id);
      if (yearButton == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other type throws ClassCastException here.
      return new ActivityBackupsImageBinding((CoordinatorLayout) rootView, dayButton, deviceSpinner,
          monthButton, recycler, refreshButton, sourceSpinner, binding_top, yearButton);
    }
    // With day_button present but device_spinner absent, bind stops at the second lookup and the
    // message names device_spinner; later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
