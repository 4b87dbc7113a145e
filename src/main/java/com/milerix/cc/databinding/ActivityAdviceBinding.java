/*
 * Binds the activity_advice layout to typed fields: a submit Button, two EditTexts, a RadioGroup
 * and a RecyclerView under a CoordinatorLayout root. The inflate methods inflate the layout and
 * hand its root to bind, which checks that all five children exist before building the binding.
 * The references are final and set once, and getRoot returns the root that bind was given.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityAdviceBinding implements ViewBinding {
    @NonNull
    public final Button btSubmit;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final RadioGroup radioGroup1;
    /**
     * The root of the bound tree, exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView typeList;

    private ActivityAdviceBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSubmit, @NonNull EditText etContact, @NonNull EditText etDescription, @NonNull RadioGroup radioGroup1, @NonNull RecyclerView typeList) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etContact = etContact;
        this.etDescription = etDescription;
        this.radioGroup1 = radioGroup1;
        this.typeList = typeList;
    }

    /**
     * Each lookup first sets id, so the thrown message names the first view that is missing. If
     * et_description is absent, for example, bt_submit and et_contact are found, the third lookup
     * returns null, and the message ends with the et_description resource name. Later views are
     * not looked up. The root is cast to CoordinatorLayout and must be one.
     */
    @NonNull
    public static ActivityAdviceBinding bind(@NonNull View view) {
        int id = R.id.bt_submit;
        Button btSubmit = (Button) ViewBindings.findChildViewById(view, id);
        if (btSubmit != null) {
            id = R.id.et_contact;
            EditText etContact = (EditText) ViewBindings.findChildViewById(view, id);
            if (etContact != null) {
                id = R.id.et_description;
                EditText etDescription = (EditText) ViewBindings.findChildViewById(view, id);
                if (etDescription != null) {
                    id = R.id.radio_group1;
                    RadioGroup radioGroup1 = (RadioGroup) ViewBindings.findChildViewById(view, id);
                    if (radioGroup1 != null) {
                        id = R.id.typeList;
                        RecyclerView typeList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (typeList != null) {
                            return new ActivityAdviceBinding((CoordinatorLayout) view, btSubmit, etContact, etDescription, radioGroup1, typeList);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent and without attaching the result anywhere.
     */
    @NonNull
    public static ActivityAdviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and then calls addView itself, so bind always receives the inflated root.
     * When attachToParent is true, viewGroup must be non-null.
     */
    @NonNull
    public static ActivityAdviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_advice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
