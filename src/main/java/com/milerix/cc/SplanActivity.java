/*
 * A launch screen that routes by stored flags, checked in order: the guide not yet shown opens
 * GuidingActivity, the agreement not yet accepted opens AgreeActivity, and a set login flag starts
 * auto-login; otherwise LoginActivity opens. Each branch finishes this activity, and in the
 * auto-login branch this happens once the view model posts a status.
 */
package com.milerix.cc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dordabex.mvvmhabit.base.BaseModel;
import com.milerix.cc.ui.guid.GuidingActivity;
import com.milerix.cc.ui.login.LoginActivity;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.ui.mine.AgreeActivity;

import utils.IntentHelper;
import helper.PreferenceStore;

public class SplanActivity extends AppCompatActivity {
    public SplanViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!PreferenceStore.getInstance().getBoolean("is_guid_show")) {

            IntentHelper.startActivity(this, GuidingActivity.class);
            finish();

        } else if (!PreferenceStore.getInstance().getBoolean("cloud_first_agree_dialog")) {

            IntentHelper.startActivity(this, AgreeActivity.class);
            finish();

        } else if (ControlApplication.getInstance().getIsLogin()) {

            // The view model is created only in this branch, so the field stays null on the other
            // routes.
            viewModel = new ViewModelProvider(this).get(SplanViewModel.class);
            viewModel.startAutoLogin();
            // Observing is tied to this activity's lifecycle, so a status posted while the
            // activity is stopped is delivered when it becomes active again.
            viewModel.getStatusLiveData().observe(this, s -> {
                navigateAfterLogin(s);
            });

        } else {
            IntentHelper.startActivity(this, LoginActivity.class);
            finish();
        }
    }

    public final void navigateAfterLogin(String s) {
        // Any status other than RESPONSE_SUCCESS, including a failure message, leads to the login
        // screen.
        if (s.equals(BaseModel.RESPONSE_SUCCESS)) {
            IntentHelper.startActivity(this, MainActivity.class);
            finish();
        } else {
            IntentHelper.startActivity(this, LoginActivity.class);
            finish();
        }
    }


}
