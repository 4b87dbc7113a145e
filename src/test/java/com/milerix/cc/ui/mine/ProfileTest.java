package com.milerix.cc.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.ui.StandInTest;
import com.milerix.cc.ui.login.LoginActivity;
import com.milerix.cc.util.EncryptUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends StandInTest {
    private static final String PHONE = "13900004444";

    private UserInfoActivity profile(StandInServer.User u) {
        UserInfoActivity a = launch(UserInfoActivity.class);
        waitFor(() -> u.nickname.equals(text(a, R.id.nickname_value)));
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void profileShowsTheUserAndUnbindsWeChat() {
        StandInServer.User u = signIn(PHONE, "阿强");
        u.openid = "wx_1";
        u.wxName = "强哥";
        UserInfoActivity a = profile(u);
        assertEquals("139****4444", text(a, R.id.phone_value));
        assertEquals("强哥", text(a, R.id.wechat_value));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_unbind).getVisibility());

        click(a.findViewById(R.id.bt_unbind));
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(a, R.id.wechat_value));
        assertNull(u.wxName);
        assertEquals(View.GONE, launch(UserInfoActivity.class).findViewById(R.id.bt_unbind).getVisibility());
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndSet() throws Exception {
        StandInServer.User u = signIn(PHONE, "阿强");
        UserInfoActivity a = profile(u);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(a.findViewById(R.id.avatar_image));
        click(dialog().findViewById(R.id.bt_album));
        Intent pick = nextStarted(a, PhotoListActivity.class);

        File photo = new File(a.getFilesDir(), "me.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        waitFor(() -> u.avatar != null);
        assertTrue(server.files.containsKey(u.avatar));
    }

    @Test
    public void nicknameIsChanged() {
        StandInServer.User u = signIn(PHONE, "阿强");
        UserInfoActivity a = profile(u);
        click(a.findViewById(R.id.bt_nickname));
        EditCommonActivity e = launch(EditCommonActivity.class, nextStarted(a, EditCommonActivity.class));
        ((EditText) e.findViewById(R.id.et_info)).setText("强子");
        click(e.findViewById(R.id.save_button));
        waitFor(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(e.isFinishing());
        assertEquals("强子", u.nickname);
    }

    @Test
    public void phoneIsChangedAfterTheSafetyCheck() {
        StandInServer.User u = signIn(PHONE, "阿强");
        UserInfoActivity a = profile(u);
        click(a.findViewById(R.id.bt_mobile));
        Dialog check = dialog();
        click(check.findViewById(R.id.tv_getCode));
        waitFor(() -> server.lastCode(PHONE) != null);
        ((EditText) check.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        click(check.findViewById(R.id.bt_sure));
        Intent replace = nextStarted(a, ReplacePhoneActivity.class);
        assertEquals(PHONE, replace.getStringExtra("phone"));

        String newPhone = "13900005555";
        ReplacePhoneActivity r = launch(ReplacePhoneActivity.class, replace);
        ((EditText) r.findViewById(R.id.et_info)).setText(newPhone);
        click(r.findViewById(R.id.tv_getCode));
        waitFor(() -> server.lastCode(newPhone) != null);
        ((EditText) r.findViewById(R.id.et_code)).setText(server.lastCode(newPhone));
        click(r.findViewById(R.id.save_button));
        waitFor(() -> "手机号更换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(newPhone, u.phone);
        assertEquals(newPhone, EncryptUtil.getInstance().decodeData(ControlApplication.getInstance().getCurrentUserBean().getPhone()));
    }

    @Test
    public void loggedInDevicesAreListedAndLoggedOut() {
        StandInServer.User u = signIn(PHONE, "阿强");
        server.login(u);
        UserInfoActivity a = profile(u);
        click(a.findViewById(R.id.bt_lishi));
        LoginHistoryActivity h = launch(LoginHistoryActivity.class, nextStarted(a, LoginHistoryActivity.class));
        RecyclerView list = h.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1).findViewById(R.id.bt_logOut));
        click(dialog().findViewById(R.id.bt_sure));
        waitFor(() -> "登出成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        assertEquals(1, u.logins.size());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        StandInServer.User u = signIn(PHONE, "阿强");
        UserInfoActivity a = profile(u);
        click(a.findViewById(R.id.logout_button));
        nextStarted(a, LoginActivity.class);
        assertTrue(server.tokens.isEmpty());
    }
}
