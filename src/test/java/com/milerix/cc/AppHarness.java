package com.milerix.cc;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import com.milerix.cc.service.MqttService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import helper.PreferenceStore;
import standin.StandInServer;

/**
 * What Android and a past login give the app under Robolectric: the stand-in servers, a user with
 * a PC, the stored session, and the MQTT service answering bindService.
 */
public final class AppHarness {
    public final StandInServer server;
    public final StandInServer.User user;
    public final StandInServer.Dev pc;
    private final MqttService service;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    public AppHarness() throws Exception {
        server = StandInServer.start();
        server.reset();
        user = server.addUser("13800138000", "测试用户");
        pc = server.addDevice(user, "办公电脑");
        ControlApplication app = (ControlApplication) RuntimeEnvironment.getApplication();
        // a new process: nothing cached from an earlier login
        java.lang.reflect.Field uid = ControlApplication.class.getDeclaredField("uid");
        uid.setAccessible(true);
        uid.setLong(null, 0);
        PreferenceStore store = PreferenceStore.getInstance();
        store.putString("token", server.login(user));
        store.putBoolean("is_login", true);
        store.putLong("UID", user.uid);
        store.putString("current_login_user_gson_key", "{\"uid\":" + user.uid + ",\"nickname\":\"" + user.nickname + "\"}");
        store.putString("ice_server_info_json", "[]");
        service = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.onBind(new Intent(app, MqttService.class)));
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        launched.add(c);
        return c.get();
    }

    /** Ends the screens and the MQTT service, as the process would. */
    public void close() {
        for (ActivityController<?> c : launched) c.pause().stop().destroy();
        service.onDestroy();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    /** Taps the confirm button of the dialog on screen. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
    }

    /** Text of the last toast, also of one with its own view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (HTTP and MQTT answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
