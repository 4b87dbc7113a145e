/*
 * Binds the activity_backup_weixin layout to two required RelativeLayouts under a
 * CoordinatorLayout root. The inflate methods inflate the layout and hand its root to bind. bind
 * either returns a binding with both fields set or throws, naming the first view it could not
 * find.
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

public final class ActivityBackupWeixinBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout btFileDecs;
    @NonNull
    public final RelativeLayout btFileName;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityBackupWeixinBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout btFileDecs, @NonNull RelativeLayout btFileName) {
        this.rootView = rootView;
        this.btFileDecs = btFileDecs;
        this.btFileName = btFileName;
    }

    /**
     * id tracks the view currently being looked up: if bt_file_decs is missing, the message names
     * it and bt_file_name is never searched; if only bt_file_name is missing, the message names
     * bt_file_name. The root is cast to CoordinatorLayout.
     */
    @NonNull
    public static ActivityBackupWeixinBinding bind(@NonNull View view) {
        int id = R.id.bt_file_decs;
        RelativeLayout btFileDecs = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (btFileDecs != null) {
            id = R.id.bt_file_name;
            RelativeLayout btFileName = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (btFileName != null) {
                return new ActivityBackupWeixinBinding((CoordinatorLayout) view, btFileDecs, btFileName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityBackupWeixinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and attaches by hand, so bind always gets the inflated root; when
     * attachToParent is true, viewGroup must not be null.
     */
    @NonNull
    public static ActivityBackupWeixinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_backup_weixin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
