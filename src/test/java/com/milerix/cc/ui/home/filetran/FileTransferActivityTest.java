package com.milerix.cc.ui.home.filetran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordabex.mvvmhabit.base.AppManager;
import com.google.gson.Gson;
import com.milerix.cc.AppHarness;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.FileBean;
import com.milerix.cc.bean.FolderBean;
import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.filetransfer.DownloadTask;
import com.milerix.cc.filetransfer.TransferTask;
import com.milerix.cc.filetransfer.UploadTask;
import com.milerix.cc.service.FileSessionService;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.util.TimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.Random;

import helper.PreferenceStore;
import standin.PcFileAgent;
import storage.FilePaths;

/**
 * The file-transfer screens against the stand-in PC, which serves a real temporary folder
 * over the stand-in data channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ControlApplication.class)
public class FileTransferActivityTest {
    private AppHarness h;
    private PcFileAgent pc;
    private ControlApplication app;
    private FileSessionService service;
    private ActivityController<FileTransferActivity> controller;
    private FileTransferActivity activity;
    private TransferFragment transfer;

    @Before
    public void setUp() throws Exception {
        // A test before this one may have ended with an EventBus delivery still queued for the
        // main thread, which holds back every later one: start from a new default bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        app = ControlApplication.getInstance();
        EventBus.getDefault().register(app);
        h = new AppHarness();
        pc = (PcFileAgent) h.server.pc;
        TimeUtil.lastClickTime = -TimeUtil.MIN_CLICK_DELAY_TIME;
        PreferenceStore.getInstance().putString("current_mqtt_info_gson", new Gson().toJson(
                Map.of("url", h.server.mqttUrl, "username", h.server.mqttUser, "password", h.server.mqttPassword)));
        app.startMqtt();
        AppHarness.waitFor(() -> app.getMqttClient().isConnected());
        Device device = new Device();
        device.setAuthCode(h.pc.authCode);
        device.setId(h.pc.id);
        device.setOwnerId(h.user.uid);
        app.connectDeviceData.setValue(device);
        service = Robolectric.buildService(FileSessionService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileSessionService.class), service.onBind(null));
    }

    @After
    public void tearDown() throws Exception {
        service.onDestroy();
        // EventBus delivers to the main thread through one message at a time: one left in the
        // queue when the test ends would hold back every later delivery.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) controller.pause().stop().destroy();
        app.stopFileSession();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent sessionExtras(Class<?> screen) {
        return new Intent(app, screen).putExtra("myId", h.user.uid).putExtra("deviceId", h.pc.id)
                .putExtra("remoteUserId", h.user.uid).putExtra("roomname", h.pc.authCode)
                .putExtra("session", "s" + System.nanoTime()).putExtra("iceServers", "[]").putExtra("username", h.user.nickname);
    }

    /** Opens the transfer screen as Home does and runs the service Android would start. */
    private void open() throws Exception {
        controller = Robolectric.buildActivity(FileTransferActivity.class, sessionExtras(FileTransferActivity.class)).setup();
        activity = controller.get();
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransferFragment) transfer = (TransferFragment) f;
        }
        service.onStartCommand(fileSessionStart(), 0, 1);
        AppHarness.waitFor(() -> transfer.files.size() == 2);
    }

    /** The start of the file session among the services the app started. */
    private Intent fileSessionStart() {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(FileSessionService.class.getName())) return i;
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    private int indexOf(String name) {
        for (int i = 0; i < transfer.files.size(); i++) {
            Object e = transfer.files.get(i);
            if (e instanceof FolderBean && ((FolderBean) e).getName().equals(name)) return i;
        }
        return -1;
    }

    /** Opens the category at position (0 disks, 1 desktop) and waits for its listing. */
    private void category(int position, String expectedEntry) throws Exception {
        click(row(activity.findViewById(R.id.categoryList), position));
        AppHarness.waitFor(() -> expectedEntry == null ? transfer.files.get(0) instanceof FileBean : indexOf(expectedEntry) >= 0);
    }

    /** Picks command position of the entry's command popup. */
    private void command(String entry, int position) {
        click(row(activity.findViewById(R.id.dirList), indexOf(entry)).findViewById(R.id.iv_next));
        click(row(activity.findViewById(R.id.commandList), position));
    }

    private byte[] pcFile(String pcPath, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        File f = pc.file(pcPath);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        return bytes;
    }

    /** Opens the record page's Finished tab. */
    private FinishFragment finishedTab() {
        click(activity.recordFragment.binding.llDone);
        shadowOf(Looper.getMainLooper()).idle();
        for (Object f : activity.recordFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof FinishFragment) return (FinishFragment) f;
        }
        return null;
    }

    private TransferTask completed(String path) {
        for (TransferTask t : DownloadManager.getInstance().getCompletedManager().getCompletedTasks()) {
            if (t.getPath().equals(path)) return t;
        }
        return null;
    }

    /** The session starts channel 1 on the PC and the drive list and categories appear. */
    @Test
    public void sessionListsDrives() throws Exception {
        open();
        assertTrue(pc.sessions.containsKey(h.pc.id + ":1"));
        assertEquals("C:\\", ((FileBean) transfer.files.get(0)).getId());
        assertEquals("D:\\", ((FileBean) transfer.files.get(1)).getId());
        assertEquals(4, transfer.categories.size());
    }

    /** A special folder, a folder inside it, the path bar, back up, then a drive and back to the disks. */
    @Test
    public void browsesFoldersAndBack() throws Exception {
        pcFile("C:\\Users\\pc\\Desktop\\docs\\note.txt", 10);
        open();
        category(1, "docs");
        click(row(activity.findViewById(R.id.dirList), indexOf("docs")));
        AppHarness.waitFor(() -> indexOf("note.txt") >= 0);
        assertEquals("C:\\Users\\pc\\Desktop\\docs", ((TextView) activity.findViewById(R.id.tv_path)).getText().toString());
        click(transfer.binding.top.ivTopBack);
        AppHarness.waitFor(() -> indexOf("docs") >= 0);
        category(0, null);
        click(row(activity.findViewById(R.id.dirList), 0));
        AppHarness.waitFor(() -> indexOf("Users") >= 0);
        click(transfer.binding.top.ivTopBack);
        AppHarness.waitFor(() -> transfer.files.get(0) instanceof FileBean);
    }

    /** New folder, rename and delete (confirmed) change the PC folder and the list follows. */
    @Test
    public void commandsChangeThePcFolder() throws Exception {
        pcFile("C:\\Users\\pc\\Desktop\\a.txt", 10);
        new File(pc.file("C:\\Users\\pc\\Desktop"), "docs").mkdir();
        open();
        category(1, "a.txt");
        command("docs", 2);
        ((EditText) activity.findViewById(R.id.et_input)).setText("new");
        click(activity.findViewById(R.id.tv_confirm));
        AppHarness.waitFor(() -> indexOf("new") >= 0);
        assertTrue(pc.file("C:\\Users\\pc\\Desktop\\new").isDirectory());
        command("a.txt", 1);
        ((EditText) activity.findViewById(R.id.et_input)).setText("b.txt");
        click(activity.findViewById(R.id.tv_confirm));
        AppHarness.waitFor(() -> indexOf("b.txt") >= 0 && indexOf("a.txt") < 0);
        assertTrue(pc.file("C:\\Users\\pc\\Desktop\\b.txt").isFile());
        command("b.txt", 0);
        click(activity.findViewById(R.id.tv_ok));
        AppHarness.waitFor(() -> indexOf("b.txt") < 0);
        assertFalse(pc.file("C:\\Users\\pc\\Desktop\\b.txt").exists());
    }

    /** A download shows on the record page and lands byte for byte in the download folder, listed as finished. */
    @Test
    public void downloadLandsInTheDownloadFolder() throws Exception {
        String path = "C:\\Users\\pc\\Desktop\\report.bin";
        byte[] bytes = pcFile(path, 200_000);
        open();
        category(1, "report.bin");
        command("report.bin", 2);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vp_file_transfer)).getCurrentItem());
        AppHarness.waitFor(() -> completed(path) != null);
        assertArrayEquals(bytes, Files.readAllBytes(new File(FilePaths.getDownloadDir(), "report.bin").toPath()));
        FinishFragment finished = finishedTab();
        AppHarness.waitFor(() -> finished.files.contains(completed(path)));
    }

    /** A phone document picked for the folder being viewed arrives on the PC. */
    @Test
    public void uploadArrivesOnThePc() throws Exception {
        byte[] bytes = new byte[150_000];
        new Random(5).nextBytes(bytes);
        File local = new File(Environment.getExternalStorageDirectory(), "plan.txt");
        Files.write(local.toPath(), bytes);
        pcFile("C:\\Users\\pc\\Desktop\\x.txt", 1);
        open();
        category(1, "x.txt");
        click(transfer.binding.ivUpload);
        click(row(activity.findViewById(R.id.menuList), 4));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals("C:\\Users\\pc\\Desktop", pick.getStringExtra("path"));
        ShadowEnvironment.addExternalDir("storage");
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        SelectDocumentActivity picker = Robolectric.buildActivity(SelectDocumentActivity.class, pick).setup().get();
        // no all-files access yet: the setting is asked for, and the list loads once it is granted
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings;
        do {
            settings = shadowOf(picker).getNextStartedActivityForResult().intent;
        } while (!android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(settings.getAction()));
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(picker).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        RecyclerView list = picker.findViewById(R.id.fileList);
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.ck_select));
        click(picker.findViewById(R.id.tv_upload));
        assertTrue(picker.isFinishing());
        File onPc = pc.file("C:\\Users\\pc\\Desktop\\plan.txt");
        AppHarness.waitFor(() -> completed(local.getPath()) instanceof UploadTask && onPc.length() == bytes.length);
        assertArrayEquals(bytes, Files.readAllBytes(onPc.toPath()));
    }

    /** A queued phone file that is gone by the time it is sent does not hold up the next upload. */
    @Test
    public void goneFileDoesNotHoldUpTheNextUpload() throws Exception {
        File local = new File(Environment.getExternalStorageDirectory(), "next.txt");
        Files.write(local.toPath(), new byte[]{7, 7, 7});
        open();
        DownloadManager.getInstance().addUpload(new File(Environment.getExternalStorageDirectory(), "gone.txt").getPath(), "C:\\Users\\pc\\Desktop");
        DownloadManager.getInstance().addUpload(local.getPath(), "C:\\Users\\pc\\Desktop");
        File onPc = pc.file("C:\\Users\\pc\\Desktop\\next.txt");
        AppHarness.waitFor(() -> onPc.length() == 3);
    }

    /** Pause (confirmed) and resume a download, delete its record when finished, open a finished file. */
    @Test
    public void pauseResumeAndDeleteRecords() throws Exception {
        String path = "C:\\Users\\pc\\Desktop\\big.bin";
        byte[] bytes = pcFile(path, 16_000_000);
        open();
        category(1, "big.bin");
        command("big.bin", 2);
        DownLoadFragment downloads = activity.recordFragment.downLoadFragment;
        AppHarness.waitFor(() -> downloads.tasks.size() == 1);
        DownloadTask task = downloads.tasks.get(0);
        click(row(activity.findViewById(R.id.downloadList), 0).findViewById(R.id.iv_status));
        click(activity.findViewById(R.id.tv_ok));
        assertEquals(2, task.getStatus());
        long offset = task.getOffset();
        Thread.sleep(300);
        assertTrue(task.getOffset() - offset <= 64 * 1024);
        click(row(activity.findViewById(R.id.downloadList), 0).findViewById(R.id.iv_status));
        AppHarness.waitFor(() -> completed(path) != null);
        assertArrayEquals(bytes, Files.readAllBytes(new File(FilePaths.getDownloadDir(), "big.bin").toPath()));

        FinishFragment finished = finishedTab();
        AppHarness.waitFor(() -> finished.files.contains(task));
        RecyclerView list = finished.binding.recycler;
        int position = finished.files.indexOf(task);
        click(row(list, position).findViewById(R.id.folder_button));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        click(row(list, position).findViewById(R.id.pause_button));
        click(row(activity.findViewById(R.id.commandList), 0));
        assertTrue(completed(path) == null);
    }

    /** Disconnect after confirming ends the PC's session and goes to the main screen. */
    @Test
    public void disconnectEndsTheSession() throws Exception {
        open();
        click(activity.findViewById(R.id.rl_disconnect));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        AppHarness.waitFor(() -> !pc.sessions.containsKey(h.pc.id + ":1"));
        Intent main = shadowOf(activity).getNextStartedActivity();
        // a main screen still open from before is returned to, else one is started
        assertTrue(main == null ? AppManager.getInstance().isActiveActivity(MainActivity.class)
                : main.getComponent().getClassName().equals(MainActivity.class.getName()));
        assertTrue(activity.isFinishing());
    }

    /** The transfer list starts a session with its ids; the contacts' file screen opens the transfer screen. */
    @Test
    public void transferListAndFileTranOpen() {
        TransferListActivity list = Robolectric.buildActivity(TransferListActivity.class, sessionExtras(TransferListActivity.class)).setup().get();
        assertEquals("START_SERVICE", fileSessionStart().getAction());
        list.finish();
        FileTranActivity files = Robolectric.buildActivity(FileTranActivity.class).setup().get();
        click(files.findViewById(R.id.bt_apply));
        assertEquals(FileTransferActivity.class.getName(), shadowOf(files).getNextStartedActivity().getComponent().getClassName());
    }
}
