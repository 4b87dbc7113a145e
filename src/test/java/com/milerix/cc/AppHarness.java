package com.milerix.cc;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.milerix.cc.service.MqttService;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import helper.PreferenceStore;
import standin.StandInServer;

/**
 * What Android and a past login give the app under Robolectric: the stand-in servers, a user with
 * a PC, the stored session, WorkManager, and the MQTT service answering bindService.
 */
public final class AppHarness {
    public final StandInServer server;
    public final StandInServer.User user;
    public final StandInServer.Dev pc;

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
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        MqttService service = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.onBind(new Intent(app, MqttService.class)));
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
