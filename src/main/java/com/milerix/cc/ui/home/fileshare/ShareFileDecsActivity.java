/*
 * Description-input screen that restyles the save button as the text changes: a gray background
 * with color_99 text when the input is empty, and a blue background with white text otherwise.
 * Only the look of the button changes here, and no click handler is attached in this file.
 */
package com.milerix.cc.ui.home.fileshare;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityShareDecsBinding;

public class ShareFileDecsActivity extends XBaseActivity<ActivityShareDecsBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The styling runs only after a text change, so the button's look before the first edit
        // comes from the layout.
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a completely empty string counts as empty, so input made of spaces alone
                // gets the blue style.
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
    public ActivityShareDecsBinding getViewBinding() {
        return ActivityShareDecsBinding.inflate(getLayoutInflater());
    }


}
