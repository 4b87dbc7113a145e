/*
 * Binds a phone number to the account identified by the openid extra, then completes the login.
 * The user requests an SMS code, which starts a 60-second countdown on the send button, and
 * submits the phone and code through LoginViewModel.bindPhoneNumber. On a successful bind,
 * onLoginResult stores the token and user JSON and asks for ICE servers. When that result arrives,
 * onBindPhoneResult marks the user logged in, opens MainActivity and removes LoginActivity.
 * initView must assign viewModel before initData registers the observers.
 */
package com.milerix.cc.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.google.gson.Gson;
import com.dordabex.mvvmhabit.base.AppManager;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.milerix.cc.R;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.databinding.ActivityBindPhoneBinding;
import com.milerix.cc.ui.main.MainActivity;

import utils.IntentHelper;
import helper.PreferenceStore;
import utils.ToastUtils;

import listener.OnSingleClickListener;

public class BindPhoneActivity extends XBaseActivity<ActivityBindPhoneBinding> {
    public LoginViewModel viewModel;

    public int attemptCount=0;

    public String openId;

    public CountDownTimer countDownTimer;

    /**
     * Creates the timer once and returns the same instance on later calls.
     */
    public final CountDownTimer getCountDownTimer() {
        if (countDownTimer != null) {
            return countDownTimer;
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows whole seconds left, truncated: 42300 ms remaining displays (42).
                // The button stays disabled while the timer ticks.
                binding.tvGetCode.setText(getResources().getString(R.string.send_code) + "(" + millisUntilFinished / 1000 + ")");
                binding.tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText(getResources().getString(R.string.send_code));
                // After the countdown ends, the screen closes once attemptCount exceeds 3, that is
                // from 4 upward.
                if (attemptCount > 3) {
                    finish();
                }
            }
        };
        return countDownTimer;
    }



    @Override
    public ActivityBindPhoneBinding getViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // openid is the extra LoginActivity puts when the account has no bound phone; it is null
        // if the extra is absent.
        openId=getIntent().getStringExtra("openid");
        viewModel.getMsgCodeResult().observe(this,this::onSendCodeResult);

        viewModel.getBindPhoneResult().observe(this,this::onLoginResult);

        // The ICE server result, not the bind result, is what finishes the flow in
        // onBindPhoneResult.
        viewModel.getIceServersResult().observe(this,this::onBindPhoneResult);
    }

    public final void onSendCodeResult(String result) {
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            ToastUtils.show(this, "验证码已发送，请注意查收");
            getCountDownTimer().start();
        } else {
            ToastUtils.show(this, "验证码发送失败");
        }
    }

    private void onLoginResult(String result) {
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            // With null user data the flow stops here without loading ICE servers.
            UserBean userBeanData = viewModel.userInfo.getValue();
            if (userBeanData != null) {
                PreferenceStore.getInstance().putString("token", userBeanData.getToken());
                // Saves the token and a Gson JSON copy of the user before loading ICE servers, so
                // both are stored by the time MainActivity opens.
                PreferenceStore.getInstance().put("current_login_user_gson_key", new Gson().toJson(userBeanData));
                viewModel.loadIceServers();
            }
        }else{
            hideProgress();
            ToastUtils.show(this, viewModel.errorMessage.getValue());
        }
    }

    public final void onBindPhoneResult(String result) {
        // Progress is hidden for both outcomes, since this is the last step of the chain.
        hideProgress();
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            PreferenceStore.getInstance().put("is_login", true);
            IntentHelper.startActivity(this, MainActivity.class);
            AppManager.getInstance().removeActivity(LoginActivity.class);
            finish();
        } else {
            ToastUtils.show(this, viewModel.errorMessage.getValue());
        }
    }

    @Override
    public void initView() {
        viewModel=new ViewModelProvider(this).get(LoginViewModel.class);

        binding.tvGetCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String phone = binding.etMobile.getText().toString().trim();
                // Only emptiness is checked before requesting the code.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(context, "请输入电话号码");
                    return;
                }
                viewModel.requestMsgCode(phone);
            }
        });

        binding.btnBind.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String phone = binding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(context, "电话号码不能为空");
                    return;
                }
                String code = binding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(context, "验证码不能为空");
                    return;
                }
                // openId may be null if the extra was missing; it is passed as is.
                viewModel.bindPhoneNumber(phone, code,openId);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // cancel does not call onFinish, so it is invoked directly to re-enable the button and
            // restore its label. It also closes the screen when attemptCount is above 3.
            countDownTimer.onFinish();
        }
        super.onDestroy();
    }
}
