package com.milerix.cc.ui.fragment;

import static com.milerix.cc.AppHarness.confirm;
import static com.milerix.cc.AppHarness.fragment;
import static com.milerix.cc.AppHarness.lastToast;
import static com.milerix.cc.AppHarness.nextStarted;
import static com.milerix.cc.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.milerix.cc.AppHarness;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.ui.home.control.RtcDesktopActivity;
import com.milerix.cc.ui.home.device.DeviceComUseActivity;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.util.EncryptUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AppHarness h;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        h = new AppHarness();
    }

    @After
    public void tearDown() {
        h.close();
    }

    private void open(int devices) throws Exception {
        main = h.launch(MainActivity.class, null);
        home = fragment(main, HomeFragment.class);
        waitFor(() -> home.deviceList.size() == devices);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void tap(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger pulling the list down by 400 px and letting go. */
    private void pullToRefresh(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 50; y <= 410; y += 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 410, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The bound devices fill the tabs and the card; each pull reloads them; without one the no-device panel shows. */
    @Test
    public void deviceListOrNoDevice() throws Exception {
        open(1);
        assertEquals("办公电脑", text(R.id.device_name));
        assertEquals("在线", text(R.id.device_status));
        assertEquals(View.GONE, main.findViewById(R.id.ll_noDevice).getVisibility());

        View refresh = main.findViewById(R.id.refreshLayout);
        for (int devices = 2; devices <= 3; devices++) {
            h.server.addDevice(h.user, "电脑" + devices);
            home.homeViewModel.lastBindRequestTime = 0; // a pull 5 s after the last load
            pullToRefresh(refresh);
            int expected = devices;
            waitFor(() -> home.deviceList.size() == expected);
        }

        h.server.devices.clear();
        home.homeViewModel.lastBindRequestTime = 0;
        pullToRefresh(refresh);
        waitFor(() -> home.deviceList.isEmpty() && main.findViewById(R.id.ll_noDevice).getVisibility() == View.VISIBLE);
    }

    /** Another tab shows that device's name, state and apps (after the "更多" tile). */
    @Test
    public void selectingADeviceShowsItsApps() throws Exception {
        StandInServer.Dev second = h.server.addDevice(h.user, "家里电脑");
        second.online = false;
        h.server.addApp(second, "记事本", "C:\\notepad.exe");
        open(2);
        // the first device's apps are in before the second is picked, so its answer cannot land last
        waitFor(() -> home.applyList.size() == 1);
        tap(main.findViewById(R.id.recycler), 1);
        waitFor(() -> home.applyList.size() == 2);
        assertEquals("家里电脑", text(R.id.device_name));
        assertEquals("离线", text(R.id.device_status));
        assertEquals("记事本", home.applyList.get(1).getApplyName());
    }

    /** The card says the PC is off, until the label shows it (the subscription is made on the MQTT thread). */
    private void cardReportsPowerOff() throws Exception {
        waitFor(() -> {
            try {
                h.server.pc.publish("device/" + h.pc.authCode + "/post", EncryptUtil.getInstance().encode("MQTT+STA=0,0"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return "开机".equals(text(R.id.tv_off));
        });
    }

    /** A PC with a control card: card/check, then the card's status on device/<code>/post sets the label. */
    @Test
    public void cardStatusSetsPowerLabel() throws Exception {
        h.pc.card = true;
        open(1);
        waitFor(() -> home.connected);
        cardReportsPowerOff();
        assertEquals(Boolean.FALSE, HomeFragment.currentDevice.getHardwareOpenState());
    }

    /** Power off with confirmation goes to the PC as SYSTEM_COMMAND when there is no card. */
    @Test
    public void powerOffWithoutCardAsksThePc() throws Exception {
        open(1);
        waitFor(() -> ControlApplication.getInstance().getMqttClient().isConnected());
        main.findViewById(R.id.ll_off).performClick();
        confirm();
        waitFor(() -> h.server.pc.commands.contains(h.pc.id + ":Shutdown"));
    }

    /** With a card, power on goes to the card as MQTT+ACT, whose answer turns the label back. */
    @Test
    public void powerOnThroughTheCard() throws Exception {
        h.pc.card = true;
        open(1);
        waitFor(() -> home.connected);
        cardReportsPowerOff();
        main.findViewById(R.id.ll_off).performClick();
        confirm();
        waitFor(() -> h.server.pc.commands.contains(h.pc.id + ":card2"));
        waitFor(() -> "关机".equals(text(R.id.tv_off)));
    }

    /** A card that does not answer within 10 s gives the failure toast. */
    @Test
    public void silentCardTimesOut() throws Exception {
        h.pc.card = true;
        open(1);
        waitFor(() -> home.connected && ControlApplication.getInstance().getMqttClient().isConnected());
        h.pc.card = false; // the card stops answering
        main.findViewById(R.id.ll_off).performClick();
        confirm();
        waitFor(() -> "正在关机中".equals(lastToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("指令发送失败", lastToast());
    }

    /** Leaving Home while a command waits for the card leaves no timer behind to fail later. */
    @Test
    public void leavingWhileTheCardIsSilentEndsTheWait() throws Exception {
        h.pc.card = true;
        open(1);
        waitFor(() -> home.connected && ControlApplication.getInstance().getMqttClient().isConnected());
        h.pc.card = false;
        main.findViewById(R.id.ll_off).performClick();
        confirm();
        waitFor(() -> "正在关机中".equals(lastToast()));
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("正在关机中", lastToast());
    }

    /** An app tile starts the app on the PC, then connects to its desktop. */
    @Test
    public void appTileStartsAppAndDesktop() throws Exception {
        h.server.addApp(h.pc, "画图", "C:\\mspaint.exe");
        open(1);
        waitFor(() -> home.applyList.size() == 2 && ControlApplication.getInstance().getMqttClient().isConnected());
        tap(main.findViewById(R.id.applyRecyclerView), 1);
        waitFor(() -> h.server.pc.startedApps.contains(h.pc.id + ":C:\\mspaint.exe"));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(RtcDesktopActivity.class.getName(), started[0].getComponent().getClassName());
    }

    /** The "更多" tile opens the device's full app list. */
    @Test
    public void moreTileOpensAppList() throws Exception {
        open(1);
        waitFor(() -> home.applyList.size() == 1);
        tap(main.findViewById(R.id.applyRecyclerView), 0);
        Intent started = nextStarted();
        assertEquals(DeviceComUseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(h.pc.id, started.getLongExtra("deviceId", 0));
    }

    /** The desktop button: device/check, the PC accepts the password, device/connect, the desktop starts. */
    @Test
    public void desktopButtonConnects() throws Exception {
        open(1);
        waitFor(() -> ControlApplication.getInstance().getMqttClient().isConnected());
        main.findViewById(R.id.to_desktop).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        Intent i = started[0];
        assertEquals(RtcDesktopActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(h.pc.authCode, i.getStringExtra("roomname"));
        assertEquals(h.pc.id, i.getLongExtra("deviceId", 0));
        assertEquals(h.user.uid, i.getLongExtra("remoteUserId", 0));
        assertEquals(h.user.uid, i.getLongExtra("myId", 0));
        assertEquals(12, i.getStringExtra("session").length());
        assertTrue(h.server.pc.passwordChecks.contains(h.pc.id + ":200"));
    }

    /** A password the PC no longer holds is refused with "密码错误". */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        open(1);
        waitFor(() -> ControlApplication.getInstance().getMqttClient().isConnected());
        h.pc.tempPass = "changed";
        main.findViewById(R.id.bt_file_transfer).performClick();
        waitFor(() -> "密码错误".equals(lastToast()));
        assertEquals(null, nextStarted());
    }

    /** "远程协助" switches to the control tab. */
    @Test
    public void remoteAssistSwitchesToControl() throws Exception {
        open(1);
        main.findViewById(R.id.remote_assist_text).performClick();
        waitFor(() -> ((ViewPager) main.findViewById(R.id.xViewPager)).getCurrentItem() == 1);
    }
}
