package com.milerix.cc.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.base.frame.weigt.recycle.XRecyclerView;
import com.milerix.cc.R;
import com.milerix.cc.bean.BackImgBean;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.Device;
import com.milerix.cc.ui.fragment.ContactsFragment;
import com.milerix.cc.ui.fragment.FileMessageFragment;
import com.milerix.cc.ui.fragment.FriendsFragment;
import com.milerix.cc.ui.fragment.HomeFragment;
import com.milerix.cc.ui.fragment.NewHomeFragment;
import com.milerix.cc.ui.fragment.NoDeviceFragment;
import com.milerix.cc.ui.fragment.SystemNoticeFragment;
import com.milerix.cc.ui.home.backups.*;
import com.milerix.cc.ui.home.control.ControlIndexActivity;
import com.milerix.cc.ui.home.control.ControlTwoActivity;
import com.milerix.cc.ui.home.control.RtcDesktopActivity;
import com.milerix.cc.ui.home.device.DeviceOnOffActivity;
import com.milerix.cc.ui.home.device.EditGroupActivity;
import com.milerix.cc.ui.home.fileshare.*;
import com.milerix.cc.ui.home.filetran.FileTranActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The local screens open and their buttons lead where the code says. */
@RunWith(RobolectricTestRunner.class)
public class LocalScreensTest {

    private static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view and returns the screen it started, or null. */
    private static Class<?> click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? null : classOf(next.getComponent().getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Class<?> click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    private static RecyclerView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        RecyclerView list = view instanceof XRecyclerView ? ((XRecyclerView) view).getRecyclerView() : (RecyclerView) view;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void backupScreensChainAndSelectAll() {
        assertEquals(BackupsHomeActivity.class, click(open(BackupsTipsActivity.class), R.id.bt_next));
        BackupsHomeActivity home = open(BackupsHomeActivity.class);
        assertEquals(BackupsImageActivity.class, click(home, R.id.bt_img));
        assertEquals(BackupsDocumentActivity.class, click(home, R.id.bt_word));
        assertEquals(BackupsMusicActivity.class, click(home, R.id.bt_music));
        assertEquals(BackupsMobileActivity.class, click(home, R.id.bt_mobile_backups));
        assertEquals(BackupsNearActivity.class, click(home, R.id.bt_near));
        home.findViewById(R.id.bt_video).performClick();
        android.content.Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals("视频", Robolectric.buildActivity(BackupsImageActivity.class, video).setup().get().getTitle());
        open(BackupsNearActivity.class);

        BackupsMobileActivity mobile = open(BackupsMobileActivity.class);
        assertEquals(BackupsSettingActivity.class, click(mobile, R.id.iv_right));
        assertEquals(BackupsAblumActivity.class, click(mobile, R.id.bt_ablum));
        assertNull(click(mobile, R.id.bt_video));
        assertNull(click(mobile, R.id.bt_tb));
        Dialog sync = shownDialog();
        sync.findViewById(R.id.bt_sure).performClick();
        assertFalse(sync.isShowing());

        BackupsSettingActivity setting = open(BackupsSettingActivity.class);
        assertEquals(BackupScopeActivity.class, click(setting, R.id.select_files_button));

        BackupScopeActivity scope = open(BackupScopeActivity.class);
        RecyclerView rows = list(scope, R.id.recycler);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals(BackupsVideoActivity.class, click(scope, rows.findViewHolderForAdapterPosition(3).itemView));
        assertNull(click(scope, rows.findViewHolderForAdapterPosition(2).itemView));
        assertEquals(BackupsWeiXinActivity.class, click(scope, rows.findViewHolderForAdapterPosition(0).itemView));

        assertEquals(4, list(open(BackupsVideoActivity.class), R.id.recycler).getAdapter().getItemCount());
        assertEquals(4, list(open(BackupsAblumActivity.class), R.id.recycleView).getAdapter().getItemCount());

        // A long press on one row selects every row and opens the backup dialog.
        BackupsImageActivity images = open(BackupsImageActivity.class);
        RecyclerView imageRows = list(images, R.id.recycler);
        imageRows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (BackImgBean bean : images.adapter.getItems()) {
            assertTrue(bean.isSelect());
        }
        assertEquals(View.VISIBLE, images.findViewById(R.id.tv_right).getVisibility());
        Dialog deal = shownDialog();
        deal.findViewById(R.id.bt_xiazai).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(deal.isShowing());
        assertEquals(BackupsFileDownActivity.class.getName(), shadowOf(images).getNextStartedActivity().getComponent().getClassName());
        // A tap shows the file's details.
        imageRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shownDialog().findViewById(R.id.cancel_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        BackupsDocumentActivity documents = open(BackupsDocumentActivity.class);
        assertNull(click(documents, R.id.tv_geshi));
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(types.isShowing());
        types.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(types.isShowing());
    }

    @Test
    public void fileSharingScreensChain() {
        ShareFileActivity share = open(ShareFileActivity.class);
        assertEquals(ShareFileCreateActivity.class, click(share, R.id.bt_create));
        assertEquals(ShareFileManageActivity.class, click(share, R.id.iv_right));

        ShareFileCreateActivity create = open(ShareFileCreateActivity.class);
        assertEquals(ShareFileDecsActivity.class, click(create, R.id.bt_file_decs));
        assertEquals(ShareFileNameActivity.class, click(create, R.id.bt_file_name));
        assertEquals(ShareFileCreateFinishActivity.class, click(create, R.id.create_button));
        assertEquals(ShareFileQrActivity.class, click(open(ShareFileCreateFinishActivity.class), R.id.bt_save_qr));
        open(ShareFileNameActivity.class);
        open(ShareFileQrActivity.class);

        assertEquals(ShareFileHyxActivity.class, click(open(ShareFileManageActivity.class), R.id.bt_hujl));
        ShareFileHyxActivity hyx = open(ShareFileHyxActivity.class);
        assertEquals(3, list(hyx, R.id.recycler).getChildCount());
        assertEquals(ShareFileCodeActivity.class, click(hyx, R.id.bt_save));
        assertEquals(ShareFileUrlActivity.class, click(open(ShareFileCodeActivity.class), R.id.verify_button));
        assertEquals(3, list(open(ShareFileUrlActivity.class), R.id.recycler).getChildCount());
    }

    private static View show(Fragment fragment) {
        FragmentActivity host = open(BackupsMusicActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void socialPagesAndDeviceScreens() {
        RecyclerView notices = ((XRecyclerView) show(new SystemNoticeFragment()).findViewById(R.id.recycler)).getRecyclerView();
        assertEquals(4, notices.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, show(new FileMessageFragment()).findViewById(R.id.ic_no).getVisibility());
        show(new NoDeviceFragment());

        EditGroupActivity group = open(EditGroupActivity.class);
        assertNull(click(group, R.id.bt_add));
        shownDialog().findViewById(R.id.bt_sure).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        DeviceOnOffActivity onOff = open(DeviceOnOffActivity.class);
        View one = onOff.findViewById(R.id.one);
        one.findViewById(R.id.iv_set).performClick();
        assertEquals(View.VISIBLE, one.findViewById(R.id.lin_right).getVisibility());
        assertEquals(View.GONE, onOff.findViewById(R.id.two).findViewById(R.id.lin_right).getVisibility());
        assertEquals(200, ((RelativeLayout.LayoutParams) one.findViewById(R.id.lin).getLayoutParams()).rightMargin);
        onOff.findViewById(R.id.two).findViewById(R.id.iv_on_off_edit).performClick();
        shownDialog().findViewById(R.id.bt_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        open(ControlTwoActivity.class);
    }

    private static PopupWindow shownPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void friendsPagesAndControlIndex() {
        View friends = show(new FriendsFragment());
        assertEquals(3, ((ViewPager) friends.findViewById(R.id.viewPager)).getAdapter().getCount());
        friends.findViewById(R.id.btn_add_friend).performClick();
        Dialog add = shownDialog();
        add.findViewById(R.id.tv_operate).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_no_fraends).getVisibility());
        friends.findViewById(R.id.bt_head).performClick();
        PopupWindow status = shownPopup();
        status.getContentView().findViewById(R.id.radio_off).performClick();
        assertFalse(status.isShowing());

        Fragment contacts = new ContactsFragment();
        View two = show(contacts).findViewById(R.id.two);
        assertEquals(FileTranActivity.class, click(contacts.requireActivity(), two.findViewById(R.id.bt_jilu)));
        two.findViewById(R.id.bt_online).performClick();
        RecyclerView macs = shownDialog().findViewById(R.id.recycler);
        assertEquals(2, macs.getAdapter().getItemCount());
        two.findViewById(R.id.bt_menu).performClick();
        shownPopup().getContentView().findViewById(R.id.bt_create).performClick();
        assertTrue(shownDialog().findViewById(R.id.et_title) != null);

        // Created but not shown: the home page inside would load the user's devices.
        FragmentActivity host = Robolectric.buildActivity(BackupsMusicActivity.class).create().start().get();
        Fragment newHome = new NewHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, newHome).commitNow();
        ViewPager2 pages = newHome.getView().findViewById(R.id.xViewPager);
        assertTrue(((FragmentStateAdapter) pages.getAdapter()).createFragment(0) instanceof HomeFragment);

        // Without a chosen device nothing starts; with one the desktop opens in its room.
        ControlIndexActivity index = open(ControlIndexActivity.class);
        assertNull(click(index, R.id.btn_connect));
        Device device = new Device();
        device.setAuthCode("123456789");
        device.setId(7L);
        device.setOwnerId(8L);
        ControlApplication.getInstance().connectDeviceData.setValue(device);
        index.findViewById(R.id.btn_connect).performClick();
        android.content.Intent desktop = shadowOf(index).getNextStartedActivity();
        assertEquals(RtcDesktopActivity.class.getName(), desktop.getComponent().getClassName());
        assertEquals("123456789", desktop.getStringExtra("roomname"));
        assertEquals(8L, desktop.getLongExtra("remoteUserId", 0));
        index.findViewById(R.id.btn_close).performClick();
        assertTrue(index.isFinishing());
    }
}
