/*
 * Gives typed access to the activity_backups_recently layout: a RecyclerView under R.id.rv_list
 * and the title bar under R.id.top, which bind wraps in its own LayoutBaseTitlebarTopImgBinding.
 * Either inflate overload builds the layout and forwards its root to bind; bind checks rv_list
 * first, then top, and throws on the first one missing.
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

public final class ActivityBackupsRecentlyBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    /**
     * A nested binding rather than a View, so the title bar's children are reached through this
     * object.
     */
    @NonNull
    public final LayoutBaseTitlebarTopImgBinding top;

    private ActivityBackupsRecentlyBinding(@NonNull CoordinatorLayout rootView,
                                           @NonNull RecyclerView rvList, @NonNull LayoutBaseTitlebarTopImgBinding top) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.top = top;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupsRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupsRecentlyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so bind gets the layout root rather than the parent; parent still
        // supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_backups_recently, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackupsRecentlyBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a failed lookup can report it by name.
        int id;
        missingId:
        {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            // Runs only after top is known to be non-null, since its lookup breaks out first when
            // missing.
            LayoutBaseTitlebarTopImgBinding binding_top = LayoutBaseTitlebarTopImgBinding.bind(top);

            return new ActivityBackupsRecentlyBinding((CoordinatorLayout) rootView, rvList,
                    binding_top);
        }
        // Reached only by a break, with id naming the first missing view, for example rv_list when
        // it is absent, in which case top is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
