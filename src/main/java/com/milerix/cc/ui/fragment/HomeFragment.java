/*
 * A home screen that lists the user's bound devices in a horizontal strip and, for the selected
 * device, shows its name and status, power buttons, and a grid of launchable apps. It also starts
 * file transfer or remote desktop sessions. initData asks homeViewModel for the bound devices and
 * routes each LiveData result to an on...Result method. From there onUserDevicesResult selects a
 * device and calls updateDeviceStatus, fetchDeviceState and updateDeviceInfoView. Connecting runs
 * sendConnectRequest, then onConnectResult, then onBindUserResult, which launches
 * FileTransferActivity or RtcDesktopActivity according to operationType. Power actions go through
 * the control card when connected is true, and otherwise as an MQTT SYSTEM_COMMAND. The flags
 * currentDevice, connected, pendingAction and subscribedTopic are shared by all these paths.
 */
package com.milerix.cc.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.frame.base.XBaseFragment;
import com.base.frame.weigt.adapter.XViewPagerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.adapter.ApplyImageAdapter;
import com.milerix.cc.adapter.HomeTopClassAdapter;
import com.milerix.cc.bean.CardInfo;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.DeviceApply;
import com.milerix.cc.bean.PcDeviceStateBean;
import com.milerix.cc.bean.UserBindDevice;
import com.milerix.cc.databinding.FragmentHomeBinding;
import com.milerix.cc.mqtt.event.ConnectCardEvent;
import com.milerix.cc.mqtt.event.FragmentEvent;
import com.milerix.cc.mqtt.util.JsonUtils;
import com.milerix.cc.mqtt.util.StringUtils;
import com.milerix.cc.ui.home.control.RtcDesktopActivity;
import com.milerix.cc.ui.home.device.DeviceComUseActivity;
import com.milerix.cc.ui.home.device.DeviceInfoActivity;
import com.milerix.cc.ui.home.device.DeviceInfoMagActivity;
import com.milerix.cc.ui.home.device.DeviceListActivity;
import com.milerix.cc.ui.home.fileshare.ShareFileActivity;
import com.milerix.cc.ui.home.filetran.FileTransferActivity;
import com.milerix.cc.util.DialogUtils;
import com.milerix.cc.util.NavigateToHomeEvent;
import com.milerix.cc.util.Utils;

import utils.IntentHelper;
import helper.PreferenceStore;
import utils.ToastUtils;

import logging.AppLog;

import listener.OnSingleClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeFragment extends XBaseFragment<FragmentHomeBinding> implements View.OnClickListener {

    /**
     * homeViewModel serves the device list, card check, app list and power commands, while
     * homeTwoViewModel serves the connect check, the pre-RTC request and the bind result; both are
     * created in initView and must exist before initData runs.
     */
    public HomeViewModel homeViewModel;
    public HomeTwoViewModel homeTwoViewModel;
    public HomeTopClassAdapter topClassAdapter;
    public ApplyImageAdapter applyAdapter;
    public ImageView deviceImage, homeButton;
    public TextView deviceNameText, deviceStatusText;

    //操作类型：0-文件传输，1-远程桌面
    public int operationType = 0;

    /**
     * The overlay that addMask inserts next to deviceCardStatusView; it is null when no overlay is
     * attached.
     */
    public View maskView;

    /**
     * Anchor for addMask: the overlay is inserted right after this view in its parent.
     */
    public View deviceCardStatusView;

    /**
     * The selected device, set from deviceList on load or on tap; being static, it is one value
     * shared by every instance of this fragment.
     */
    public static UserBindDevice currentDevice = null;

    public TextView restartText, offText;
    public LinearLayout offLayout, restartLayout;
    public ImageView offIcon, restartIcon;

    public LinearLayout toDesktopLayout;
    /**
     * Set before a power command is confirmed, passed to publishDeviceCommand, and read again by
     * onPowerActionResult to word the toast.
     */
    public int pendingAction; // 1=shutdown, 2=open, 3=restart
    /**
     * True after a successful card check (onDeviceStateResult) or an MQTT+STA card event; it
     * decides whether power buttons go through sendPowerCommand or publishSystemCommand.
     */
    public boolean connected = false;
    /**
     * Index 0 is always a dummy entry with id -1 that opens DeviceComUseActivity; the device's
     * real apps start at index 1.
     */
    public List<DeviceApply> applyList = new ArrayList<>();
    /**
     * The same list object is handed to topClassAdapter, so clearing and refilling it followed by
     * notifyDataSetChanged redraws the strip.
     */
    public List<UserBindDevice> deviceList = new ArrayList<>();
    /**
     * Empty when nothing is subscribed; it is unsubscribed before each status refresh so that only
     * the selected device's topic stays subscribed.
     */
    public String subscribedTopic = "";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    // 超时定时器10秒
    public CountDownTimer timeoutTimer = new CountDownTimer(1000 * 10, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // On expiry, the progress is hidden and a send-failed toast is shown.
            hideProgress();
            ToastUtils.show(activity, getString(R.string.send_instruction_failed_tip));
        }
    };

    /**
     * Refreshes power state for currentDevice. If the hardware flag is set, the card is checked
     * and the answer comes back in onDeviceStateResult, which hides the progress. If only the
     * device is online, the buttons are unmasked. Otherwise the view is masked as offline.
     * connected is cleared first so a previous device's card never receives commands.
     */
    public final void updateDeviceStatus() {
        showProgress();
        connected = false;
        String authCode = currentDevice.getAuthCode();
        // The old topic is dropped because a successful card check subscribes a new one for this
        // device.
        if (!StringUtils.isEmpty(subscribedTopic)) {
            ControlApplication.getInstance().getMqttClient().unsubscribe(subscribedTopic);
        }
        Boolean hardwareState = currentDevice.getHardwareState();
        if(hardwareState){
            //硬件标识亮
            //checkCard
            homeViewModel.checkCard(authCode);
        }else if(!hardwareState && currentDevice.getDeviceState()){
            connected = false;
            offText.setText(R.string.shutdown);
            hideProgress();
            removeMask();
        }else{
            // Neither card nor device is online: addMask also greys the power buttons, and any
            // pending command timeout is dropped.
            addMask(deviceCardStatusView);
            hideProgress();
            timeoutTimer.cancel();
        }
    }

    /**
     * 检测连接状态
     */
    public void sendConnectRequest() {
        //先校验是否选择了设备
        if(currentDevice == null){
            // Guards taps made before any device list has loaded.
            ToastUtils.show(activity, "请选择需要连接的设备");
            return;
        }
        // Starts the connect chain: checkDevice answers through getCheckState into
        // onConnectResult. operationType must already be set, because onBindUserResult reads it at
        // the end of the chain.
        showProgress();
        homeTwoViewModel.checkDevice(currentDevice.getAuthCode());
    }


    /**
     * 查询设备应用列表
     */
    public final void fetchDeviceState() {
        // The answer reaches onApplyListResult; observing after the request still delivers it
        // because LiveData hands a new active observer its latest value.
        homeViewModel.requestPcApply(currentDevice.getDeviceId(), 7);
        homeViewModel.pcApplyResult.observe(this, result -> onApplyListResult(result));
    }

    @Override
    public FragmentHomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    /**
     * 处理设备状态检测结果
     * @param result
     */
    public final void onDeviceStateResult(String result){
        // On success the card is reachable: connected is set, and the device's post topic is
        // subscribed, e.g. authCode "A1" gives "device/A1/post". The topic is kept so
        // updateDeviceStatus can unsubscribe it later. Progress is hidden on both outcomes.
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            connected =  true;
            subscribedTopic = "device/" + currentDevice.getAuthCode() + "/post";
            ControlApplication.getInstance().getMqttClient().subscribe(subscribedTopic, new SubscribeResultCallback());
        }
        hideProgress();
    }

    /**
     * 应用列表
     * @param result
     */
    public final void onApplyListResult(String result){
        // "0" marks success. The list is rebuilt as dummy plus fetched apps, e.g. two apps give
        // three entries, with the apps at positions 1 and 2.
        if (result.equals("0")) {
            applyList.clear();
            DeviceApply da = new DeviceApply();
            da.setId(-1l);
            applyList.add(da);
            applyList.addAll(homeViewModel.pcApplyList.getValue());
            applyAdapter.updateList(applyList);
        }
    }

    /**
     * 远程连接处理
     * @param result
     */
    public final void onConnectResult(String result){
        // On success the device state decides: 0 means offline and ends with a toast, and any
        // other value sends requestPreRtc with the server's userId and deviceId plus the local
        // authCode and temp password, leaving the progress up. A failed request shows the view
        // model's message.
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            PcDeviceStateBean value = homeTwoViewModel.deviceState.getValue();
            if(value != null){
                if(value.getDeviceState() == 0){
                    hideProgress();
                    ToastUtils.show(activity, getString(R.string.the_device_not_online));
                }else{
                    homeTwoViewModel.requestPreRtc(value.getUserId(), value.getDeviceId(), currentDevice.getAuthCode(), currentDevice.getTempPass());
                }
            }
        } else {
            hideProgress();
            ToastUtils.show(activity, homeTwoViewModel.messages.getValue());
        }
    }

    /**
     * 绑定用户结果
     * @param result
     */
    public final void onBindUserResult(String result){
        // The device to connect is taken from the application's connectDeviceData; operationType 0
        // launches file transfer and any other value launches remote desktop.
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            Device value = ControlApplication.getInstance().connectDeviceData.getValue();
            if(operationType == 0){
                //文件传输
                startFileTransfer(value);
            }else{
                //远程桌面
                startRemoteDesktop(value);
            }
            hideProgress();
        } else {
            hideProgress();
            ToastUtils.show(activity, homeTwoViewModel.messages.getValue());
        }
    }

    /**
     * 查询设备列表数据
     * @param result
     */
    public final void onUserDevicesResult(String result){
        // "0" marks success. An empty list marks the user as unbound, drops the MQTT subscription
        // and shows the no-device layout. Otherwise the first device is selected and refreshed,
        // and the user is marked bound. In both cases the user bean is then saved, so the bound
        // flag persists.
        if (result.equals("0")) {
            deviceList.clear();
            deviceList.addAll(homeViewModel.userDevices.getValue());
            if (deviceList.isEmpty()) {
                try{
                    ControlApplication.getInstance().getCurrentUserBean().setUserBindDevice(false);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(!StringUtils.isEmpty(subscribedTopic)){
                    //清除之前的
                    ControlApplication.getInstance().getMqttClient().unsubscribe(subscribedTopic);
                }
                binding.linData.setVisibility(View.GONE);
                binding.llNoDevice.setVisibility(View.VISIBLE);
            } else {
                binding.linData.setVisibility(View.VISIBLE);
                binding.llNoDevice.setVisibility(View.GONE);
                binding.llMenu.setVisibility(View.VISIBLE);
                // The first device is selected on every load, so a refresh also resets any earlier
                // tap.
                currentDevice = deviceList.get(0);
                topClassAdapter.setSelectedPosition(0);
                if(currentDevice.getDeviceState()){
                    homeViewModel.checkDevice(currentDevice.getAuthCode());
                }
                // Refresh order: card state, app list, then name and status labels.
                updateDeviceStatus();
                fetchDeviceState();
                updateDeviceInfoView(currentDevice);
                // Needed after setSelectedPosition so the strip shows both the new items and the
                // highlight.
                topClassAdapter.notifyDataSetChanged();
                try{
                    ControlApplication.getInstance().getCurrentUserBean().setUserBindDevice(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            //保存用户信息
            PreferenceStore.getInstance().putString("current_login_user_gson_key", new Gson().toJson(ControlApplication.getInstance().getCurrentUserBean()));
        }
    }
    @Override
    public void initData() {
        // Page changes need no handling; every callback is empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Loading starts before the observers below are added; LiveData still delivers the latest
        // value once they attach.
        homeViewModel.loadUserBindDevices();
        homeViewModel.getUserDevicesStatus().observe(this, result -> onUserDevicesResult(result));
        // Connect-check answers go to onConnectResult.
        homeTwoViewModel.getCheckState().observe(this, result -> onConnectResult(result));
        //绑定设备结果处理
        homeTwoViewModel.getConnectState().observe(this, result -> onBindUserResult(result));
        // Observed once: a LiveData hands a new observer its last value at once, which would replay
        // the previous device's card check or the previous attempt's result.
        homeViewModel.getCardResult().observe(this, result -> onDeviceStateResult(result));
        // Pre-RTC answers go to onCardBindResult.
        homeTwoViewModel.getRtcState().observe(this, bindResult -> onCardBindResult(bindResult));
    }

    /**
     * 远程连接请求结果
     * @param result
     */
    public final void onCardBindResult(String result) {
        // Only failure is handled here; calling equalsIgnoreCase on the constant makes a null
        // result count as failure rather than throw.
        if (!BaseModel.RESPONSE_SUCCESS.equalsIgnoreCase(result)) {
            hideProgress();
            ToastUtils.show(activity, homeTwoViewModel.messages.getValue());
        }
    }

    /**
     * 设备点击事件
     * @param adapter
     * @param view
     * @param position
     */
    public final void onDeviceItemClick(BaseQuickAdapter adapter, View view, int position){
        // Switching devices: labels first, then updateDeviceStatus clears connected and drops the
        // old topic, then the app list is refetched.
        currentDevice = deviceList.get(position);
        topClassAdapter.setSelectedPosition(position);
        updateDeviceInfoView(currentDevice);
        updateDeviceStatus();
        fetchDeviceState();
    }

    /**
     * 应用点击事件
     * @param adapter
     * @param view
     * @param position
     */
    public final void onApplyItemClick(BaseQuickAdapter adapter, View view, int position){
        // Position 0 is the dummy entry and opens the common-use screen for the device. Any other
        // position publishes an AppStart message for that app and then runs the remote-desktop
        // connect chain.
        if (position == 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("deviceId", currentDevice.getDeviceId());
            IntentHelper.startActivityWithExtras(getActivity(), DeviceComUseActivity.class, bundle);
        } else {
            //发送启动应用的mqtt消息
            publishAppStart(applyList.get(position).getExecutePath());
            ToastUtils.show(activity, "启动" + applyList.get(position).getApplyName());

            operationType = 1;
            sendConnectRequest();
        }
    }

    /**
     * 分享信息
     * @param dialogType
     * @param appPkgName
     */
    public final void onShareSelected(String dialogType, String appPkgName){
        // Both arguments are ignored; every share choice opens ShareFileActivity.
        IntentHelper.startActivity(getActivity(), ShareFileActivity.class);
    }

    @Override
    public void initView() {
        // Both view models are scoped to this fragment, so they survive configuration changes
        // together with it.
        homeTwoViewModel = new ViewModelProvider(this).get(HomeTwoViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // EventBus throws if a subscriber is registered twice, so the check keeps a repeated
        // initView safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both buttons are hidden but still get click handling.
        binding.ivShare.setVisibility(View.INVISIBLE);
        binding.btHomeDown.setVisibility(View.INVISIBLE);
        binding.ivShare.setOnClickListener(this);
        binding.remoteAssistText.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.btHomeDown.setOnClickListener(this);

        // Pull-to-refresh reloads the device list; the spinner is closed at once rather than when
        // the result arrives.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                homeViewModel.loadUserBindDevices();
                binding.refreshLayout.finishRefresh();
            }
        });

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View viewOne = inflater.inflate(R.layout.layout_home_view_one, null);
        View viewTwo = inflater.inflate(R.layout.layout_home_view_two, null);

        // Only viewOne goes into the pager; viewTwo is inflated only so its button can be wired
        // below.
        List<View> viewList = new ArrayList<>();
        viewList.add(viewOne);
        XViewPagerAdapter pagerAdapter = new XViewPagerAdapter(getActivity(), viewList);
        binding.viewPager.setAdapter(pagerAdapter);


        // 获取View中的按钮和蒙层
        homeButton = viewOne.findViewById(R.id.bt_home_one);
        deviceImage = viewOne.findViewById(R.id.device_image);

        View fileTransferButton = viewOne.findViewById(R.id.bt_file_transfer);
        View remoteBackupButton = viewOne.findViewById(R.id.bt_remote_backup);


        deviceCardStatusView = viewOne.findViewById(R.id.tv_device_card_status);

        View optionsIcon = viewOne.findViewById(R.id.options_icon);
        // 设备名称和状态
        deviceNameText = viewOne.findViewById(R.id.device_name);
        deviceStatusText = viewOne.findViewById(R.id.device_status);
        offText = viewOne.findViewById(R.id.tv_off);
        offLayout = viewOne.findViewById(R.id.ll_off);
        restartLayout = viewOne.findViewById(R.id.ll_restart);
        restartText = viewOne.findViewById(R.id.tv_restart);
        offIcon = viewOne.findViewById(R.id.iv_off);
        restartIcon = viewOne.findViewById(R.id.iv_restart);
        toDesktopLayout = viewOne.findViewById(R.id.to_desktop);

        homeButton.setOnClickListener(v -> {
        });

        restartLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Restart always uses pendingAction 3. It goes through the card when connected,
                // and otherwise as a "Restart" system command.
                DialogUtils.showConfirmDialog((Activity)getContext(), "确定要重启电脑？", new DialogUtils.OnConfirmListener() {
                    @Override
                    public void confirm(Object object) {
                        showProgress();
                        pendingAction = 3;
                        if(connected){
                            //控制卡已连接，直接发送指令
                            sendPowerCommand();
                        }else{
                            publishSystemCommand("Restart");
                        }
                    }
                    @Override
                    public void cancel() {}
                });
            }
        });

        offLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Through the card, a hardware-open device gets shutdown (1) and a closed one gets
                // power-on (2). Without the card the PC can only be shut down.
                pendingAction = !connected || currentDevice.getHardwareOpenState() ? 1 : 2;
                // Worked cases: connected with the hardware closed gives 2, so the dialog asks to
                // power on; not connected always gives 1, which matches the "Shutdown" command
                // sent below.
                String msg = getString(R.string.close_computer_tips);
                if (pendingAction == 2) msg = getString(R.string.open_computer_tips);
                DialogUtils.showConfirmDialog((Activity)getContext(), msg, new DialogUtils.OnConfirmListener() {
                    @Override
                    public void confirm(Object object) {
                        showProgress();
                        if(connected){
                            //控制卡已连接，直接发送指令
                            sendPowerCommand();
                        }else{
                            publishSystemCommand("Shutdown");
                        }
                    }
                    @Override
                    public void cancel() {}
                });
            }
        });

        // Opens device management for the selected device.
        optionsIcon.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("deviceId", currentDevice.getDeviceId());
            IntentHelper.startActivityWithExtras(getActivity(), DeviceInfoMagActivity.class, bundle);
        });

        // File transfer uses operationType 0 before the shared connect chain.
        fileTransferButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                operationType = 0;
                sendConnectRequest();
            }
        });

        toDesktopLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                operationType = 1;
                sendConnectRequest();
            }
        });

        remoteBackupButton.setOnClickListener(v -> ToastUtils.show(activity, "功能正在开发中"));

        // Opens device details for the selected device.
        viewTwo.findViewById(R.id.bt_sbxx).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 传递设备id到详情
                Bundle bundle = new Bundle();
                bundle.putLong("deviceId", currentDevice.getDeviceId());
                IntentHelper.startActivityWithExtras(getActivity(), DeviceInfoActivity.class, bundle);
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds deviceList itself, so changes made in onUserDevicesResult show after a
        // notify.
        topClassAdapter = new HomeTopClassAdapter(deviceList);
        binding.recycler.setAdapter(topClassAdapter);
        topClassAdapter.setOnItemClickListener((adapter, view, position) -> onDeviceItemClick(adapter, view, position));

        // Built on applyList; onApplyListResult later passes the same list through updateList.
        applyAdapter = new ApplyImageAdapter(applyList);
        RecyclerView applyRecyclerView = viewOne.findViewById(R.id.applyRecyclerView);
        applyRecyclerView.setAdapter(applyAdapter);
        // The app grid has two columns.
        applyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        applyAdapter.setOnItemClickListener((adapter, view, position) -> onApplyItemClick(adapter, view, position));
    }

    @Override
    public void onClick(View view) {
        // Binding views are matched by identity, and the two remaining buttons by id.
        if (view == binding.ivShare) {
            DialogUtils.showShareDialog(getActivity(),binding.ivShare, (dialogType, appPkgName) -> onShareSelected(dialogType, appPkgName));
        } else if (view == binding.remoteAssistText) {
            // Remote assist is asked for by posting a FragmentEvent(true) for another subscriber.
            EventBus.getDefault().post(new FragmentEvent(true));
        } else if (view == binding.ivMenu) {
            IntentHelper.startActivity(getActivity(),DeviceListActivity.class);
        } else if (view.getId() == R.id.bt_todesk) {
            DialogUtils.showHelpTodeskDialog(getActivity());
        } else if (view.getId() == R.id.bt_my_device) {
            // A new NewHomeFragment instance is itself posted as the event.
            EventBus.getDefault().post(new NewHomeFragment());
        } else {
            ImageView btHomeDown = binding.btHomeDown;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from toasting after the fragment is gone, and unregistering
        // stops card events from reaching it.
        timeoutTimer.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(ConnectCardEvent event) {
        if (event == null) return;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        hideProgress();
        CardInfo data = event.getCardInfo();
        if (currentDevice == null) {
            return;
        }
        if (!data.getAuthCode().equals(currentDevice.getAuthCode())) {
            return;
        }
        // 处理硬件连接状态
        if (data.getMqttType().equals("MQTT+STA")) {
            connected = true;
            if (data.getStatus() == 1) {
                currentDevice.setHardwareOpenState(true);
                offText.setText("关机");
            } else if (data.getStatus() == 0) {
                currentDevice.setHardwareOpenState(false);
                currentDevice.setDeviceState(false);
                offText.setText("开机");
                updateDeviceInfoView(currentDevice);
            }
            removeMask();
            // removeMask restored the online colours, so for a powered-off PC the restart control
            // is greyed again.
            if (data.getStatus() == 0) {
                restartIcon.setImageResource(R.drawable.ic_restart);
                restartText.setTextColor(getResources().getColor(R.color.color_66));
            }
        }

        // 处理设备应用状态
        if (data.getMqttType().equals("MQTT+SSN")) {
            if (data.getCode() == 1) {
                removeMask();
            } else {
                addMask(deviceCardStatusView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHomeDeviceListEvent(NavigateToHomeEvent event) {
        // Only events with refresh set reload the device list.
        if (event.refresh) {
            homeViewModel.loadUserBindDevices();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends a power command without the card. For example, uid 5, device 9 and type "Shutdown"
     * give topic "wrc/pc/5/9" with
     * {"msg_type":"SYSTEM_COMMAND","timestamp":<seconds>,"data":{"type":"Shutdown"}}. Progress is
     * hidden right after publishing, because no reply is awaited.
     */
    public void publishSystemCommand(String type) {
        try {
            String topic = "wrc/pc/" + ControlApplication.getInstance().getUid() + "/" + currentDevice.getDeviceId();
            JSONObject data = new JSONObject();
            data.put("type", type);
            JSONObject final_message = new JSONObject();
            final_message.put("msg_type", "SYSTEM_COMMAND");
            // The timestamp is in seconds: milliseconds divided by 1000.
            long timestamp = new Date().getTime() / 1000;
            final_message.put("timestamp", timestamp);
            final_message.put("data", data);
            ControlApplication.getInstance().getMqttClient().publish(topic, final_message.toString());
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
            ToastUtils.show(activity, getString(R.string.send_instruction_failed_tip));
        }
    }

    /**
     * pendingAction is read when the callback runs: 3 is restart, 2 is power-on, and any other
     * value is shutdown. Success shows "in progress" and failure shows "failed" for that action.
     */
    public final void onPowerActionResult(boolean success, JSONObject msg) {
        hideProgress();
        int action = pendingAction;
        String actionStr = "重启";
        if (action == 3) {
            actionStr = "重启";
        } else if (action == 2) {
            actionStr = "开机";
        } else {
            actionStr = "关机";
        }
        if (success) {
            ToastUtils.showCustomToast(getContext(), "正在" + actionStr +"中");
        } else {
            ToastUtils.showCustomToast(getContext(), actionStr + "失败");
        }
    }

    /**
     * The current device, the action code, the timeout timer and a callback that ends in
     * onPowerActionResult are handed to the view model.
     */
    public final void sendPowerCommand() {
        showProgress();
        homeViewModel.publishDeviceCommand(currentDevice, pendingAction, timeoutTimer, (success, object) -> {
            onPowerActionResult(success, object);
        });
    }

    /**
     * The power buttons are greyed even when no overlay can be placed (when the target has no
     * parent). An attached older overlay is removed from this parent first so overlays do not
     * stack.
     */
    public void addMask(View targetView) {
        updatePowerButtons(false);
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent == null) return;

        if (maskView != null && maskView.getParent() != null) {
            // 移除已存在的蒙层
            parent.removeView(maskView);
        }


        maskView = new View(targetView.getContext());
        // MATCH_PARENT sizes the overlay to the whole parent, not just the target view.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        maskView.setLayoutParams(lp);

        int index = parent.indexOfChild(targetView);
        // Example: a target at index 2 puts the overlay at index 3, after the target, so it is
        // drawn over it and catches taps with a "control card offline" toast.
        parent.addView(maskView, index + 1); // 插入到目标控件上方

        maskView.setOnClickListener(v -> ToastUtils.show(activity,"控制卡未在线"));
    }

    public void removeMask() {
        // The online look is restored even when no overlay is attached; the reference is cleared
        // only after a real removal.
        updatePowerButtons(true);
        if (maskView != null && maskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
            maskView = null;
        }
    }


    // 修改按钮和图标颜色的方法
    public final void updatePowerButtons(boolean isOnline) {
        // Sets the online look (dark icons and text, a clear filter on the device image, the
        // desktop entry visible) or the offline look (grey icons and text, the desktop entry
        // hidden, a desaturated image).
        if (isOnline) {
            // 在线状态
            offIcon.setImageResource(R.drawable.ic_guanji);
            restartIcon.setImageResource(R.drawable.ic_chongqi);
            restartText.setTextColor(getResources().getColor(R.color.black));
            offText.setTextColor(getResources().getColor(R.color.black));
            deviceImage.clearColorFilter();
            toDesktopLayout.setVisibility(View.VISIBLE);
        } else {
            // 离线状态
            offIcon.setImageResource(R.drawable.ic_off);
            restartIcon.setImageResource(R.drawable.ic_restart);
            restartText.setTextColor(getResources().getColor(R.color.color_66));
            offText.setTextColor(getResources().getColor(R.color.color_66));
            toDesktopLayout.setVisibility(View.GONE);
            //降低饱和度 0 完全不饱和 1 默认饱和 >1 过饱和
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.35f);
            deviceImage.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
    }

    public void updateDeviceInfoView(UserBindDevice device) {
        // 设置名称（优先使用设备别名，如果没有则使用设备名称）
        deviceNameText.setText(device.getDeviceAlia() != null ? device.getDeviceAlia() : device.getDeviceName());

        // 设置在线状态
        if (device.getDeviceState()) {
            deviceStatusText.setText("在线");
            Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_dnzx);
            deviceStatusText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            // The padding value is in pixels, not dp.
            deviceStatusText.setCompoundDrawablePadding(8); // 可选：设置间距
            deviceStatusText.setTextColor(ContextCompat.getColor(context, R.color.device_online_text));
            deviceStatusText.setBackgroundResource(R.drawable.device_online_background);
        } else {
            deviceStatusText.setText("离线");
            Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_deli);
            deviceStatusText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            deviceStatusText.setCompoundDrawablePadding(8); // 可选：设置间距
            deviceStatusText.setTextColor(ContextCompat.getColor(context, R.color.device_offline_text));
            deviceStatusText.setBackgroundResource(R.drawable.device_offline_background);
        }
    }


    /**
     * 开始文件传输
     * @param data
     */
    public void startFileTransfer(Device data){
        // Builds the file-transfer launch: ICE servers as stored JSON, the remote user from the
        // application's connectUserId, the auth code as room name, a random 12-character session,
        // and the user bean as JSON. File managers are reset and the auth code is stored before
        // the screen starts. Errors are only logged.
        try {
            long mySelfId = ControlApplication.getInstance().getUid();
            String authCode = data.getAuthCode();
            Intent initiateViewIntent = new Intent(activity, FileTransferActivity.class);
            String iceServers = PreferenceStore.getInstance().getString("ice_server_info_json");
            initiateViewIntent.putExtra("iceServers", iceServers);
            initiateViewIntent.putExtra("remoteUserId", ControlApplication.getInstance().connectUserId);
            initiateViewIntent.putExtra("myId", mySelfId);
            initiateViewIntent.putExtra("deviceId", data.getId());

            String roomname = authCode;
            initiateViewIntent.putExtra("roomname", roomname);
            String session = Utils.randomString(12);
            initiateViewIntent.putExtra("session", session);
            String username = JsonUtils.toJson(ControlApplication.getInstance().getCurrentUserBean());
            initiateViewIntent.putExtra("username", username);
            ControlApplication.getInstance().resetFileManages();
            PreferenceStore.getInstance().putString("current_device_authcode", authCode);
            activity.startActivity(initiateViewIntent);
        }catch (Exception e){
            e.printStackTrace();
            AppLog.error(e);
        }
    }


    /**
     * 远程控制操作
     */
    public void startRemoteDesktop(Device data) {
        // Same launch pattern as startFileTransfer, but the remote user is the device owner,
        // callMode is false, and the video resolution comes from default preferences, falling back
        // to "640x480-12000kbps".
        try {
            long mySelfId = ControlApplication.getInstance().getUid();
            String authCode = data.getAuthCode();
            Intent initiateViewIntent = new Intent(activity, RtcDesktopActivity.class);
            String iceServers = PreferenceStore.getInstance().getString("ice_server_info_json");
            initiateViewIntent.putExtra("iceServers", iceServers);
            initiateViewIntent.putExtra("callMode", false);
            initiateViewIntent.putExtra("remoteUserId", data.getOwnerId());
            initiateViewIntent.putExtra("myId", mySelfId);
            initiateViewIntent.putExtra("deviceId", data.getId());

            String roomname = authCode;
            initiateViewIntent.putExtra("roomname", roomname);
            String session = Utils.randomString(12);
            initiateViewIntent.putExtra("session", session);
            String username = JsonUtils.toJson(ControlApplication.getInstance().getCurrentUserBean());
            String videoResolution = PreferenceManager.getDefaultSharedPreferences(activity).getString("video_resolution", "640x480-12000kbps");
            initiateViewIntent.putExtra("video_resolution", videoResolution);
            initiateViewIntent.putExtra("username", username);
            ControlApplication.getInstance().resetFileManages();
            PreferenceStore.getInstance().putString("current_device_authcode", authCode);
            activity.startActivity(initiateViewIntent);
        }catch (Exception e){
            e.printStackTrace();
            AppLog.error(e);
        }
    }

    public void publishAppStart(String executePath) {
        // Publishes a COMMONAPPSTART message on wrc/pc/<uid>/<deviceId>, with fixed fields (empty
        // seq, platform "android", deviceId "0") plus the app's executePath. Failures are only
        // printed; the caller still shows its launch toast.
        try {
            long mySelfId = ControlApplication.getInstance().getUid();
            JSONObject data = new JSONObject();
            data.put("seq", "");
            data.put("userId", mySelfId);
            data.put("platform", "android");
            data.put("operation", "AppStart");
            data.put("deviceId", "0");
            data.put("executePath", executePath);
            JSONObject final_message = new JSONObject();
            final_message.put("msg_type", "COMMONAPPSTART");
            long timestamp = new Date().getTime() / 1000;
            final_message.put("timestamp", timestamp);
            final_message.put("data", data);
            String topic = "wrc/pc/" + mySelfId + "/" + currentDevice.getDeviceId();
            ControlApplication.getInstance().getMqttClient().publish(topic, final_message.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
