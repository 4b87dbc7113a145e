/*
 * Gives typed access to the activity_backups_select_down layout, whose one looked-up child is an
 * XRecyclerView under R.id.recycler. Both inflate overloads build the layout and pass its root to
 * bind, which finds that child, casts the root to CoordinatorLayout and calls the private
 * constructor; a missing child makes bind throw.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.frame.weigt.recycle.XRecyclerView;
import com.milerix.cc.R;

public final class ActivityBackupsSelectDownBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as XRecyclerView, so the view with R.id.recycler must be of that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final XRecyclerView recycler;

    private ActivityBackupsSelectDownBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull XRecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupsSelectDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupsSelectDownBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root, not parent, is returned to bind; attaching is
        // done afterwards by addView when requested.
        View root = inflater.inflate(R.layout.activity_backups_select_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackupsSelectDownBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a failed lookup can report it by name.
        int id;
        missingId:
        {
            id = R.id.recycler;
            XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new ActivityBackupsSelectDownBinding((CoordinatorLayout) rootView, recycler);
        }
        // Only reachable when recycler was not found, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
