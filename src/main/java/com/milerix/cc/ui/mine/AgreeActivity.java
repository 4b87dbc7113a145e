/*
 * Shows the agreement prompt, whose text has two highlighted phrases inside a sentence. Agreeing
 * stores a preference flag and moves on to login. Disagreeing just closes the screen without
 * storing anything.
 */
package com.milerix.cc.ui.mine;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityAgreeBinding;
import com.milerix.cc.ui.login.LoginActivity;
import com.milerix.cc.util.CommUtil;

import utils.IntentHelper;
import helper.PreferenceStore;

public class AgreeActivity extends XBaseActivity<ActivityAgreeBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        setTitle("");
        // Removing the navigation icon leaves the two buttons as the only ways out.
        toolbar.setNavigationIcon(null);
        String ori = getResources().getString(R.string.agreement);
        String ori1 = getResources().getString(R.string.priva);
        String ori2 = getResources().getString(R.string.read_login_agree);
        // Builds the sentence with both phrases styled in the main color.
        SpannableString str = CommUtil.generateSp(context, ori2, ori, ori1, R.color.color_main);
        // Without LinkMovementMethod, any clickable spans in the text would not react to taps.
        binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.setText(str);
    }

    @Override
    public ActivityAgreeBinding getViewBinding() {
        return ActivityAgreeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.btAgree.setOnClickListener(this);
        binding.btDisagree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_agree) {
            // The flag is written before leaving, so later launches can read that the user has
            // accepted.
            PreferenceStore.getInstance().put("cloud_first_agree_dialog", true);
            IntentHelper.startActivity(this, LoginActivity.class);
            finish();
        } else if (v.getId() == R.id.bt_disagree) {
            finish();
        }

    }
}
