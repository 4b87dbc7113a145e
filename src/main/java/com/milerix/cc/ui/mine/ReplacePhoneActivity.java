/*
 * Lets the user change the account's phone number: request an SMS code for the typed number, then
 * submit the number with that code. ReplacePhoneViewmodel makes the network calls and reports each
 * result as a status string. The two observers registered in initData turn these into toasts, a
 * 60-second resend countdown, or an update of the cached user. The old number comes from the
 * "phone" intent extra and is sent along with the new one. Each code request counts toward
 * retryCount, and the screen closes when a countdown ends after more than three requests.
 */
package com.milerix.cc.ui.mine;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.MsgCodeBean;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.databinding.ActivityReplacePhoneBinding;
import com.milerix.cc.util.EncryptUtil;

import utils.ToastUtils;

import listener.OnSingleClickListener;

/**
 * 替换手机号
 */
public class ReplacePhoneActivity extends XBaseActivity<ActivityReplacePhoneBinding> {

    public ReplacePhoneViewmodel viewModel;

    public String phone;
    public int retryCount = 0;

    public CountDownTimer countDownTimer;

    /**
     * Created lazily and reused, so repeated successful sends restart one 60-second timer instead
     * of stacking several; onDestroy cancels it and clears the field.
     */
    private CountDownTimer getCountDownTimer() {
        if (countDownTimer != null) return countDownTimer;
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: with 59,400 ms remaining, the label reads
                // the send-code text followed by "(59)".
                binding.tvGetCode.setText(getResources().getString(R.string.send_code) + "(" + millisUntilFinished / 1000 + ")");
                binding.tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText(getResources().getString(R.string.send_code));
                // 获取验证码超过三次后关闭页面
                if (retryCount > 3) {
                    finish();
                }
            }
        };
        return countDownTimer;
    }

    private void onSendCodeResult(String data) {
        hideProgress();
        if (data.equals(BaseModel.RESPONSE_SUCCESS)) {
            ToastUtils.show(this, "验证码已发送，请注意查收");
            // The countdown starts only after the server accepted the request, so a failed send
            // leaves the button usable at once.
            getCountDownTimer().start();
        } else ToastUtils.show(this, "验证码发送失败");
    }

    /**
     * On success the new number is read again from the input and written, encrypted as the server
     * sends it, into the cached user. On
     * failure the view model's error message is shown.
     */
    private void onReplaceResult(String data) {
        hideProgress();
        if (data.equals(BaseModel.RESPONSE_SUCCESS)) {
            String phone = binding.etInfo.getText().toString().trim();
            UserBean user = ControlApplication.getInstance().getCurrentUserBean();
            user.setPhone(EncryptUtil.aesEncrypt(phone));
            ControlApplication.getInstance().getDataCenter().setUser(user);
            ToastUtils.show(this, "手机号更换成功");
            finish();
        } else ToastUtils.show(this, viewModel.errorMessage.getValue());

    }

    @Override
    public void initData() {
        viewModel.getSendCodeResult().observe(this, this::onSendCodeResult);
        viewModel.getReplaceResult().observe(this, this::onReplaceResult);
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        viewModel = new ViewModelProvider(this).get(ReplacePhoneViewmodel.class);
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = binding.etInfo.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.show(context, "请输入电话号码");
                    return;
                }
                showProgress();
                // This counts before the result is known, so failed requests also count. After the
                // fourth tap, retryCount is 4, and the page closes when the next countdown
                // finishes.
                retryCount++;
                viewModel.requestMsgCode(number);
            }
        });

        binding.saveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = binding.etInfo.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(context, "电话号码不能为空");
                    return;
                }

                // msgCodeBean is set only after a successful code request, so null here means no
                // code has been sent yet.
                MsgCodeBean msgCodeBean = viewModel.msgCodeBean.getValue();
                if (msgCodeBean != null) {
                    String key = msgCodeBean.getKey();
                    String code = binding.etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show(context, "验证码不能为空");
                        return;
                    }
                    showProgress();
                    // The outer phone field, taken from the intent, is sent as the old number; the
                    // local phone is the new number typed in.
                    viewModel.replacePhone(ReplacePhoneActivity.this.phone, phone, code);
                } else {
                    ToastUtils.show(context, "请先获取验证码");
                }

            }
        });

    }

    @Override
    public ActivityReplacePhoneBinding getViewBinding() {
        return ActivityReplacePhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * Cancelling here stops onTick and onFinish from touching the binding, or calling finish,
     * after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
