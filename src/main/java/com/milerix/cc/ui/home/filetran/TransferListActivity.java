package com.milerix.cc.ui.home.filetran;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.base.frame.base.XBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.dordabex.mvvmhabit.base.AppManager;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.adapter.CustomViewPagerAdapter;
import com.milerix.cc.databinding.ActivityTransferListBinding;
import com.milerix.cc.mqtt.event.ChatCallbackEvent;
import com.milerix.cc.mqtt.event.MqttConnectionFailedEvent;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.util.Utils;
import com.milerix.cc.widget.popup.AffirmPopup;

import app.activity.ActivityStackManager;
import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.DataChannel;

/**
 * Hosts the upload and download tabs for one file session. The session parameters arrive as intent
 * extras.
 */
public class TransferListActivity extends XBaseActivity<ActivityTransferListBinding> {
    public List fragments = new ArrayList();
    public List tabTitles = new ArrayList();
    public Long myId;
    public String iceServers;
    public String roomName;
    public String sessionId;
    public String userName;
    public Long remoteUserId;
    public Long deviceId;

    private void showDisconnectedPopup() {
        // A new popup is created on every call, so isShow is checked on a fresh instance and does
        // not stop repeats.
        AffirmPopup affirmPopup = new AffirmPopup(this, "连接已断开", 0, new DisconnectConfirmCallback(this), false);
        if (affirmPopup.isShow()) {
            return;
        }
        new XPopup.Builder(this).asCustom(affirmPopup).show();
    }

    /**
     * Colours the selected tab blue and shows its indicator, and greys out the others. It expects
     * every tab to carry the item_tab_layout custom view.
     */
    private void highlightTab(TabLayout.Tab tab) {
        try {
            for (int i = 0; i < this.binding.titleTab.getTabCount(); i++) {
                View customView = this.binding.titleTab.getTabAt(i).getCustomView();
                TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
                TextView textView2 = (TextView) customView.findViewById(R.id.tv_indicator);
                if (i == tab.getPosition()) {
                    textView.setTextColor(getResources().getColor(R.color.blue));
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(getResources().getColor(R.color.grey));
                    textView2.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        StatusBarUtils.init(this);
        this.myId = Long.valueOf(getIntent().getLongExtra("myId", 0L));
        this.iceServers = getIntent().getStringExtra("iceServers");
        this.roomName = getIntent().getStringExtra("roomname");
        this.sessionId = getIntent().getStringExtra("session");
        this.userName = getIntent().getStringExtra("username");
        this.remoteUserId = Long.valueOf(getIntent().getLongExtra("remoteUserId", 0L));
        this.deviceId = Long.valueOf(getIntent().getLongExtra("deviceId", 0L));
        // A "download" type opens the second tab. This runs after initView has built the tabs,
        // otherwise getTabAt(1) would be null.
        if (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("download")) {
            highlightTab(this.binding.titleTab.getTabAt(1));
            this.binding.listViewPager.setCurrentItem(1);
        }
        // Started once the ids above are read. A new session starts only if none is connecting or
        // connected. The progress indicator is dismissed when the "text" data channel opens.
        if (!ControlApplication.getInstance().isFileSessionLogging() && !ControlApplication.getInstance().isFileSessionConnected()) {
            Utils.showProgress();
            startFileSessionIfConnected();
        }
    }

    @Override
    public void initListener() {
        setBackListener(this.binding.titleLayout.ivTopBack);
        setActivityTitle("传输列表", this.binding.titleLayout.tvTitle);
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.tabTitles = new ArrayList();
        this.tabTitles.add("上传列表");
        this.tabTitles.add("下载列表");
        this.fragments = new ArrayList();
        this.fragments.add(new UpLoadListFragment());
        this.fragments.add(new DownLoadListFragment());
        CustomViewPagerAdapter customViewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager());
        customViewPagerAdapter.setData(this.fragments, null);
        this.binding.listViewPager.setAdapter(customViewPagerAdapter);
        this.binding.listViewPager.setOffscreenPageLimit(1);
        setupTabs();
        this.binding.titleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                TransferListActivity.this.binding.listViewPager.setCurrentItem(tab.getPosition());
                TransferListActivity.this.highlightTab(tab);
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        this.binding.listViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int i) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int i, float f, int i2) {
                TransferListActivity.this.binding.titleTab.setScrollPosition(i, f, true, true);
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int i) {
                TransferListActivity.this.binding.titleTab.getTabAt(i).select();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileSessionEvent(ChatCallbackEvent chatCallbackEvent) {
        // Only the foreground instance reacts, so a stacked copy does not act twice.
        if (ActivityStackManager.getInstance().getTopActivity() != this) {
            return;
        }
        String method = chatCallbackEvent.getMethod();
        method.hashCode();
        if (!method.equals("onDataChannelStateChanged")) {
            if (method.equals("onHangup")) {
                Utils.showToast("文件传输已断开");
                ControlApplication.getInstance().stopFileSession();
                AppManager.getInstance().clear();
                Intent intent = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity stack was just cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
            return;
        }
        // Only an OPEN state on the "text" channel ends the wait. A missing "name" parameter would
        // throw here.
        String str = (String) chatCallbackEvent.getParameters().get("name");
        DataChannel.State state = (DataChannel.State) chatCallbackEvent.getParameters().get("dataChannelState");
        if (str.equals("text") && state == DataChannel.State.OPEN) {
            Utils.dismissProgress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttBreakEvent(MqttConnectionFailedEvent mqttConnectionFailedEvent) {
        if (ActivityStackManager.getInstance().getTopActivity() != this) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                TransferListActivity.this.showDisconnectedPopup();
            }
        });
    }

    @Override
    public ActivityTransferListBinding getViewBinding() {
        return ActivityTransferListBinding.inflate(getLayoutInflater());
    }

    public final void setupTabs() {
        for (int i = 0; i < this.tabTitles.size(); i++) {
            TabLayout.Tab newTab = this.binding.titleTab.newTab();
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_tab_layout, null);
            ((TextView) inflate.findViewById(R.id.tv_tab_title)).setText((CharSequence) this.tabTitles.get(i));
            newTab.setCustomView(inflate);
            this.binding.titleTab.addTab(newTab);
        }
        highlightTab(this.binding.titleTab.getTabAt(0));
    }

    public final void startFileSessionIfConnected() {
        // Without an MQTT connection no session is started, and the progress indicator is dismissed.
        if (!ControlApplication.getInstance().getMqttClient().isConnected()) {
            Utils.dismissProgress();
            Utils.showToast("网络重连中...");
            return;
        }
        ControlApplication.getInstance().startFileSession(getApplicationContext(), this.sessionId, this.myId, this.deviceId, this.remoteUserId, this.iceServers);
    }
}
