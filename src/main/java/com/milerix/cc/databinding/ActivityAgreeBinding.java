/*
 * Binds the activity_agree layout to three required TextViews under a CoordinatorLayout root. The
 * inflate methods inflate the layout and pass its root to bind. bind checks that each view exists
 * and either returns a fully populated binding or throws, so a binding never holds a null field.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityAgreeBinding implements ViewBinding {
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView btAgree;
    @NonNull
    public final TextView btDisagree;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityAgreeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView agreement, @NonNull TextView btAgree, @NonNull TextView btDisagree) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.btAgree = btAgree;
        this.btDisagree = btDisagree;
    }

    /**
     * Sets id before each lookup so the exception names the view that failed; if bt_agree is
     * missing, for example, the message reports bt_agree and bt_disagree is never looked up. The
     * root must be a CoordinatorLayout because of the cast.
     */
    @NonNull
    public static ActivityAgreeBinding bind(@NonNull View view) {
        int id = R.id.agreement;
        TextView agreement = (TextView) ViewBindings.findChildViewById(view, id);
        if (agreement != null) {
            id = R.id.bt_agree;
            TextView btAgree = (TextView) ViewBindings.findChildViewById(view, id);
            if (btAgree != null) {
                id = R.id.bt_disagree;
                TextView btDisagree = (TextView) ViewBindings.findChildViewById(view, id);
                if (btDisagree != null) {
                    return new ActivityAgreeBinding((CoordinatorLayout) view, agreement, btAgree, btDisagree);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and no attach, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityAgreeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates detached and adds the view by hand when asked; attachToParent being true
     * requires a non-null viewGroup.
     */
    @NonNull
    public static ActivityAgreeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_agree, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
