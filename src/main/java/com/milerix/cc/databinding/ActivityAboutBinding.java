/*
 * Binds the activity_about layout to typed view fields. inflate inflates the layout and passes the
 * root to bind, which looks up five required TextViews and throws if any one is absent. The fields
 * are final and set once in the private constructor, so each binding is a fixed snapshot of the
 * tree it was built from. getRoot returns the CoordinatorLayout that bind received.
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

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final TextView btOfficialWebsite;
    @NonNull
    public final TextView btPrivacyPolicy;
    @NonNull
    public final TextView btServiceAgreement;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView tvCopyrightAnnotation;
    @NonNull
    public final TextView tvVersion;

    private ActivityAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btOfficialWebsite, @NonNull TextView btPrivacyPolicy, @NonNull TextView btServiceAgreement, @NonNull TextView tvCopyrightAnnotation, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btOfficialWebsite = btOfficialWebsite;
        this.btPrivacyPolicy = btPrivacyPolicy;
        this.btServiceAgreement = btServiceAgreement;
        this.tvCopyrightAnnotation = tvCopyrightAnnotation;
        this.tvVersion = tvVersion;
    }

    /**
     * Looks the views up one at a time and sets id before each lookup, so when a lookup returns
     * null the exception names that view. For example, if tv_copyright_annotation is absent, the
     * three earlier lookups succeed and the message ends with its resource name. The view passed
     * in is cast to CoordinatorLayout, so it must be the layout's root.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        int id = R.id.bt_official_website;
        TextView btOfficialWebsite = (TextView) ViewBindings.findChildViewById(view, id);
        if (btOfficialWebsite != null) {
            id = R.id.bt_privacyPolicy;
            TextView btPrivacyPolicy = (TextView) ViewBindings.findChildViewById(view, id);
            if (btPrivacyPolicy != null) {
                id = R.id.bt_service_agreement;
                TextView btServiceAgreement = (TextView) ViewBindings.findChildViewById(view, id);
                if (btServiceAgreement != null) {
                    id = R.id.tv_copyright_annotation;
                    TextView tvCopyrightAnnotation = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvCopyrightAnnotation != null) {
                        id = R.id.tv_version;
                        TextView tvVersion = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvVersion != null) {
                            return new ActivityAboutBinding((CoordinatorLayout) view, btOfficialWebsite, btPrivacyPolicy, btServiceAgreement, tvCopyrightAnnotation, tvVersion);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach; without a container, the inflater builds no
     * layout params for the root.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot set to false and attaches by hand afterwards, so bind always gets
     * the inflated root and not the parent. viewGroup must be non-null when attachToParent is
     * true, because addView is called on it.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
