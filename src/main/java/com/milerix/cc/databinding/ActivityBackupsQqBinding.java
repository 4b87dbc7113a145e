/*
 * Gives typed access to the two RelativeLayout children of the activity_backups_qq layout. The
 * inflate overloads build the layout and pass its root to bind, which finds bt_file_decs and then
 * bt_file_name by id before calling the private constructor. No title bar binding is held here.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityBackupsQqBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout btFileDecs;

    @NonNull
    public final RelativeLayout btFileName;

    private ActivityBackupsQqBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull RelativeLayout btFileDecs,
                                     @NonNull RelativeLayout btFileName) {
        this.rootView = rootView;
        this.btFileDecs = btFileDecs;
        this.btFileName = btFileName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupsQqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no parent LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupsQqBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so bind receives the layout root; when attachToParent is
        // true the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_backups_qq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackupsQqBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a failed lookup can report it by name.
        int id;
        // Lookups stop at the first null result; if bt_file_decs is missing, bt_file_name is never
        // searched and the exception names bt_file_decs.
        missingId:
        {
            id = R.id.bt_file_decs;
            RelativeLayout btFileDecs = ViewBindings.findChildViewById(rootView, id);
            if (btFileDecs == null) {
                break missingId;
            }

            id = R.id.bt_file_name;
            RelativeLayout btFileName = ViewBindings.findChildViewById(rootView, id);
            if (btFileName == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the layout's top view is a
            // CoordinatorLayout.
            return new ActivityBackupsQqBinding((CoordinatorLayout) rootView, btFileDecs,
                    btFileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
