package com.milerix.cc.ui.fragment;

import static com.milerix.cc.AppHarness.fragment;
import static com.milerix.cc.AppHarness.lastToast;
import static com.milerix.cc.AppHarness.nextStarted;
import static com.milerix.cc.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milerix.cc.AppHarness;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.ui.home.control.RtcDesktopActivity;
import com.milerix.cc.ui.home.device.DeviceMineActivity;
import com.milerix.cc.ui.home.filetran.FileTransferActivity;
import com.milerix.cc.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ControlFragmentTest {
    private AppHarness h;
    private MainActivity main;
    private StandInServer.Dev other;

    @Before
    public void setUp() throws Exception {
        h = new AppHarness();
        other = h.server.addDevice(h.server.addUser("13900139000", "朋友"), "朋友电脑");
    }

    @After
    public void tearDown() {
        h.close();
    }

    private ControlFragment open() throws Exception {
        main = h.launch(MainActivity.class, null);
        waitFor(() -> ControlApplication.getInstance().getMqttClient().isConnected());
        main.findViewById(R.id.rb_control).performClick();
        return fragment(main, ControlFragment.class);
    }

    /** Taps connect after the click guard's half second. */
    private void tapConnect() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.btn_connect).performClick();
    }

    private Intent connect(String code, String password) throws Exception {
        ((EditText) main.findViewById(R.id.et_code)).setText(code);
        ((EditText) main.findViewById(R.id.et_pwd)).setText(password);
        tapConnect();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** Typing the first digits of a past code lists that entry in the dropdown; picking it fills the code. */
    @Test
    public void historyDropdownFillsCode() throws Exception {
        for (String code : new String[] {"031800001", other.authCode, "074000003"}) {
            h.user.history.add(StandInServer.map("authCode", code, "deviceId", other.id, "deviceName", other.name, "connectionTime", "2026-12-13 10:00"));
        }
        open();
        AutoCompleteTextView code = main.findViewById(R.id.et_code);
        waitFor(() -> code.getAdapter() != null && code.getAdapter().getCount() == 3);
        ViewRootImpl window = main.getWindow().getDecorView().getViewRootImpl();
        window.dispatchAppVisibility(true); // the shown, focused window of a phone
        window.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        code.requestFocus();
        code.setText(other.authCode.substring(0, 4));
        waitFor(code::isPopupShowing);
        ListView dropdown = ((ListPopupWindow) ReflectionHelpers.getField(code, "mPopup")).getListView();
        assertEquals(1, dropdown.getCount());
        View row = dropdown.getAdapter().getView(0, null, dropdown);
        assertEquals(other.authCode, ((TextView) row.findViewById(R.id.tv_auth_code)).getText().toString());
        dropdown.performItemClick(row, 0, 0);
        assertEquals(other.authCode, code.getText().toString());
    }

    /** Code and password are checked, then the assist password opens the PC's desktop. */
    @Test
    public void connectByCodeAndPassword() throws Exception {
        open();
        tapConnect();
        assertEquals("请输入设备识别码", lastToast());
        ((EditText) main.findViewById(R.id.et_code)).setText("12345678");
        tapConnect();
        assertEquals("请输入9位的设备识别码", lastToast());
        ((EditText) main.findViewById(R.id.et_code)).setText(other.authCode);
        tapConnect();
        assertEquals("请输入密码", lastToast());

        Intent i = connect(other.authCode, other.assistPass);
        assertEquals(RtcDesktopActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(other.ownerId, i.getLongExtra("remoteUserId", 0));
        assertEquals(other.id, i.getLongExtra("deviceId", 0));
        assertTrue(h.server.pc.passwordChecks.contains(other.id + ":200"));
    }

    /** With file transfer chosen the file screen opens, addressed to the PC's user. */
    @Test
    public void connectForFileTransfer() throws Exception {
        open();
        main.findViewById(R.id.radioButton2).performClick();
        Intent i = connect(other.authCode, other.assistPass);
        assertEquals(FileTransferActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(other.ownerId, i.getLongExtra("remoteUserId", 0));
    }

    /** The help dialog opens and its close icon closes it. */
    @Test
    public void helpDialog() throws Exception {
        open();
        main.findViewById(R.id.bt_todesk).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.findViewById(R.id.iv_close).performClick();
        assertFalse(help.isShowing());
    }

    /** "我的设备" goes back to Home for a user with a PC, else to DeviceMineActivity. */
    @Test
    public void myDeviceButton() throws Exception {
        HomeFragment home = fragment(h.launch(MainActivity.class, null), HomeFragment.class);
        waitFor(() -> home.deviceList.size() == 1);
        main = (MainActivity) home.getActivity();
        main.findViewById(R.id.rb_control).performClick();
        main.findViewById(R.id.bt_my_device).performClick();
        waitFor(() -> ((ViewPager) main.findViewById(R.id.xViewPager)).getCurrentItem() == 0);

        h.server.devices.clear();
        home.homeViewModel.lastBindRequestTime = 0;
        home.homeViewModel.loadUserBindDevices();
        waitFor(() -> home.deviceList.isEmpty());
        main.findViewById(R.id.bt_my_device).performClick();
        assertEquals(DeviceMineActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
