/*
 * Name-input screen that restyles the save button as the text changes: a gray background with
 * color_99 text when the input is empty, and a blue background with white text otherwise. It uses
 * the same watcher logic as the description screen, and no click handler is attached here.
 */
package com.milerix.cc.ui.home.fileshare;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityShareNameBinding;

public class ShareFileNameActivity extends XBaseActivity<ActivityShareNameBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The style updates only after an edit, so the initial appearance is whatever the layout
        // defines.
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input is not treated as empty here, so it gets the blue style.
                if (editable.toString().isEmpty()) {
                    binding.saveButton.setBackgroundResource(R.drawable.bg_gray);
                    binding.saveButton.setTextColor(getResources().getColor(R.color.color_99));
                } else {
                    binding.saveButton.setBackgroundResource(R.drawable.bg_gen_blue);
                    binding.saveButton.setTextColor(Color.WHITE);
                }
            }
        });
    }

    @Override
    public ActivityShareNameBinding getViewBinding() {
        return ActivityShareNameBinding.inflate(getLayoutInflater());
    }


}
