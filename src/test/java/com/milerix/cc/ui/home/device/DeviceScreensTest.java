package com.milerix.cc.ui.home.device;

import static com.milerix.cc.AppHarness.confirm;
import static com.milerix.cc.AppHarness.fragment;
import static com.milerix.cc.AppHarness.lastToast;
import static com.milerix.cc.AppHarness.nextStarted;
import static com.milerix.cc.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.AppHarness;
import com.milerix.cc.R;
import com.milerix.cc.ui.fragment.HomeFragment;
import com.milerix.cc.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    private AppHarness h;

    @Before
    public void setUp() throws Exception {
        h = new AppHarness();
    }

    @After
    public void tearDown() {
        h.close();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void tap(RecyclerView list, int position, int id) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The full app list, a local search, and pinning an app to the top (apply/overhead). */
    @Test
    public void appListSearchAndPin() throws Exception {
        h.server.addApp(h.pc, "记事本", "C:\\notepad.exe");
        Map<String, Object> paint = h.server.addApp(h.pc, "画图", "C:\\mspaint.exe");
        DeviceComUseActivity screen = h.launch(DeviceComUseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceComUseActivity.class).putExtra("deviceId", h.pc.id));
        waitFor(() -> screen.adapter.getData().size() == 2);
        ((EditText) screen.findViewById(R.id.iv_apply_name)).setText("画");
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals(1, screen.adapter.getData().size());
        tap(screen.findViewById(R.id.iv_apply_recycler), 0, R.id.iv_add);
        assertEquals("画图", screen.applies.get(0).getApplyName());
        waitFor(() -> (Integer) paint.get("serialNumber") < 0);
    }

    /** Device management from Home: info, the invite text, and a rename through EditDeviceActivity. */
    @Test
    public void manageAndRenameDevice() throws Exception {
        MainActivity main = h.launch(MainActivity.class, null);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor(() -> home.deviceList.size() == 1);
        main.findViewById(R.id.options_icon).performClick();
        DeviceInfoMagActivity mag = h.launch(DeviceInfoMagActivity.class, nextStarted());
        waitFor(() -> h.pc.authCode.equals(text(mag, R.id.tv_auth_code)));
        assertEquals("办公电脑", text(mag, R.id.tv_device_alia));
        mag.findViewById(R.id.tv_auth_code).performClick();
        assertTrue(clipboard().contains(h.pc.authCode));

        mag.findViewById(R.id.bt_device).performClick();
        EditDeviceActivity edit = h.launch(EditDeviceActivity.class, shadowOf(mag).getNextStartedActivityForResult().intent);
        ((EditText) edit.findViewById(R.id.et_device_alia)).setText("书房电脑");
        edit.findViewById(R.id.save_button).performClick();
        waitFor(edit::isFinishing);
        assertEquals("书房电脑", h.server.devices.get(h.pc.id).alia);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("更改设备名成功", lastToast());
    }

    /** The hardware screen shows the PC's configuration and copies it. */
    @Test
    public void hardwareInfoAndCopy() throws Exception {
        DeviceInfoActivity info = h.launch(DeviceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class).putExtra("deviceId", h.pc.id));
        waitFor(() -> "4 cores".equals(text(info, R.id.tv_cpu)));
        assertEquals("Windows 11", text(info, R.id.tv_operating_system));
        info.findViewById(R.id.bt_copy).performClick();
        assertTrue(clipboard().contains("CPU：4 cores"));
    }

    /** The device list, its connection history dialog, and unbinding with confirmation. */
    @Test
    public void deviceListHistoryAndUnbind() throws Exception {
        h.user.history.add(StandInServer.map("authCode", "123456789", "deviceId", 7, "deviceName", "朋友电脑", "connectionTime", "2026-12-13 10:00"));
        DeviceListActivity list = h.launch(DeviceListActivity.class, null);
        waitFor(() -> list.devices.size() == 1 && list.historyDevices.size() == 1);
        list.findViewById(R.id.iv_right_cen).performClick();
        RecyclerView history = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        assertEquals(1, history.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        tap(list.findViewById(R.id.recycler), 0, R.id.bt_unbind);
        confirm();
        waitFor(() -> "解绑成功".equals(lastToast()));
        assertFalse(h.server.devices.get(h.pc.id).users.contains(h.user.uid));
    }
}
