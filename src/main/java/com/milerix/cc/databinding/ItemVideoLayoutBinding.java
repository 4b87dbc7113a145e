/*
 * Inflates or wraps the item_video_layout view tree and holds typed references to its root and
 * five descendant views. Both inflate overloads end in bind. bind looks up each required child by
 * ID in a fixed order and fails on the first one that is missing, so a binding only exists when
 * every field is filled. The fields are final and set once in the private constructor, so callers
 * can get instances only through inflate or bind.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;
import com.milerix.cc.widget.CustomCheckBox;

public final class ItemVideoLayoutBinding implements ViewBinding {

    /**
     * This is the same object as clContent, because bind casts the one root view for both fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout checkboxContainer;

    @NonNull
    public final CustomCheckBox ckSelect;

    /**
     * This is not a child lookup: bind takes it from the root view itself, so it is the object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTime;

    private ItemVideoLayoutBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout checkboxContainer, @NonNull CustomCheckBox ckSelect,
                                   @NonNull ConstraintLayout clContent, @NonNull ImageView imageView,
                                   @NonNull ImageView ivImage, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.checkboxContainer = checkboxContainer;
        this.ckSelect = ckSelect;
        this.clContent = clContent;
        this.imageView = imageView;
        this.ivImage = ivImage;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, and false keeps
        // the root detached so that attaching is decided below. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null, the break leaves id
        // holding that view's ID for the message below.
        missingId: {
            id = R.id.checkbox_container;
            LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkboxContainer == null) {
                break missingId;
            }

            id = R.id.ck_select;
            CustomCheckBox ckSelect = ViewBindings.findChildViewById(rootView, id);
            if (ckSelect == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a ConstraintLayout; no lookup is
            // done for this field.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemVideoLayoutBinding((ConstraintLayout) rootView, checkboxContainer, ckSelect,
                    clContent, imageView, ivImage, tvTime);
        }
        // getResourceName gives the full package:type/entry name, so a layout without
        // checkbox_container reports that name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
