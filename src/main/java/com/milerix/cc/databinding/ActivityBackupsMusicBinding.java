/*
 * Gives typed access to the views of the activity_backups_music layout. The inflate overloads
 * build that layout and pass its root to bind, which looks up four required children in order,
 * wraps the R.id.top title bar in its own LayoutBaseTitlebarTopImgBinding, and hands everything to
 * the private constructor. A missing id ends in an exception naming that view.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityBackupsMusicBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Declared as a TextView, so whatever view carries R.id.device_spinner must be a TextView or a
     * subclass; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView deviceSpinner;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final LayoutBaseTitlebarTopImgBinding top;

    @NonNull
    public final TextView tvGeshi;

    private ActivityBackupsMusicBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull TextView deviceSpinner, @NonNull ImageView refreshButton,
                                        @NonNull LayoutBaseTitlebarTopImgBinding top, @NonNull TextView tvGeshi) {
        this.rootView = rootView;
        this.deviceSpinner = deviceSpinner;
        this.refreshButton = refreshButton;
        this.top = top;
        this.tvGeshi = tvGeshi;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupsMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupsMusicBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach always false so the returned view is the layout root; attaching,
        // when asked, happens through parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_backups_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackupsMusicBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a failed lookup can report it by name.
        int id;
        // The lookup order is device_spinner, refresh_button, top, tv_geshi; the first null result
        // breaks here with id still set to that view, so a layout missing both refresh_button and
        // tv_geshi reports only refresh_button.
        missingId:
        {
            id = R.id.device_spinner;
            TextView deviceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (deviceSpinner == null) {
                break missingId;
            }

            id = R.id.refresh_button;
            ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

            id = R.id.tv_geshi;
            TextView tvGeshi = ViewBindings.findChildViewById(rootView, id);
            if (tvGeshi == null) {
                break missingId;
            }

            return new ActivityBackupsMusicBinding((CoordinatorLayout) rootView, deviceSpinner,
                    refreshButton, binding_top, tvGeshi);
        }
        // Only a break reaches this point; the message carries the resource name of the first
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
