package com.milerix.cc.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.milerix.cc.R;
import com.milerix.cc.ui.StandInTest;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import helper.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInTest {
    private static final String PHONE = "13800001111";

    private LoginActivity codeRequested() {
        LoginActivity a = launch(LoginActivity.class);
        ((CheckBox) a.findViewById(R.id.agreementBox)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_mobile)).setText(PHONE);
        click(a.findViewById(R.id.tv_getCode));
        waitFor(() -> server.lastCode(PHONE) != null && "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        return a;
    }

    private void logIn(LoginActivity a, String code) {
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        click(a.findViewById(R.id.btn_login));
    }

    @Test
    public void smsCodeNeedsTheAgreementAndAPhoneThenCountsDown() {
        LoginActivity a = launch(LoginActivity.class);
        click(a.findViewById(R.id.tv_getCode));
        assertEquals("请先阅读并同意《用户服务协议》《隐私政策》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.agreementBox)).setChecked(true);
        click(a.findViewById(R.id.tv_getCode));
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());

        a = codeRequested();
        assertFalse(a.findViewById(R.id.tv_getCode).isEnabled());
    }

    @Test
    public void phoneLoginStoresTheUserAndOpensMain() {
        LoginActivity a = codeRequested();
        logIn(a, "000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        logIn(a, server.lastCode(PHONE));
        assertTrue(nextStarted(a, MainActivity.class).getBooleanExtra("fromType", false));
        assertTrue(a.isFinishing());
        PreferenceStore store = PreferenceStore.getInstance();
        assertTrue(store.getBoolean("is_login"));
        assertEquals(server.users.get(PHONE).uid, store.getLong("UID"));
        assertTrue(server.tokens.containsKey(store.getString("token")));
        assertTrue(store.getString("current_login_user_gson_key").contains(server.users.get(PHONE).nickname));
        assertTrue(store.getString("ice_server_info_json").contains("url"));
    }

    @Test
    public void panelsSwitch() {
        LoginActivity a = launch(LoginActivity.class);
        click(a.findViewById(R.id.bt_login_mobile));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_onlie).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lin_mobile_code).getVisibility());
        click(a.findViewById(R.id.bt_jump));
        assertEquals(View.GONE, a.findViewById(R.id.lin_onlie).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_mobile_code).getVisibility());
    }

    /** What WeChat hands its callback screen after the user allowed the login. */
    private static Intent weChatAuth(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        Intent i = new Intent().putExtras(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 0x27000D00;
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_content", content);
        i.putExtra("_mmessage_sdkVersion", sdk);
        i.putExtra("_mmessage_appPackage", pkg);
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg));
        i.putExtra("_wxapi_command_type", 1);
        return i;
    }

    @Test
    public void weChatLoginBindsAPhoneOrOpensMain() {
        LoginActivity a = launch(LoginActivity.class);
        ((CheckBox) a.findViewById(R.id.agreementBox)).setChecked(true);
        click(a.findViewById(R.id.iv_wx));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        Robolectric.buildActivity(WXEntryActivity.class, weChatAuth("c1")).setup();
        Intent bind = nextStarted(a, BindPhoneActivity.class);
        assertEquals("wx_c1", bind.getStringExtra("openid"));

        BindPhoneActivity b = launch(BindPhoneActivity.class, bind);
        ((EditText) b.findViewById(R.id.et_mobile)).setText(PHONE);
        click(b.findViewById(R.id.tv_getCode));
        waitFor(() -> server.lastCode(PHONE) != null);
        ((EditText) b.findViewById(R.id.et_code)).setText("000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        click(b.findViewById(R.id.btn_bind));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) b.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        click(b.findViewById(R.id.btn_bind));
        nextStarted(b, MainActivity.class);
        assertEquals("wx_c1", server.users.get(PHONE).openid);
        assertTrue(PreferenceStore.getInstance().getBoolean("is_login"));

        // now bound: the next WeChat login goes straight to the main screen
        Robolectric.buildActivity(WXEntryActivity.class, weChatAuth("c1")).setup();
        nextStarted(a, MainActivity.class);
    }
}
