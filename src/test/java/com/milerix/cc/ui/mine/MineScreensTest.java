package com.milerix.cc.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.milerix.cc.R;
import com.milerix.cc.ui.StandInTest;
import com.milerix.cc.ui.fragment.MineFragment;
import com.milerix.cc.ui.guid.GuidingActivity;
import com.milerix.cc.ui.login.LoginActivity;
import com.milerix.cc.util.Constant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import helper.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends StandInTest {
    private final PreferenceStore store = PreferenceStore.getInstance();

    @Test
    public void guideEndsInTheAgreement() {
        GuidingActivity g = launch(GuidingActivity.class);
        ViewPager pager = g.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertFalse(store.getBoolean("is_guid_show"));
        pager.setCurrentItem(2);
        nextStarted(g, AgreeActivity.class);
        assertTrue(store.getBoolean("is_guid_show"));
        assertTrue(g.isFinishing());
    }

    @Test
    public void agreementLinksAgreeAndDisagree() {
        AgreeActivity a = launch(AgreeActivity.class);
        TextView text = a.findViewById(R.id.agreement);
        Set<String> urls = new HashSet<>();
        for (ClickableSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(text);
            urls.add(nextStarted(a, AgreementWebActivity.class).getStringExtra("url"));
        }
        assertEquals(Set.of(Constant.userServiceAgreement, Constant.privacyPolicy), urls);
        click(a.findViewById(R.id.bt_disagree));
        assertTrue(a.isFinishing());
        assertFalse(store.getBoolean("cloud_first_agree_dialog"));

        a = launch(AgreeActivity.class);
        click(a.findViewById(R.id.bt_agree));
        nextStarted(a, LoginActivity.class);
        assertTrue(store.getBoolean("cloud_first_agree_dialog"));
    }

    private MineFragment mine(FragmentActivity host) {
        MineFragment f = MineFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void mineHeaderAndMenu() throws Exception {
        signIn("13800002222", "小明");
        FragmentActivity host = launch(FragmentActivity.class);
        MineFragment f = mine(host);
        assertEquals("小明", ((TextView) f.getView().findViewById(R.id.tv_nickName)).getText().toString());

        RecyclerView menu = f.getView().findViewById(R.id.recycler);
        Class<?>[] screens = {UserInfoActivity.class, SetActivity.class, null, AgreementWebActivity.class,
                AgreementWebActivity.class, AdviceActivity.class, AboutActivity.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] == null) continue;
            clickRow(menu, i);
            nextStarted(host, screens[i]);
        }

        clickRow(menu, 2);
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        byte[] apk = new byte[200000];
        server.latestVersion = Map.of("versionNumber", "1.0.2", "content", "修复问题", "isForce", false,
                "url", server.putFile("cc.apk", apk));
        clickRow(menu, 2);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1.0.2", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        click(update.findViewById(R.id.bt_sure));
        Intent install = nextStarted(host, null);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.length, new File(host.getExternalFilesDir("Download"), "cc_1.0.2.apk").length());
        assertEquals(100, ((ProgressBar) update.findViewById(R.id.progress_bar)).getProgress());

        // once 1.0.2 is installed, it is the latest version
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).versionName = "1.0.2";
        ShadowToast.reset();
        clickRow(menu, 2);
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsStoreTheReminderAndShowTheTips() {
        SetActivity s = launch(SetActivity.class);
        CheckBox reminder = s.findViewById(R.id.file_transfer_reminder);
        boolean was = reminder.isChecked();
        click(reminder);
        assertEquals(!was, store.getBoolean("is_file_transfer_remind"));
        click(s.findViewById(R.id.iv));
        TextView tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_content);
        click(s.findViewById(R.id.iv1));
        TextView tip1 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_content);
        assertFalse(tip.getText().toString().equals(tip1.getText().toString()));
    }

    @Test
    public void feedbackNeedsTypeAndTextThenIsSent() {
        long uid = signIn("13800003333", "反馈人").uid;
        AdviceActivity a = launch(AdviceActivity.class);
        click(a.findViewById(R.id.bt_submit));
        assertEquals("请选择问题类型！", ShadowToast.getTextOfLatestToast());
        clickRow(a.findViewById(R.id.typeList), 1);
        click(a.findViewById(R.id.bt_submit));
        assertEquals("请填写问题描述！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_description)).setText("画面卡顿");
        ((EditText) a.findViewById(R.id.et_contact)).setText("qq 10001");
        click(a.findViewById(R.id.bt_submit));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        assertEquals(Map.of("platform", "android", "deviceId", "0", "problemType", "2", "problemDescription", "画面卡顿",
                "UserId", String.valueOf(uid), "contactInformation", "qq 10001"), server.feedback.get(0));
    }

    @Test
    public void webViewerLoadsRefreshesAndWalksBack() {
        AgreementWebActivity w = launch(AgreementWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgreementWebActivity.class).putExtra("url", "https://www.vendor.example/a"));
        WebView web = w.findViewById(R.id.webView);
        assertEquals("https://www.vendor.example/a", shadowOf(web).getLastLoadedUrl());
        ((SmartRefreshLayout) w.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        shadowOf(web).setCanGoBack(true);
        click(w.findViewById(R.id.iv_top_back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        click(w.findViewById(R.id.iv_top_back));
        assertTrue(w.isFinishing());
    }

    @Test
    public void safeAuthScreenOpens() {
        SafeAuthActivity s = launch(SafeAuthActivity.class);
        click(s.findViewById(R.id.bt_sure));
        assertFalse(s.isFinishing());
    }
}
