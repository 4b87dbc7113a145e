/*
 * Binds the audio list item layout: a checkbox, an image and two text views found by ID, plus the
 * LinearLayout root itself. inflate inflates the resource and passes the root to bind. bind looks
 * up ck_select, iv_image, tv_name and tv_size in that order and throws NullPointerException naming
 * the first ID that is absent.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ItemAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckSelect;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not looked up by ID: bind assigns the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemAudioLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckSelect,
      @NonNull ImageView ivImage, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ckSelect = ckSelect;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the addView below attaches only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the message after the block names whichever view was
    // missing.
    missingId: {
      id = R.id.ck_select;
      CheckBox ckSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taking the root as llContent changes nothing in id, so a later failure still reports the
      // correct ID, such as tv_name if that lookup fails.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemAudioLayoutBinding((LinearLayout) rootView, ckSelect, ivImage, llContent,
          tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
