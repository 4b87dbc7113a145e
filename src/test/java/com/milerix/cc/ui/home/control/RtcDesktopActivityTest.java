package com.milerix.cc.ui.home.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.milerix.cc.AppHarness;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.Device;
import com.milerix.cc.mqtt.event.MqttConnectionFailedEvent;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.conference.widget.desktop.RTCVideoView;
import com.milerix.conference.widget.desktop.WindowsDesktopView;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.greenrobot.eventbus.EventBus;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import standin.PcDesktopAgent;
import standin.StandInServer;

/** The remote desktop against the stand-in server, broker, PC agent and WebRTC engine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ControlApplication.class)
public class RtcDesktopActivityTest {
    private StandInServer server;
    private PcDesktopAgent pc;
    private StandInServer.User owner;
    private StandInServer.Dev dev;
    private Intent intent;
    private ActivityController<RtcDesktopActivity> controller;
    private RtcDesktopActivity activity;

    @Before
    public void setUp() throws Exception {
        // The pointer/touch choice is static, so one test's pointer mode would carry into the next.
        RtcDesktopActivity.mouseMode = 1;
        AppHarness h = new AppHarness();
        server = h.server;
        pc = (PcDesktopAgent) server.pc;
        owner = server.addUser("13800000002", "主人");
        dev = server.addDevice(owner, "办公室电脑");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.waitFor(() -> ControlApplication.getInstance().getMqttClient().isConnected());
        Device device = new Gson().fromJson("{\"id\":" + dev.id + ",\"ownerId\":" + owner.uid
                + ",\"authCode\":\"" + dev.authCode + "\",\"deviceName\":\"" + dev.name + "\"}", Device.class);
        ControlApplication.getInstance().connectDeviceData.setValue(device);
        String ice = "[{\"url\":\"" + server.encrypt("turn:127.0.0.1:3478") + "\",\"username\":\""
                + server.encrypt("u") + "\",\"credential\":\"" + server.encrypt("c") + "\"}]";
        intent = new Intent(RuntimeEnvironment.getApplication(), RtcDesktopActivity.class)
                .putExtra("myId", h.user.uid).putExtra("remoteUserId", owner.uid).putExtra("deviceId", dev.id)
                .putExtra("roomname", dev.authCode).putExtra("session", "s" + System.nanoTime())
                .putExtra("video_resolution", "").putExtra("iceServers", ice).putExtra("username", "{}");
    }

    private void launch() throws Exception {
        controller = Robolectric.buildActivity(RtcDesktopActivity.class, intent).setup();
        activity = controller.get();
        AppHarness.waitFor(() -> activity.findViewById(R.id.startup_animation).getVisibility() == View.GONE);
    }

    @After
    public void tearDown() {
        if (activity != null && !activity.isDestroyed()) controller.pause().stop().destroy();
    }

    @Test
    public void sessionJoinsThePcAndTheFirstFrameShowsTheToolbar() throws Exception {
        launch();
        assertTrue(pc.sessions.containsKey(dev.id + ":0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_off).getVisibility());
        AppHarness.waitFor(() -> has(m -> "GET_DEVICEINFOS".equals(type(m))));
    }

    @Test
    public void noPcWithin30SecondsOffersReconnectThatJoins() throws Exception {
        dev.online = false;
        controller = Robolectric.buildActivity(RtcDesktopActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("连接超时，请检查网络", ((android.widget.TextView) activity.findViewById(R.id.tv_content_desc)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_connect).getVisibility());
        dev.online = true;
        activity.findViewById(R.id.btn_connect).performClick();
        AppHarness.waitFor(() -> activity.findViewById(R.id.startup_animation).getVisibility() == View.GONE);
    }

    @Test
    public void tapOnTheDesktopReachesThePcAsTouchAtTheMappedPoint() throws Exception {
        launch();
        WindowsDesktopView desktop = activity.findViewById(R.id.windows_desktop_view);
        RTCVideoView video = activity.findViewById(R.id.remote_rtc_video_view);
        video.setTranslationX(-40);
        video.setTranslationY(-20);
        float x = video.getWidth() / 4f, y = video.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        desktop.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        desktop.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        AppHarness.waitFor(() -> has(m -> "TOUCHEVENT".equals(control(m, "type")) && inner(m).get("clickCount").getAsInt() == 1
                && inner(m).get("x").getAsInt() == (int) x + 40 && inner(m).get("y").getAsInt() == (int) y + 20
                && inner(m).get("w").getAsInt() == video.getWidth() && inner(m).get("h").getAsInt() == video.getHeight()));
    }

    @Test
    public void longPressHoldsTheLeftButtonUntilTheFingerLifts() throws Exception {
        launch();
        WindowsDesktopView desktop = activity.findViewById(R.id.windows_desktop_view);
        long t = SystemClock.uptimeMillis();
        desktop.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 40, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHarness.waitFor(() -> has(m -> "TOUCHEVENT".equals(control(m, "type")) && inner(m).get("state").getAsInt() == 1));
        assertTrue(!has(m -> "TOUCHEVENT".equals(control(m, "type")) && inner(m).get("state").getAsInt() == 0));
        desktop.onTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 30, 40, 0));
        AppHarness.waitFor(() -> has(m -> "TOUCHEVENT".equals(control(m, "type")) && inner(m).get("state").getAsInt() == 0
                && inner(m).get("clickCount").getAsInt() == 0));
    }

    @Test
    public void pointerModePanelClicksTheLeftButton() throws Exception {
        launch();
        activity.findViewById(R.id.btn_toolbar_control).performClick();
        popup().getContentView().findViewById(R.id.menu_operate_pointer).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.windows_virtual_menu_view).getVisibility());
        tap(activity.findViewById(R.id.control_mouse_left));
        AppHarness.waitFor(() -> has(m -> "MOUSEBUTTON".equals(control(m, "type")) && inner(m).get("state").getAsInt() == 1)
                && has(m -> "MOUSEBUTTON".equals(control(m, "type")) && inner(m).get("state").getAsInt() == 0));
    }

    /** Left, right and left again in quick succession are three single clicks, none a double click. */
    @Test
    public void panelButtonsInQuickSuccessionClickOnceEach() throws Exception {
        launch();
        activity.findViewById(R.id.btn_toolbar_control).performClick();
        popup().getContentView().findViewById(R.id.menu_operate_pointer).performClick();
        tap(activity.findViewById(R.id.control_mouse_left));
        tap(activity.findViewById(R.id.control_mouse_right));
        tap(activity.findViewById(R.id.control_mouse_left));
        AppHarness.waitFor(() -> count(m -> "MOUSEBUTTON".equals(control(m, "type")) && inner(m).get("state").getAsInt() == 0) == 3);
        assertEquals(0, count(m -> "MOUSEBUTTON".equals(control(m, "type")) && inner(m).get("clickCount").getAsInt() == 2));
    }

    @Test
    public void softKeyboardTextAndKeysReachThePc() throws Exception {
        launch();
        activity.findViewById(R.id.keyboardView).performClick();
        EditText source = activity.findViewById(R.id.source);
        assertTrue(source.hasFocus());
        source.append("hi");
        source.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        source.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        source.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        source.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PAGE_UP));
        AppHarness.waitFor(() -> has(m -> "SOFTKEYBOARD".equals(control(m, "type")) && inner(m).has("text") && "hi".equals(inner(m).get("text").getAsString()))
                && has(m -> "SOFTKEYBOARD".equals(control(m, "type")) && inner(m).get("key").getAsInt() == 8)
                && has(m -> "SOFTKEYBOARD".equals(control(m, "type")) && inner(m).get("key").getAsInt() == 33));
        // Enter reaches the PC once, as key 13, not also as the text "\n"
        assertEquals(1, count(m -> "SOFTKEYBOARD".equals(control(m, "type"))
                && (inner(m).get("key").getAsInt() == 13 || inner(m).has("text") && inner(m).get("text").getAsString().contains("\n"))));
    }

    @Test
    public void toolbarMenusSendCommandsAndShowThePcsReply() throws Exception {
        launch();
        activity.findViewById(R.id.btn_launch).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.control_toolbar).getVisibility());
        activity.findViewById(R.id.btn_toolbar_set).performClick();
        popup().getContentView().findViewById(R.id.menu_settings1).performClick();
        activity.findViewById(R.id.btn_toolbar_screen).performClick();
        ((CheckBox) popup().getContentView().findViewById(R.id.check_privacy_screen)).setChecked(true);
        AppHarness.waitFor(() -> has(m -> "SYSTEM_COMMAND".equals(type(m)) && m.getAsJsonObject("data").get("type").getAsInt() == 5)
                && pc.privacyScreen && "隐私屏已开启".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void exitWithConfirmationEndsTheSessionOnTheOwnersTopic() throws Exception {
        launch();
        List<String> ownerTopic = new CopyOnWriteArrayList<>();
        MqttClient probe = new MqttClient(server.mqttUrl, "probe" + System.nanoTime(), new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setUserName(server.mqttUser);
        o.setPassword(server.mqttPassword.toCharArray());
        probe.connect(o);
        probe.subscribe("wrc/pc/" + owner.uid + "/" + dev.id, (topic, m) -> ownerTopic.add(new String(m.getPayload(), "UTF-8")));
        activity.findViewById(R.id.btn_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        AppHarness.waitFor(() -> !pc.sessions.containsKey(dev.id + ":0") && pc.peers.isEmpty()
                && ownerTopic.stream().anyMatch(p -> p.contains("SESSIONEND")));
        Intent next = startedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        probe.disconnect();
        probe.close();
    }

    @Test
    public void peerGoneReturnsToMain() throws Exception {
        launch();
        pc.leave(dev.id);
        AppHarness.waitFor(() -> "设备断开".equals(toastText()) && startedActivity() != null);
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void mqttLostAsksThenEndsTheSession() throws Exception {
        launch();
        EventBus.getDefault().post(new MqttConnectionFailedEvent(this, new java.io.IOException("lost")));
        AppHarness.waitFor(() -> activity.findViewById(R.id.tv_ok) != null);
        assertEquals("连接已断开", ((android.widget.TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        activity.findViewById(R.id.tv_ok).performClick();
        AppHarness.waitFor(() -> !pc.sessions.containsKey(dev.id + ":0") && startedActivity() != null);
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void backgroundShowsTheFloatingWindowThatReturnsToTheSession() throws Exception {
        launch();
        ShadowSettings.setCanDrawOverlays(true);
        dev.connectStatus = 1;
        controller.pause();
        Application app = RuntimeEnvironment.getApplication();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Application.WINDOW_SERVICE))).getViews();
        View floating = windows.get(windows.size() - 1);
        assertEquals(View.VISIBLE, floating.getVisibility());
        floating.performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, RtcDesktopActivity.class), back.getComponent());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        controller.resume();
        assertTrue(!windows.contains(floating) || floating.getVisibility() != View.VISIBLE);
        controller.pause().stop().destroy();
        AppHarness.waitFor(() -> dev.connectStatus == 0);
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private Intent startedActivity() {
        Intent i = shadowOf(activity).peekNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        android.widget.TextView text = t.getView() != null ? t.getView().findViewById(R.id.toast_text) : null;
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private boolean has(Predicate<JsonObject> p) {
        return count(p) > 0;
    }

    private long count(Predicate<JsonObject> p) {
        synchronized (pc.desktopMessages) {
            return pc.desktopMessages.stream().filter(p).count();
        }
    }

    /** A finger down and up on the window at the middle of the view as it is laid out there. */
    private void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String type(JsonObject m) {
        return m.get("msg_type").getAsString();
    }

    private static String control(JsonObject m, String key) {
        return "REMOTE_CONTROL".equals(type(m)) && m.getAsJsonObject("data").has(key)
                ? m.getAsJsonObject("data").get(key).getAsString() : null;
    }

    private static JsonObject inner(JsonObject m) {
        return m.getAsJsonObject("data").getAsJsonObject("data");
    }

}
