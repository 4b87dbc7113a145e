package com.milerix.cc.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import helper.PreferenceStore;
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

    /** The phone's pictures as MediaStore lists them. */
    private static void mediaStoreHolds(File... pictures) {
        MatrixCursor rows = new MatrixCursor(new String[]{"_data", "date_added", "_display_name", "_data"});
        for (File f : pictures) rows.addRow(new Object[]{f.getPath(), 1, f.getName(), f.getPath()});
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    @Test
    public void avatarFromTheAlbumOrTheCameraIsUploadedAndSet() throws Exception {
        StandInServer.User u = signIn(PHONE, "阿强");
        UserInfoActivity a = profile(u);
        File one = new File(a.getFilesDir(), "one.jpg"), two = new File(a.getFilesDir(), "two.jpg");
        Files.write(one.toPath(), new byte[]{1});
        Files.write(two.toPath(), new byte[]{2, 2});
        mediaStoreHolds(one, two);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);

        click(a.findViewById(R.id.avatar_image));
        click(dialog().findViewById(R.id.bt_album));
        Intent pick = nextStarted(a, PhotoListActivity.class);
        PhotoListActivity album = launch(PhotoListActivity.class, pick);
        RecyclerView grid = album.findViewById(R.id.imageList);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        clickRow(grid, 1);
        assertTrue(album.isFinishing());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        waitFor(() -> u.avatar != null);
        assertEquals(2, server.files.get(u.avatar).length);

        click(a.findViewById(R.id.avatar_image));
        click(dialog().findViewById(R.id.bt_camera));
        Intent shoot = nextStarted(a, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        Files.write(new File(a.photoPath).toPath(), new byte[]{3, 3, 3});
        String before = u.avatar;
        shadowOf(a).receiveResult(shoot, Activity.RESULT_OK, null);
        waitFor(() -> !before.equals(u.avatar));
        assertEquals(3, server.files.get(u.avatar).length);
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
        ShadowToast.reset();
        click(check.findViewById(R.id.tv_getCode));
        waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) check.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        click(check.findViewById(R.id.bt_sure));
        Intent replace = nextStarted(a, ReplacePhoneActivity.class);
        assertEquals(PHONE, replace.getStringExtra("phone"));

        String newPhone = "13900005555";
        ReplacePhoneActivity r = launch(ReplacePhoneActivity.class, replace);
        ((EditText) r.findViewById(R.id.et_info)).setText(newPhone);
        ShadowToast.reset();
        click(r.findViewById(R.id.tv_getCode));
        waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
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
        assertFalse(PreferenceStore.getInstance().getBoolean("is_login"));
        assertNull(ControlApplication.getInstance().getCurrentUserBean());
        assertEquals(0L, ControlApplication.getInstance().getUid());
    }
}
