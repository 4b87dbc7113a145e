/*
 * Edits the user's nickname, or shows a phone-number variant of the same form, depending on the
 * "type" string passed in the launching intent. initView reads the type and sets the title and
 * hints. The save button's listener sends the entered text to UserViewModel.updateUser and
 * observes the update status, closing the screen when that status reads "0".
 */
package com.milerix.cc.ui.mine;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityEfitCommonBinding;

import utils.ToastUtils;

/**
 * 编辑手机号或昵称
 */
public class EditCommonActivity extends XBaseActivity<ActivityEfitCommonBinding> {

    public UserViewModel viewModel;
    public String type = null;

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The type is read at click time, so it holds whatever initView stored. Only "nick"
        // submits anything, and in "mobile" mode this listener takes no action.
        binding.saveButton.setOnClickListener(v -> {
            if (type.equals("nick")) {
                String content = binding.etInfo.getText().toString();
                viewModel.updateUser(content);
                viewModel.getUserUpdateStatus().observe(this, this::showSaveResult);
            }
        });
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals("mobile", type)) {
            binding.tvTitle.setText(R.string.current_mobile);
            binding.etInfo.setHint(R.string.hint_current_mobile);
            binding.saveButton.setText(R.string.replace_mobile);
            setTitle(getString(R.string.update_mobile));
        } else if (TextUtils.equals(type, "nick")) {
            binding.etInfo.setHint(R.string.hint_nickname);
            setTitle(getString(R.string.update_nickname));
        }
    }

    @Override
    public ActivityEfitCommonBinding getViewBinding() {
        return ActivityEfitCommonBinding.inflate(getLayoutInflater());
    }

    /**
     * A status of "0" means success and finishes the activity; any other string only shows a retry
     * message and leaves the input in place.
     */
    private void showSaveResult(String data) {
        if (data.equals("0")) {
            ToastUtils.show(this, "修改昵称成功");
            finish();
        } else ToastUtils.show(this, "发生错误，请重试");
    }
}
