package com.milerix.cc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milerix.cc.ui.StandInTest;
import com.milerix.cc.ui.guid.GuidingActivity;
import com.milerix.cc.ui.login.LoginActivity;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.ui.mine.AgreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import helper.PreferenceStore;

/**
 * The start command (README): the app as Android runs it, under Robolectric, against the stand-ins.
 * A first run goes from the launcher through guide, agreement and login to the main screen,
 * printing each screen it comes to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends StandInTest {
    private static final String PHONE = "13900002222";

    @Test
    public void firstRunReachesMain() {
        server.addUser(PHONE, "first");
        Activity splash = launch(SplanActivity.class);
        GuidingActivity guide = show(follow(splash, GuidingActivity.class));
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        AgreeActivity agree = show(follow(guide, AgreeActivity.class));
        click(agree.findViewById(R.id.bt_agree));
        LoginActivity login = show(follow(agree, LoginActivity.class));
        ((CheckBox) login.findViewById(R.id.agreementBox)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(PHONE);
        click(login.findViewById(R.id.tv_getCode));
        waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        click(login.findViewById(R.id.btn_login));
        show(follow(login, MainActivity.class));
        assertEquals(server.users.get(PHONE).uid, PreferenceStore.getInstance().getLong("UID"));
    }

    private <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = nextStarted(from, next);
        return launch(next, intent);
    }

    /** Prints the screen: its activity and the texts a user sees. */
    private static <T extends Activity> T show(T activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ":" + texts);
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
