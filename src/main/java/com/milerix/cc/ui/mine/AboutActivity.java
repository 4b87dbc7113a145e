package com.milerix.cc.ui.mine;

import android.content.Intent;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityAboutBinding;

import java.util.Calendar;

public class AboutActivity extends XBaseActivity<ActivityAboutBinding> {

    @Override
    public void initView() {
        binding.btOfficialWebsite.setOnClickListener(v -> {
            // AgreementWebActivity closes itself when the "url" extra is missing or empty.
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("url", "https://www.vendor.example");
            intent.putExtra("type", 1);
            context.startActivity(intent);
        });
        binding.btPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("url", "https://www.vendor.example/#/pages/privacyPolicy/privacyPolicy");
            intent.putExtra("type", 1);
            context.startActivity(intent);
        });
        binding.btServiceAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("url", "https://www.vendor.example/#/pages/userAgreement/userAgreement");
            intent.putExtra("type", 1);
            context.startActivity(intent);
        });
    }

    @Override
    public ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The version string is a fixed literal, not read from the package info.
        binding.tvVersion.setText("1.0.1");
        binding.btOfficialWebsite.setText("https://www.vendor.example");
        // The year comes from the device clock each time the screen is built.
        String v = "Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " EXAMPLEVENDOR All Rights Reserved";
        binding.tvCopyrightAnnotation.setText(v);
    }

}
