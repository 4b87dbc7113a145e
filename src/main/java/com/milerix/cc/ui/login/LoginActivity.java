/*
 * Runs the login screen, offering either phone number plus SMS code or login through WeChatHelper;
 * both are gated on the agreement checkbox. A code request starts a 60-second countdown on the
 * send button, and WeChatHelper results arrive as WxEvent on the EventBus and are passed to
 * loginWithWeChat. After a successful login, an account without a bound phone goes to
 * BindPhoneActivity with its openid; otherwise ICE servers are loaded, and that result in
 * onWeChatLoginResult marks the user logged in and opens MainActivity. showProgress is called
 * before each request and hidden in the result handlers. viewModel must be assigned in initView
 * before initData observes it.
 */
package com.milerix.cc.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.dordabex.mvvmhabit.base.AppManager;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.tencent.mm.opensdk.utils.Log;
import com.milerix.cc.R;
import com.milerix.cc.bean.MsgCodeBean;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.bean.event.WxEvent;
import com.milerix.cc.databinding.ActivityLoginBinding;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.util.CommUtil;
import com.milerix.cc.util.WeChatHelper;

import utils.IntentHelper;
import helper.PreferenceStore;
import utils.ToastUtils;

import listener.OnSingleClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends XBaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    public LoginViewModel viewModel;

    public CountDownTimer countDownTimer;

    public int attemptCount = 0;

    /**
     * Lazily builds one 60-second timer that ticks every second, and returns the same instance
     * until onDestroy clears it.
     */
    private CountDownTimer getCountDownTimer() {
        if (countDownTimer != null) {
            return countDownTimer;
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds, truncated: 5900 ms left displays (5).
                binding.tvGetCode.setText(getResources().getString(R.string.send_code) + "(" + millisUntilFinished / 1000 + ")");
                binding.tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText(getResources().getString(R.string.send_code));
                // When attemptCount exceeds 3, the screen closes after the countdown ends.
                if (attemptCount > 3) {
                    finish();
                }
            }
        };
        return countDownTimer;
    }

    private void onSendCodeResult(String result) {
        hideProgress();
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            ToastUtils.show(this, "验证码已发送，请注意查收");
            getCountDownTimer().start();
        } else {
            ToastUtils.show(this, "验证码发送失败");
        }
    }

    private void onLoginResult(String result) {
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            UserBean userBean = viewModel.userInfo.getValue();
            if (userBean != null) {
                // Accounts without a bound phone continue in BindPhoneActivity, which receives the
                // openid and performs the ICE server step itself. Otherwise ICE servers are loaded
                // here.
                if (!userBean.isBindPhoneNumber()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("openid", userBean.getOpenid());
                    IntentHelper.startActivityWithExtras(this, BindPhoneActivity.class, bundle);
                } else {
                    viewModel.loadIceServers();
                }
            }
        } else {
            hideProgress();
            ToastUtils.show(this, viewModel.errorMessage.getValue());
        }
    }

    /**
     * Completes both phone and WeChatHelper logins: it observes the ICE server result, which
     * follows every successful login that did not go to BindPhoneActivity.
     */
    private void onWeChatLoginResult(String result) {
        hideProgress();
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            PreferenceStore.getInstance().put("is_login", true);
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromType", true);
            IntentHelper.startActivityWithExtras(this, MainActivity.class, bundle);
            AppManager.getInstance().removeActivity(LoginActivity.class);
        } else {
            ToastUtils.show(this, viewModel.errorMessage.getValue());
        }
    }


    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        WeChatHelper.getInstance().init(this);
        viewModel.getMsgCodeResult().observe(this, this::onSendCodeResult);
        viewModel.getLoginResult().observe(this, this::onLoginResult);
        // The ICE server result, not the login result, drives navigation to MainActivity.
        viewModel.getIceServersResult().observe(this, this::onWeChatLoginResult);
    }

    @Override
    public void initView() {
        Log.d("density-test", "density=" + getResources().getDisplayMetrics().density);
        // Guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        binding.btnLogin.setOnClickListener(this);
        binding.btLoginMobile.setOnClickListener(this);
        binding.btJump.setOnClickListener(this);

        SpannableString string = CommUtil.generateSp(context, getResources().getString(R.string.read_login_agree), getResources().getString(R.string.agreement), getResources().getString(R.string.priva), R.color.color_main);
        binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.setText(string);

        binding.tvGetCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both the code request and the WeChatHelper login require the agreement box to be
                // checked first.
                if (!binding.agreementBox.isChecked()) {
                    ToastUtils.show(context, "请先阅读并同意《用户服务协议》《隐私政策》");
                    return;
                }
                String phone = binding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(context, "请输入电话号码");
                    return;
                }
                // Progress shown here is hidden in onSendCodeResult for both outcomes.
                showProgress();
                viewModel.requestMsgCode(phone);
            }
        });

        binding.ivWx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!binding.agreementBox.isChecked()) {
                    ToastUtils.show(context, "请先阅读并同意《用户服务协议》《隐私政策》");
                    return;
                }
                if (WeChatHelper.getInstance().isWeChatInstalled()) {
                    WeChatHelper.getInstance().login();
                } else {
                    ToastUtils.show(context, "请先安装微信");
                }
            }
        });
    }

    /**
     * Handles the phone login button, plus the two buttons that switch between the linOnlie and
     * linMobileCode panels.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_login) {
            String phone = binding.etMobile.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(context, "电话号码不能为空");
                return;
            }
            // Requires a prior code request result in msgCode. This is checked before the code
            // field, so the user is told to request a code first.
            MsgCodeBean msgCodeBean = viewModel.msgCode.getValue();
            if (msgCodeBean == null) {
                ToastUtils.show(context, "请先获取验证码");
                return;
            }
            String key = msgCodeBean.getKey();
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(context, "验证码不能为空");
                return;
            }

            showProgress();
            viewModel.loginWithPhone(phone, code);
        } else if (view.getId() == R.id.bt_login_mobile) {
            binding.linOnlie.setVisibility(View.VISIBLE);
            binding.linMobileCode.setVisibility(View.GONE);
        } else if (view.getId() == R.id.bt_jump) {
            binding.linMobileCode.setVisibility(View.VISIBLE);
            binding.linOnlie.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops WxEvent delivery to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field lets getCountDownTimer build a fresh timer if it is called again.
            countDownTimer = null;
        }
    }

    /**
     * Delivered on the main thread, so showProgress may update the UI. event.getMessage() is
     * passed unchanged to loginWithWeChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(WxEvent event) {
        if (event == null) {
            return;
        }
        try {
            showProgress();
            viewModel.loginWithWeChat(event.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
