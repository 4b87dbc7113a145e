package com.milerix.cc.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.milerix.cc.ControlApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import helper.PreferenceStore;
import standin.StandInServer;

/** Screens against the backend stand-in: replies arrive on other threads, so tests idle the main looper until they land. */
public abstract class StandInTest {
    protected static StandInServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
        // FileProvider keeps the first test's folders; each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        // Each test has its own application; EventBus outlives it, so a later 401 must not reach it.
        EventBus.getDefault().unregister(ControlApplication.getInstance());
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, null);
    }

    /** Clicks after a pause, as a user would (the screens ignore a second click within 500 ms). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
    }

    /** The row at that position of a list, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The next start of that screen (null: of another app's, as an install or camera request), waiting for it. Starts
     * of other screens are passed over: late replies of earlier tests may open the login screen meanwhile.
     */
    protected static Intent nextStarted(Activity from, Class<?> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (expected == null ? i.getComponent() == null : expected.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** A user signed in as login leaves it: token, uid and the user's JSON stored. */
    protected static StandInServer.User signIn(String phone, String nickname) {
        StandInServer.User u = server.addUser(phone, nickname);
        String token = server.login(u);
        PreferenceStore store = PreferenceStore.getInstance();
        store.putString("token", token);
        store.put("UID", u.uid);
        store.put("current_login_user_gson_key", new Gson().toJson(Map.of("uid", u.uid, "token", token,
                "nickname", nickname, "phone", server.encrypt(phone))));
        return u;
    }
}
