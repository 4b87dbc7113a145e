package com.milerix.cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milerix.cc.ui.StandInTest;
import com.milerix.cc.ui.login.LoginActivity;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.ui.mine.AgreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helper.PreferenceStore;

/** The launcher's other routes, and a reply coded 401 that sends the user back to login. */
@RunWith(RobolectricTestRunner.class)
public class SplanActivityTest extends StandInTest {

    private static void seen(boolean agreed, boolean loggedIn) {
        PreferenceStore.getInstance().put("is_guid_show", true);
        PreferenceStore.getInstance().put("cloud_first_agree_dialog", agreed);
        PreferenceStore.getInstance().put("is_login", loggedIn);
    }

    @Test
    public void guideSeenGoesToAgreementThenLogin() {
        seen(false, false);
        nextStarted(launch(SplanActivity.class), AgreeActivity.class);
        seen(true, false);
        nextStarted(launch(SplanActivity.class), LoginActivity.class);
    }

    @Test
    public void loggedInAutoLogsInToMainAndStoresIceServers() {
        seen(true, true);
        signIn("13700003333", "auto");
        nextStarted(launch(SplanActivity.class), MainActivity.class);
        waitFor(() -> !PreferenceStore.getInstance().getString("ice_server_info_json").isEmpty());
        assertEquals(1, ControlApplication.getInstance().getIceServerList().size());
    }

    @Test
    public void expiredTokenGoesBackToLogin() {
        seen(true, true);
        signIn("13700004444", "expired");
        server.tokens.clear();
        launch(SplanActivity.class);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
