/*
 * Gives typed access to the activity_backups_scope layout, whose only looked-up child is the
 * RecyclerView under R.id.recycler. The inflate overloads build the layout and pass its root to
 * bind, which finds that child, casts the root to CoordinatorLayout and builds the binding; a
 * missing recycler makes bind throw.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityBackupsScopeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private ActivityBackupsScopeBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupsScopeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupsScopeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only while attachToParent is false, because the attach step calls
        // parent.addView directly.
        View root = inflater.inflate(R.layout.activity_backups_scope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackupsScopeBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a failed lookup can report it by name.
        int id;
        // With a single lookup, the break is taken only when R.id.recycler is absent, so the
        // exception always names recycler.
        missingId:
        {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new ActivityBackupsScopeBinding((CoordinatorLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
