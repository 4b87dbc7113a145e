/*
 * Runs one remote-desktop session: it builds the session object from intent extras, shows the
 * remote video, and turns touch gestures, soft-keyboard input and toolbar choices into JSON
 * messages sent through mVideoRoom.setSession. initView wires the UI, calls init and then clicks
 * the connect button itself, which starts the progress animation, the 30-second timeout and login.
 * The login callbacks start the session on status codes, attach the remote stream to
 * mRTCVideoView, and dispatch incoming JSON by msg_type to fill the screen list and the hardware
 * readouts. The popup methods share state through showLayoutResId, infoLayoutResId, type,
 * selectScreen, deviceScreenList and the static mouseMode. onDestroy tears the session down.
 */
package com.milerix.cc.ui.home.control;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.base.XBaseActivity;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dordabex.mvvmhabit.base.AppManager;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.adapter.ScreenResolutionAdapter;
import com.milerix.cc.adapter.ScreenWindowsAdapter;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.DeviceDetailInfo;
import com.milerix.cc.databinding.ActivityRtcDesktopBinding;
import com.milerix.cc.mqtt.event.MqttConnectionFailedEvent;
import com.milerix.cc.ui.home.device.DeviceViewModel;
import com.milerix.cc.ui.home.manager.DeviceManager;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.util.DialogUtils;
import com.milerix.cc.util.EncryptUtil;
import com.milerix.conference.widget.desktop.FloatWindowManager;
import com.milerix.conference.widget.desktop.PointerCallback;
import com.milerix.conference.widget.desktop.RTCVideoView;
import com.milerix.conference.widget.desktop.RtcChatVendor;
import com.milerix.conference.widget.desktop.RtcClient;
import com.milerix.conference.widget.desktop.RtcSessionApi;
import com.milerix.conference.widget.desktop.TouchGestureDetector;
import com.milerix.conference.widget.desktop.WindowsDesktopView;
import com.milerix.cc.widget.popup.AffirmPopup;
import com.milerix.cc.widget.popup.PopupCallback;

import egl.EglContextProvider;

import app.gesture.TapGestureDetector;

import logging.AppLog;

import logging.ChannelLogger;

import helper.PreferenceStore;
import utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

/**
 * Touches handed to onTouch go to a TouchGestureDetector, and the InputTextListener callbacks
 * onTextChange and onKeyCode forward typed text and key codes to sendInputEvent.
 */
public class RtcDesktopActivity extends XBaseActivity<ActivityRtcDesktopBinding> implements View.OnTouchListener, WindowsDesktopView.InputTextListener {
    public static final String TAG = "RtcWindowsActivity";
    /**
     * 0 is pointer mode, where the virtual menu view is shown. 1 is touch mode, the default. The
     * field is static, so a later instance in the same process starts in the last mode chosen.
     */
    public static int mouseMode = 1;
    protected long mMyId;
    protected String iceServers;
    protected String mUserName = "";
    protected String avatar = "";
    protected String mRoomName = "";
    protected long deviceId;
    protected String mVideoResolution = "640x480";
    ScreenResolutionAdapter screenResolutionAdapter;
    /**
     * Height of the visible display frame at the last isVisibleKeyboard call, or 0 before the
     * first call. The delayed keyboard offset reads it when it runs, not when it is posted.
     */
    int mVisibleHeight;
    protected long mRemoteUserId = 0;
    private RTCVideoView mRTCVideoView;
    DeviceViewModel deviceViewModel;
    private Handler mMainHandler = new Handler(Looper.myLooper());
    private WindowsDesktopView mWindowsDesktopView;
    private FloatWindowManager miniScreenView;
    private TextView input;
    private boolean checkPrivacyScreenStatus = false;
    private boolean checkShortcutKeysStatus = false;
    ScreenWindowsAdapter screenWindowsAdapter;
    private List<DeviceDetailInfo> deviceScreenList = new ArrayList<>();
    private List<String> screenResolutionList = new ArrayList<>();
    /**
     * Index into deviceScreenList and the screen adapter's data. getDeviceDetailInfos resets it to
     * 0 when a new list is shorter, and onMouseCancel moves it to the next screen in a cycle.
     */
    private int selectScreen = 0;
    /**
     * Picks which list the secondary resolution popup shows: 0 is resolutions, 1 is refresh rates,
     * 2 is quality. The item-click lambda in showPopupInfo reads this field, not that method's
     * parameter of the same name.
     */
    int type = 0;
    /**
     * switchRefreshRate gets only the first two characters of the chosen entry, so "60hz" is sent
     * as "60".
     */
    List<String> screenFpsList = new ArrayList<>(Arrays.asList("30hz", "60hz"));
    /**
     * For quality, the position of the clicked entry is sent as the quality value, so the second
     * entry sends 1. initData uses that same entry as the default label.
     */
    List<String> screenQualityList = new ArrayList<>(Arrays.asList("原画", "超清", "高清", "标准", "流畅"));
    private RtcSessionApi mVideoRoom;
    String screenFps;
    String screenQuality;
    String screenResolution;

    public boolean publish = false;
    /**
     * Fires 30 seconds after start. onTick does nothing, and onFinish resets the progress to 0 and
     * shows the connect button again so the same click handler can retry. The first-frame callback
     * cancels it, and onDestroy cancels it and sets it to null.
     */
    CountDownTimer connectTimeoutTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            binding.tvContentDesc.setText("连接超时，请检查网络");
            binding.loadingBar.setProgress(0);
            binding.tvProgress.setText("0%");
            binding.btnConnect.setText("重新连接");
            binding.btnConnect.setVisibility(View.VISIBLE);
        }
    };
    TouchGestureDetector mWindowsGestureDetector;
    TapGestureDetector mMouseDetector;
    private TextView tvDeviceGPU, tvDeviceCPU, tvDeviceHardDisk, tvDeviceMemory;
    ImageView controlRollerDown, btnMouse;
    PopupWindow popupWindow;
    PopupWindow popupWindowInfo;
    /**
     * Layout id of the open toolbar popup, or 0 when none is open. showPopup compares against it
     * to toggle. infoLayoutResId holds the type argument of the open secondary popup, not a layout
     * id, and is -1 when none is open.
     */
    int showLayoutResId = 0;
    int infoLayoutResId = -1;
    private LinearLayout selectedItem = null;
    View popupView;

    /**
     * Added in onStart and removed in onStop. isVisibleKeyboard returns true only when the frame
     * height has just changed to less than two-thirds of the screen. On true, the offset is
     * applied 300 ms later using the latest mVisibleHeight. Every other layout pass, even one
     * where the height did not change, calls animateKeyboardExt.
     */
    ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean visible = isVisibleKeyboard();
            ChannelLogger.debug(TAG, "onGlobalLayout "+visible +" height:"+mVisibleHeight);
            if (visible) {
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChannelLogger.debug(TAG, "onGlobalLayout showKeyboardExt ");
                        mWindowsDesktopView.offsetKeyboardExt(mVisibleHeight);
                    }
                }, 300);

            } else {
                mWindowsDesktopView.animateKeyboardExt();
            }
        }
    };

    /**
     * Set only by stopBaiduRtcRoom. onResume calls login again when it is true.
     */
    private boolean isStopped = false;

    /**
     * Receives gestures from mWindowsDesktopView (registered in init) and from the
     * TouchGestureDetector made in onTouch. The single-click handler of controlRollerDown also
     * calls onMouseWheel on it directly.
     */
    TouchGestureDetector.MouseEventCallback mWindowsEventListener = new TouchGestureDetector.MouseEventCallback() {
        @Override
        public void onDoubleMouseLeft(float x, float y) {
            sendEventMouseLeftDoubleTap(x, y);
        }

        @Override
        public void onMouseMove(float x, float y) {
            sendEventMouseMove(x, y);
        }

        @Override
        public void onMouseCancel() {
            // Cycles to the next screen. Example: with three screens and selectScreen 2, the check
            // moves to index (2 + 1) % 3 = 0, the list redraws, and switchingScreens sends
            // DEVICE_SWITCH for screen 0. With no list yet, only a toast is shown.
            if (deviceScreenList == null || deviceScreenList.isEmpty()) {
                ToastUtils.showCustomToast(RtcDesktopActivity.this, "没有更多屏幕了");
            } else {
                // Indexes the adapter's data with selectScreen, which works because the adapter is
                // built from deviceScreenList in getDeviceDetailInfos.
                List<DeviceDetailInfo> data = screenWindowsAdapter.getData();
                data.get(selectScreen).setCheck(false);
                selectScreen = (selectScreen + 1) % data.size(); // 选择下一个屏幕
                data.get(selectScreen).setCheck(true);
                screenWindowsAdapter.notifyDataSetChanged();
                switchingScreens();
            }
        }

        @Override
        public void onMouseRight(float x, float y) {
            // A right click is sent as a down then an up at the same point, in that order.
            sendEventMouseRightDown(x, y);
            sendEventMouseRightUp(x, y);
        }

        @Override
        public void onMouseWheel(float dy) {
            sendEventWheel(dy);
        }

        @Override
        public void onMousePress(float x, float y, boolean v) {
            // When v is true, the phone vibrates for 30 ms and a left-button down is sent. A
            // vibrator failure is only logged and the press is still sent. When v is false, a
            // left-button up is sent.
            if (v) {
                try {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(30); // 震动 30 毫秒
                } catch (Exception e) {
                    AppLog.error(e, "onMousePress vibrator");
                }
                sendEventMouseLeftDown(x, y);
            } else {
                sendEventMouseLeftUp(x, y);
            }
        }

        @Override
        public void onMouseLeft(float x, float y) {
            sendEventMouseLeftSingleTap(x, y);
        }
    };

    /**
     * Gate used by MouseGestureListener.onLongPress so that onScrollBegin runs at most once per
     * 300 ms window.
     */
    private boolean moveMouse = true;

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, RtcDesktopActivity.class);
    }

    /**
     * The first call only records the height and returns false. Later calls return true only when
     * the height changed and the new height is under two-thirds of the screen, with integer
     * division done first. Example: screen 2400 gives a threshold of 2400 / 3 * 2 = 1600. A drop
     * from 2400 to 1400 returns true, and a second call at 1400 returns false because the height
     * is unchanged.
     */
    private boolean isVisibleKeyboard() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int rectHeight = rect.height();
        if (mVisibleHeight == 0) {
            mVisibleHeight = rectHeight;
            return false;
        }
        if (mVisibleHeight == rectHeight) {
            return false;
        }
        mVisibleHeight = rectHeight;
        return rectHeight < screenHeight / 3 * 2;
    }


    private void hideSystemUI() {
        // Immersive sticky hides the status and navigation bars until the user swipes. The
        // LAYOUT_* flags let content stay laid out behind them, so the desktop view does not
        // resize when the bars appear.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION   // 隐藏导航栏
                        | View.SYSTEM_UI_FLAG_FULLSCREEN   // 隐藏状态栏
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    private void keepScreenOn() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the toolbar popup for layoutResId. The same layout tapped again closes it. A
     * different layout closes whatever is open, including the secondary popup, and then opens the
     * new one. The hardware-info push is turned off whenever the device-status popup is closed or
     * replaced, and turned on when it opens.
     */
    private void showPopup(View anchorView, int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(this);

        // The field is inflated again on every call, even when the call only closes a popup.
        // showPopupInfo uses this field for its position.
        popupView = inflater.inflate(layoutResId, null);

        if (popupWindow != null && showLayoutResId == layoutResId) {
            // 窗口已显示且是目标布局，关闭它
            popupWindow.dismiss();
            showLayoutResId = 0;
            if (popupWindowInfo != null) {
                infoLayoutResId = -1;
                popupWindowInfo.dismiss();
            }
            if (layoutResId == R.layout.toolbar_device_status) {
                getHardwareInfoToServer(false);
            }
            return;  // 关闭窗口后退出
        }

        // Runs before the open popup is replaced, so leaving the device-status view stops the
        // device's hardware pushes.
        if (showLayoutResId == R.layout.toolbar_device_status) {
            // 停止硬件信息推送
            getHardwareInfoToServer(false);
        }

        // 如果另一个窗口已打开，先关闭它
        if (showLayoutResId != 0) {
            if (popupWindowInfo != null) {
                popupWindowInfo.dismiss();
            }
            popupWindow.dismiss();
        }

        showLayoutResId = layoutResId;

        // Creates a new popupWindow, so the dismiss calls in the listeners below act on the window
        // created here.
        payUpRightView(anchorView, popupView);
        if (layoutResId == R.layout.control_menu_list) {
            // Each menu item sends one SYSTEM_COMMAND code through controlCommand (5, 0, 2, 3 or
            // 6, top to bottom) and then closes the popup.
            popupView.findViewById(R.id.menu_settings1).setOnClickListener(v -> {
                controlCommand(5);
                popupWindow.dismiss();
            });
            popupView.findViewById(R.id.menu_settings2).setOnClickListener(v -> {
                controlCommand(0);
                popupWindow.dismiss();
            });
            popupView.findViewById(R.id.menu_settings3).setOnClickListener(v -> {
                controlCommand(2);
                popupWindow.dismiss();
            });
            popupView.findViewById(R.id.menu_settings4).setOnClickListener(v -> {
                controlCommand(3);
                popupWindow.dismiss();
            });
            popupView.findViewById(R.id.menu_settings5).setOnClickListener(v -> {
                controlCommand(6);
                popupWindow.dismiss();
            });
        }
        if (layoutResId == R.layout.toolbar_screen_list) {
            // screenWindowsAdapter exists only after a GET_DEVICEINFOS_RESPONSE has been parsed.
            // Until then the list has no adapter and no click listener is set.
            RecyclerView recyclerView = popupView.findViewById(R.id.iv_screen_image);
            // 设置 LayoutManager
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)); // 水平排列
            recyclerView.setAdapter(screenWindowsAdapter);
            if (screenWindowsAdapter != null) screenWindowsAdapter.setOnItemClickListener(item -> {
                if (popupWindowInfo != null) {
                    popupWindowInfo.dismiss();
                    infoLayoutResId = -1;
                }
                // The clicked item's id becomes the selected index. Its current raw resolution is
                // turned into a label. Example: "0,0,2560,1440" gives "2560x1440", and an entry
                // without exactly four parts leaves the label as it was. Then DEVICE_SWITCH is
                // sent.
                selectScreen = item.getId();
                int currentResolution = item.getResolutions().indexOf(item.getResolution());
                String resolution = item.getResolutions().get(currentResolution);
                String[] arr = resolution.split(",");
                if (arr.length == 4) {
                    screenResolution = arr[2] + "x" + arr[3];
                }
                switchingScreens();
            });

            // The popup view is built anew each time, so the checkbox is set from
            // checkPrivacyScreenStatus before its listener is attached. This keeps the initial
            // setChecked from sending a message.
            CheckBox checkBox = popupView.findViewById(R.id.check_privacy_screen);
            // 初始化选中状态
            checkBox.setChecked(checkPrivacyScreenStatus);
            // 设置选中状态变化监听器
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    checkPrivacyScreenStatus = true;
                    privacyScreen(true);
                } else {
                    checkPrivacyScreenStatus = false;
                    privacyScreen(false);
                }
                popupWindow.dismiss();
            });

            // Each entry sets this.type and the shared screenResolutionList before it opens the
            // secondary list. It passes the current label so the adapter can mark that entry as
            // selected.
            popupView.findViewById(R.id.menu_screen_resolution).setOnClickListener(v -> {
                type = 0;
                screenResolutionList = deviceScreenList.get(selectScreen).getResolutionsStr();
                showPopupInfo(v, R.layout.screen_resolution_list, type, screenResolution);
            });
            popupView.findViewById(R.id.menu_screen_fps).setOnClickListener(v -> {
                type = 1;
                screenResolutionList = screenFpsList;
                showPopupInfo(v, R.layout.screen_resolution_list, type, screenFps);
            });
            popupView.findViewById(R.id.menu_screen_desktop_quality).setOnClickListener(v -> {
                type = 2;
                screenResolutionList = screenQualityList;
                showPopupInfo(v, R.layout.screen_resolution_list, type, screenQuality);
            });
        }

        if (layoutResId == R.layout.toolbar_operate_state) {
            // Shortcut-key state is only stored here and restored the next time the popup opens.
            // No message is sent.
            CheckBox checkBox = popupView.findViewById(R.id.check_shortcut_keys);
            // 初始化选中状态
            checkBox.setChecked(checkShortcutKeysStatus);
            // 设置选中状态变化监听器
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    checkShortcutKeysStatus = true;
                } else {
                    checkShortcutKeysStatus = false;
                }
                popupWindow.dismiss();
            });
            ImageView iv_pointer_selected = popupView.findViewById(R.id.iv_pointer_selected);
            ImageView iv_touch_ic_selected = popupView.findViewById(R.id.iv_touch_ic_selected);

            // The selection marks follow the static mouseMode: pointer is 0, touch is 1.
            iv_pointer_selected.setVisibility(mouseMode == 0 ? View.VISIBLE : View.GONE);
            iv_touch_ic_selected.setVisibility(mouseMode == 1 ? View.VISIBLE : View.GONE);


            // Both mode entries switch mouseMode and the virtual menu's visibility. They reset
            // showLayoutResId to 0, so the next tap on this toolbar button opens the popup again
            // instead of toggling it closed.
            popupView.findViewById(R.id.menu_operate_pointer).setOnClickListener(v -> {
                binding.windowsVirtualMenuView.windowsVirtualMenuView.setVisibility(View.VISIBLE);
                mouseMode = 0;
                showLayoutResId = 0;
                popupWindow.dismiss();
            });
            popupView.findViewById(R.id.menu_operate_touch_ic).setOnClickListener(v -> {
                binding.windowsVirtualMenuView.windowsVirtualMenuView.setVisibility(View.GONE);
                mouseMode = 1;
                showLayoutResId = 0;
                popupWindow.dismiss();
            });
            popupView.findViewById(R.id.menu_operate_guide).setOnClickListener(v -> {
                // Opens the operation guide as a full-screen secondary popup with type 0.
                showPopupInfo(v, R.layout.item_operation_guide, 0, "", true);
                showLayoutResId = 0;
                popupWindow.dismiss();
            });
        }
        if (layoutResId == R.layout.toolbar_device_status) {
            // GPU 温度, CPU 温度, 硬盘空间, 内存
            tvDeviceGPU = popupView.findViewById(R.id.tv_GPU);
            tvDeviceCPU = popupView.findViewById(R.id.tv_CPU);
            tvDeviceHardDisk = popupView.findViewById(R.id.tv_hardDisk);
            tvDeviceMemory = popupView.findViewById(R.id.tv_memory);
            getHardwareInfoToServer(true);
        }
    }


    private void showPopupInfo(View anchorView, int layoutResId, int type, String resolution) {
        showPopupInfo(anchorView, layoutResId, type, resolution, false);
    }

    /**
     * Opens or toggles the secondary popup next to the toolbar popup. If the open one has the same
     * type, it is closed and the method returns. A different one is closed first. Full-screen mode
     * is focusable and closes on outside touch. Compact mode wraps its content, takes no focus,
     * and has a transparent background.
     */
    private void showPopupInfo(View anchorView, int layoutResId, int type, String resolution, boolean is_full) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupViewInfo = inflater.inflate(layoutResId, null);

        // Check if popup window exists and if the type matches
        if (popupWindowInfo != null && infoLayoutResId == type) {
            popupWindowInfo.dismiss();
            infoLayoutResId = -1; // Reset the type
            return; // Exit if the window is closed
        } else if (infoLayoutResId != -1) {
            popupWindowInfo.dismiss(); // Dismiss existing popup
        }

        infoLayoutResId = type; // Update the current type

        if (is_full) {
            popupWindowInfo = new PopupWindow(popupViewInfo,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindowInfo.setOutsideTouchable(true);
            popupWindowInfo.setFocusable(true);
        } else {
            popupWindowInfo = new PopupWindow(popupViewInfo,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowInfo.setOutsideTouchable(false);
            popupWindowInfo.setFocusable(false);
            popupWindowInfo.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }


        // Show the popup next to the toolbar popup, or in the center of the screen
        View rootView = getWindow().getDecorView();
        // Puts the popup 10 px to the right of popupView with its top aligned. Example: popupView
        // at (400, 650) with a width of 300 gives (710, 650). Without popupView it is centred.
        if (popupView != null) {
            int[] location = new int[2];
            popupView.getLocationOnScreen(location);

            int xOffset = location[0] + popupView.getWidth() + 10; // `+10` 为了留出间距
            int yOffset = location[1]; // 与原窗口顶部对齐

            popupWindowInfo.showAtLocation(rootView, Gravity.TOP | Gravity.START, xOffset, yOffset);
        } else {
            popupWindowInfo.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }

        // Set up layout-specific behavior
        if (layoutResId == R.layout.item_operation_guide) {
            ImageView imageView = popupViewInfo.findViewById(R.id.iv_operation_guide_image);
            TextView textView = popupViewInfo.findViewById(R.id.iv_operation_guide_text);
            Button btn_back = popupViewInfo.findViewById(R.id.btn_back);
            Button btn_close = popupViewInfo.findViewById(R.id.btn_close);
            Button btn_next = popupViewInfo.findViewById(R.id.btn_next);
            btn_back.setVisibility(View.GONE);

            // The guide has two pages. Next shows the pointer-mode page and reveals Back, and Back
            // returns to the touch-gesture page. Close clears infoLayoutResId so the guide can be
            // reopened.
            btn_back.setOnClickListener(v -> {
                textView.setText("提示-触控模式手势");
                imageView.setImageResource(R.mipmap.touch_mode_gesture_prompt);
                btn_next.setVisibility(View.VISIBLE);
                btn_back.setVisibility(View.GONE);
            });
            btn_next.setOnClickListener(v -> {
                btn_next.setVisibility(View.GONE);
                btn_back.setVisibility(View.VISIBLE);
                textView.setText("提示-指针模式");
                imageView.setImageResource(R.mipmap.touch_mode_gesture_prompt_2);
            });
            btn_close.setOnClickListener(v -> {
                infoLayoutResId = -1; // Reset the type
                popupWindowInfo.dismiss();
            });
        }
        if (layoutResId == R.layout.screen_resolution_list) {
            RecyclerView recyclerView = popupViewInfo.findViewById(R.id.iv_screen_resolution);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is built on every open from the list that the calling menu entry
            // placed in screenResolutionList.
            screenResolutionAdapter = new ScreenResolutionAdapter(screenResolutionList);
            screenResolutionAdapter.setSelectedResolution(resolution);
            recyclerView.setAdapter(screenResolutionAdapter);

            // The index id is the same position in screenResolutionList. After the message for the
            // active type is sent, both popups close and both state fields are cleared.
            screenResolutionAdapter.setOnItemClickListener(id -> {
                if (this.type == 0) {
                    screenResolution = screenResolutionList.get(id);
                    // The raw resolution is looked up by the same index as the label. The two
                    // lists line up when every raw entry split into at least four parts in
                    // getDeviceDetailInfos.
                    switchResolution(deviceScreenList.get(selectScreen).getResolutions().get(id));
                }
                if (this.type == 1) {
                    screenFps = screenResolutionList.get(id);
                    switchRefreshRate(screenFps.substring(0, 2));
                }
                if (this.type == 2) {
                    screenQuality = screenResolutionList.get(id);
                    switchDesktopQuality(id);
                }
                popupWindowInfo.dismiss();
                popupWindow.dismiss(); // Dismiss the parent pop
                showLayoutResId = -1;
                infoLayoutResId = -1;
            });
        }
    }


    /**
     * Each of the four toolbar buttons goes through showPopup with its own layout, so tapping a
     * button twice closes what the first tap opened.
     */
    private void initControlToolbar() {
        View control_menu = findViewById(R.id.btn_toolbar_set);
        control_menu.setOnClickListener(v -> {
            showPopup(v, R.layout.control_menu_list);
        });

        View toolbar_screen = findViewById(R.id.btn_toolbar_screen);
        toolbar_screen.setOnClickListener(v -> {
            showPopup(v, R.layout.toolbar_screen_list);
        });

        View toolbar_control = findViewById(R.id.btn_toolbar_control);
        toolbar_control.setOnClickListener(v -> {
            showPopup(v, R.layout.toolbar_operate_state);
        });

        View toolbar_state = findViewById(R.id.btn_toolbar_state);
        toolbar_state.setOnClickListener(v -> showPopup(v, R.layout.toolbar_device_status));

    }


    /**
     * Centres the popup horizontally over the anchor and places it above the anchor, 100 px higher
     * than its measured height. Example: anchor at x 500, y 1000, width 100, and a popup measuring
     * 300x250, gives x = 500 + (100 - 300) / 2 = 400 and y = 1000 - 350 = 650.
     */
    private void payUpRightView(View anchorView, View popupView) {
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false); // 禁止点击外部返回到原状态
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(false); // 不需要焦点，保持原状态可操作

        // 获取 anchorView 在屏幕上的位置
        View rootView = getWindow().getDecorView(); // 获取根视图
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location); // 获取 anchorView 位置

        int anchorX = location[0]; // anchorView 的 X 坐标
        int anchorY = location[1]; // anchorView 的 Y 坐标
        int anchorWidth = anchorView.getWidth(); // anchorView 的宽度

        // 获取 PopupWindow 内容的宽度
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); // 测量 PopupWindow 尺寸
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight() + 100;

        int xOffset = anchorX + (anchorWidth - popupWidth) / 2;
        int yOffset = anchorY - popupHeight;

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset);
    }

    private void initMouseEvent(Context context) {
        mMouseDetector = new TapGestureDetector(getApplicationContext(), new MouseGestureListener());
    }

    /**
     * At the call in init, videoView and mRTCVideoView are the same view. The first-frame listener
     * ends the loading state. EGL initialisation is posted to the main looper.
     */
    private void initRemoteVideoView(RTCVideoView videoView) {
        mRTCVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        mRTCVideoView.setFirstFrameEventListener(() -> {
            // The first frame may be reported off the UI thread. The views are updated on it, and
            // the timeout is cancelled so it cannot overwrite the connected UI.
            runOnUiThread(() -> {
                connectTimeoutTimer.cancel();

                binding.startupAnimation.setVisibility(View.GONE);
                // The virtual menu is shown only in pointer mode, mouseMode 0.
                binding.windowsVirtualMenuView.windowsVirtualMenuView.setVisibility(mouseMode != 1 ? View.VISIBLE : View.GONE);
                binding.toolbarOff.setVisibility(View.VISIBLE);
                // 显示引导图
                boolean isShow = PreferenceStore.getInstance().getBoolean("is_operation_guide_show");
                if (!isShow) {
                    PreferenceStore.getInstance().putBoolean("is_operation_guide_show", true);
                    showPopupInfo(videoView, R.layout.item_operation_guide, 0, "", true);
                }

            });
        });
        mMainHandler.post(() -> {
            final EglBase.Context eglBaseContext = EglContextProvider.getEglContext();

            // Without a shared EGL context the view is left uninitialised and only a warning is
            // logged.
            if (eglBaseContext == null) {
                ChannelLogger.warn(TAG, "Failed to render a VideoTrack!");
                return;
            }
            videoView.init(eglBaseContext, /*rendererEvents=*/(RendererCommon.RendererEvents) null);
            videoView.setEnableHardwareScaler(true);
        });
    }


    /**
     * Static entry point that the login callbacks use to reach the private startSession.
     */
    public static void startSessionFromActivity(RtcDesktopActivity activity) {
        activity.startSession();
    }

    /**
     * Needs the device stored in ControlApplication.connectDeviceData. If it is null, the user
     * gets a toast and is sent to MainActivity, and this activity finishes. Otherwise
     * DeviceManager sends the call request with this session, the user's avatar and the platform
     * string "android". A failed MQTT request leads to the same return to MainActivity.
     */
    private void startSession() {
        AppLog.info("登录房间成功");
        Device device = ControlApplication.getInstance().connectDeviceData.getValue();

        if (device == null) {
            AppLog.warn("控制设备信息不能位空");
            ToastUtils.show(this, "连接设备出错");
            Intent mainActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
            this.startActivity(mainActivityIntent);
            this.finish();
            return;
        }
        AppLog.info("呼叫远程桌面上线");
        DeviceManager.getInstance().rcWindowsDesktop(device, mVideoRoom.getSession(), ControlApplication.getInstance().getCurrentUserBean().getAvatarBase64(), "android", new IMqttActionListener() {

            @Override
            public void onSuccess(IMqttToken arg0) {
                AppLog.info("呼叫成功，等待对方上线");
            }

            @Override
            public void onFailure(IMqttToken arg0, Throwable arg1) {
                AppLog.warn("远程协助失败, mqtt可能未连接");
                ToastUtils.show(RtcDesktopActivity.this, "连接设备出错");
                Intent mainActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
                RtcDesktopActivity.this.startActivity(mainActivityIntent);
                RtcDesktopActivity.this.finish();
            }
        });
    }

    /**
     * Fakes progress from 0 to 99 over 3 s. The shown code never reaches 100. binding is checked
     * on every frame because updates can arrive after the activity is gone.
     */
    private void updateProgressTo99() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(3000); // 动画持续时间 3 秒
        animator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            if (binding == null) {
                return;
            }
            binding.loadingBar.setProgress(progress);
            binding.tvProgress.setText(progress + "%");
        });
        animator.start();
        binding.btnConnect.setVisibility(View.GONE);
    }


    /**
     * Sends {"msg_type":"SYSTEM_COMMAND","timestamp":seconds,"data":{"type":type}}. The timestamp
     * is milliseconds divided by 1000, so 12,345 ms becomes 12. Like the other senders below, it
     * only prints JSON errors.
     */
    public void controlCommand(int type) {
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("type", type);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg_type", "SYSTEM_COMMAND");
            jsonObject.put("timestamp", new Date().getTime() / 1000);
            jsonObject.put("data", dataObject);
            mVideoRoom.setSession(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Requests the screen list with an empty data object. The reply GET_DEVICEINFOS_RESPONSE goes
     * to getDeviceDetailInfos. The request is sent when the data channel opens, when the toolbar
     * is shown, and on DISPLAY_CHANGED.
     */
    public void getAllScreens() {
        // 创建 JSONObject 并添加数据
        try {
            JSONObject dataObject = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg_type", "GET_DEVICEINFOS");
            jsonObject.put("timestamp", new Date().getTime() / 1000);
            jsonObject.put("data", dataObject);
            mVideoRoom.setSession(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the device's periodic HARDWARE_INFO messages on or off with data.enable.
     */
    public void getHardwareInfoToServer(boolean isOpen) {
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("enable", isOpen);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg_type", "ENABLE_HARDWRAE_INFO_PUSH");
            jsonObject.put("timestamp", new Date().getTime() / 1000);
            jsonObject.put("data", dataObject);
            mVideoRoom.setSession(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        deviceViewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        mMyId = getIntent().getLongExtra("myId", 0);
        iceServers = getIntent().getStringExtra("iceServers");

        mRemoteUserId = getIntent().getLongExtra("remoteUserId", 0);
        // getExtras().getLong returns 0 when deviceId is absent, the same default as the other
        // long extras.
        deviceId = getIntent().getExtras().getLong("deviceId");

        mUserName = getIntent().getStringExtra("username");
        avatar = getIntent().getStringExtra("avatar");
        // The static field gets the raw extra before the fallback below. It can therefore hold
        // null while mRoomName holds the default room name.
        ControlApplication.currentConnectAuthCode = mRoomName = getIntent().getStringExtra("roomname");
        String session = getIntent().getStringExtra("session");
        String resolution = getIntent().getExtras().getString("video_resolution");
        // Expects the video_resolution extra to be present. An empty string keeps the 640x480
        // default.
        if (!resolution.isEmpty()) {
            mVideoResolution = resolution;
        }

        if (mRoomName == null || mRoomName.isEmpty()) {
            mRoomName = getString(R.string.pref_default_room_name);
        }

        // Every sender and login go through mVideoRoom, so nothing may send before this line runs.
        mVideoRoom = RtcChatVendor.create(getApplication(), session);

        // iceServers: JSON 数组, 每项包含加密的 url, username, credential
        if (!TextUtils.isEmpty(iceServers)) {
            // Each entry's url, username and credential are decoded by EncryptUtil and passed to
            // publishStream. The loop is inside one try, so the first failing entry, such as one
            // that is not a JSON object, logs the error and skips the rest.
            try {
                JSONArray iceServersArray = new JSONArray(iceServers);
                for (int i = 0; i < iceServersArray.length(); i++) {
                    JSONObject serverObj = iceServersArray.optJSONObject(i);
                    String url = EncryptUtil.getInstance().decodeData(serverObj.optString("url"));
                    String username = EncryptUtil.getInstance().decodeData(serverObj.optString("username"));
                    String credential = EncryptUtil.getInstance().decodeData(serverObj.optString("credential"));
                    mVideoRoom.publishStream(url, username, credential);
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }

        initRemoteVideoView(mRTCVideoView);

        mWindowsDesktopView.setWindowsMotionEvent(mWindowsEventListener);
        mWindowsDesktopView.setWindowsInputListener(this);

        mWindowsDesktopView.setClickListener(new PointerCallback() {

            @Override
            public void onDragStart(float x, float y) {
                // Finds where the pointer button sits relative to the video view and sends a
                // TOUCHEVENT move there. If the finger is within 100 px of the bottom or right
                // edge, the video is shifted up by 200 px or left by 100 px. Example: a 1920x1080
                // window with y 1000 gives distanceBottom 80, so translationY is -200.
                try {
                    // 获取button的位置
                    int[] buttonLocation = new int[2];
                    int[] parentLocation = new int[2];

                    binding.windowsVirtualMenuView.controlMousePointer.getLocationOnScreen(buttonLocation);
                    mRTCVideoView.getLocationOnScreen(parentLocation);

                    // 计算button相对于父布局的坐标
                    int offsetX = buttonLocation[0] - parentLocation[0];
                    int offsetY = buttonLocation[1] - parentLocation[1];

                    // 获取容器的宽高
                    int[] windowSize = mWindowsDesktopView.getWindowSize();
                    int containerWidth = windowSize[0];
                    int containerHeight = windowSize[1];
                    // 计算距离
                    int distanceRight = (int) (containerWidth - x);
                    int distanceBottom = (int) (containerHeight - y);


                    if (distanceBottom < 100) {
                        mRTCVideoView.setTranslationY(-200);
                    } else {
                        mRTCVideoView.setTranslationY(0);
                    }

                    if (distanceRight < 100) {
                        mRTCVideoView.setTranslationX(-100);
                    } else {
                        mRTCVideoView.setTranslationX(0);
                    }


                    sendTouchEvent(0, 2, 0, offsetX, offsetY);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDragMove(float x, float y) {
                // A drag step sends button 2 with state 1 and then state 0, clickCount 1, at
                // (0,0). The drag coordinates are not used.
                sendMouseEvent(2, 1, 1, 0, 0);
                sendMouseEvent(2, 0, 1, 0, 0);
            }

            @Override
            public void onDragEnd(float x, float y) {
                sendMouseEvent(2, 0, 2, 0, 0);
            }

            @Override
            public void onScale(float x, float y) {
                sendMouseEvent(0, 0, 2, 0, 0);
            }

            @Override
            public void onFling(float distanceX, float distanceY) {
                // Fling distances are sent as the x and y fields, and sendEvent truncates them to
                // int, so 12.9 becomes 12.
                sendMouseEvent(0, 1, 1, distanceX, distanceY);
                sendMouseEvent(0, 0, 1, distanceX, distanceY);
            }
        });
    }

    @Override
    public void initData() {
        // 初始化屏幕清晰度, 刷新率
        screenFps = screenFpsList.get(0);
        screenQuality = screenQualityList.get(1);
    }

    /**
     * Forces font scale to 0.85 no matter what the system setting is. Example: density 3.0 gives
     * scaledDensity 2.55, so 16sp text draws at 40.8 px instead of 48.
     */
    public void initFontScale() {
        // Get current configuration
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 0.85f; // Set the new font scale

        // Create a DisplayMetrics object
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Apply the font scale to the DisplayMetrics
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;

        // Update the resources configuration
        getResources().updateConfiguration(configuration, displayMetrics);
    }


    @Override
    public void initView() {
        hideSystemUI();
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        keepScreenOn();
        initFontScale();

        initMouseEvent(this);

        // Must be looked up before init(), which configures this view.
        mRTCVideoView = findViewById(R.id.remote_rtc_video_view);

        binding.toolbarOff.setVisibility(View.GONE);

        binding.windowsVirtualMenuView.windowsVirtualMenuView.setVisibility(View.GONE);


        controlRollerDown = findViewById(R.id.control_roller_down);
        btnMouse = findViewById(R.id.btn_mouse);
        btnMouse.setVisibility(View.GONE);
        setBtnMouse();
        // A second click within 300 ms switches to touch mode and shows the floating mouse button.
        // Any other click scrolls by -1. The first click of a double click has already sent that
        // scroll.
        controlRollerDown.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = 0;

            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime < 300) {
                    // 执行双击操作
                    binding.windowsVirtualMenuView.windowsVirtualMenuView.setVisibility(View.GONE);
                    btnMouse.setVisibility(View.VISIBLE);
                    mouseMode = 1;
                } else {
                    mWindowsEventListener.onMouseWheel(-1f);
                }
                lastClickTime = clickTime;
            }
        });
        // Tapping the floating button goes back to pointer mode and hides the button. setBtnMouse
        // decides which touches count as taps.
        btnMouse.setOnClickListener(v -> {
            binding.windowsVirtualMenuView.windowsVirtualMenuView.setVisibility(View.VISIBLE);
            btnMouse.setVisibility(View.GONE);
            ToastUtils.showCustomToast(this,"指针模式");
            mouseMode = 0;
        });

        binding.windowsVirtualMenuView.controlRollerUp.setOnClickListener(v -> {
        });
        binding.controlToolbar.toolbarContent.setVisibility(View.GONE);
        // Hiding the toolbar stops the hardware push and clears both popup states so the next open
        // starts fresh. Showing it requests the screen list again.
        binding.btnLaunch.setOnClickListener(v -> {
            View menu = binding.controlToolbar.toolbarContent;
            if (menu.getVisibility() == View.VISIBLE) {
                menu.setVisibility(View.GONE);  // 隐藏内容
                getHardwareInfoToServer(false);
                showLayoutResId = 0;
                infoLayoutResId = -1;
                if (popupWindowInfo != null) {
                    popupWindowInfo.dismiss();
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            } else {
                getAllScreens();
                menu.setVisibility(View.VISIBLE);  // 显示内容
            }
        });

        initControlToolbar();

        binding.controlToolbar.btnExit.setOnClickListener(v -> {
            // After confirmation the session end is sent over MQTT. Only on success does the app
            // return to MainActivity and finish. On failure the activity stays as it is.
            DialogUtils.showConfirmDialog(this, "确定要断开连接？", new DialogUtils.OnConfirmListener() {
                @Override
                public void confirm(Object data) {
                    DeviceManager.getInstance().sendSessionEnd(mRemoteUserId, deviceId, 0, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken arg0) {
                            Intent mainActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
                            RtcDesktopActivity.this.startActivity(mainActivityIntent);
                            RtcDesktopActivity.this.finish();
                        }

                        @Override
                        public void onFailure(IMqttToken arg0, Throwable arg1) {

                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        });
        // Must be set before init(), which registers the gesture and input callbacks on it.
        mWindowsDesktopView = findViewById(R.id.windows_desktop_view);

        // Shown in onPause and dismissed in onResume and onDestroy.
        miniScreenView = new FloatWindowManager(this);

        init();
        binding.toolbarOff.setVisibility(View.GONE);
        binding.tvContentDesc.setVisibility(View.INVISIBLE);


        // Each click, including the automatic one below, restarts the fake progress and the
        // 30-second timeout, then joins the room again.
        binding.btnConnect.setOnClickListener((v) -> {
            binding.btnConnect.setText("重新连接");
            binding.tvContentDesc.setText("正在建立连接，请等待");
            binding.tvContentDesc.setVisibility(View.VISIBLE);
            updateProgressTo99();
            connectTimeoutTimer.start();
            login();
        });

        binding.btnClose.setOnClickListener((v) -> finish());
        // Starts the first connection attempt without user input.
        binding.btnConnect.performClick();
    }

    float mAlpha = 0;


    /**
     * Joins the room for mMyId, mRemoteUserId and deviceId. The callback attaches the remote
     * stream, handles data-channel JSON, and starts the session on connection status codes.
     * onResume calls this again after a stop.
     */
    public void login() {

        AppLog.info("开始登录: mRoomName:" + mRoomName + " mUserId:" + mMyId + "mRemoteUserId:" + mRemoteUserId);
        mVideoRoom.joinRoom(mMyId, mRemoteUserId, deviceId, new RtcClient.VideoCallListener() {
            @Override
            public void onUserStream(long userId, String stream) {
                AppLog.info("onRemoteRender");
                try {
                    // The remote track renders into mRTCVideoView. If attaching fails, the view is
                    // released and no video is shown.
                    mVideoRoom.getVideoTrack(stream).addSink(mRTCVideoView);
                } catch (Throwable t) {
                    t.printStackTrace();
                    ChannelLogger.error(TAG, "Failed to add renderer", t.getMessage());
                    mRTCVideoView.release();
                }
            }

            @Override
            public void onUserLeft(long userId, String stream) {

            }

            @Override
            public void onLocalStream(String stream) {
                ChannelLogger.error(TAG, "onLocalRender", "s:" + stream);
            }

            @Override
            public void onStreamTag(String tag, String message) {
                // Handles JSON messages from the device on the data channel. Each message's
                // msg_type picks the handler; any parse error is logged and the message dropped.
                try {
                    JSONObject jsonObject;

                    jsonObject = new JSONObject(message);
                    String msgType = jsonObject.getString("msg_type");
                    if ("GET_DEVICEINFOS_RESPONSE".equalsIgnoreCase(msgType)) { // 获取设备屏幕接口
                        try {
                            getDeviceDetailInfos(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Each value goes through toString before parseDouble, so JSON numbers and
                    // numeric strings both parse. Values are then rounded, so 45.6 gives 46. A
                    // missing key throws, and the outer catch drops the message.
                    if ("HARDWARE_INFO".equalsIgnoreCase(msgType)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        double cpuTemperature = Double.parseDouble(data.get("cpuTemperature").toString());
                        int cpuTemperatureInt = (int) Math.round(cpuTemperature);
                        double gpuTemperature = Double.parseDouble(data.get("gpuTemperature").toString());
                        int gpuTemperatureInt = (int) Math.round(gpuTemperature);
                        double memoryUsage = Double.parseDouble(data.get("memoryUsage").toString());
                        int memoryUsageInt = (int) Math.round(memoryUsage);
                        double diskUsage = Double.parseDouble(data.get("diskUsage").toString());
                        int diskUsageInt = (int) Math.round(diskUsage);

                        // The TextViews are updated on the UI thread, whatever thread delivered
                        // the message.
                        runOnUiThread(() -> {
                            updateHardwareInfo(gpuTemperatureInt, cpuTemperatureInt, diskUsageInt, memoryUsageInt);
                        });
                    }

                    if ("DISPLAY_CHANGED".equalsIgnoreCase(msgType)) {
                        // The screen list is fetched again so deviceScreenList matches the
                        // device's new displays.
                        getAllScreens();
                    }
                    // These reply types are matched exactly by HashSet.contains, unlike the
                    // equalsIgnoreCase checks above. Each reply's "message" text is shown as a
                    // toast.
                    HashSet<String> msgTypes = new HashSet<>(Arrays.asList("REFRESH_RATE_CHANGED_COMPLETED",
                            "SETPRIVACYSCREENSTATE_RESPONSE", "DEVICE_SWITCH_RESPONSE",
                            "RESOLUTION_CHANGED_RESPONSED"));
                    if (msgTypes.contains(msgType)) {
                        runOnUiThread(() -> {
                            showResponseMessage(jsonObject);
                        });
                    }

                } catch (Exception e) {
                    AppLog.error(e);
                }
            }

            // Writes to the TextViews bound by showPopup for the device-status layout.
            private void updateHardwareInfo(int gpuTemperatureInt, int cpuTemperatureInt, int diskUsageInt, int memoryUsageInt) {
                tvDeviceGPU.setText("" + gpuTemperatureInt);
                tvDeviceCPU.setText("" + cpuTemperatureInt);
                tvDeviceHardDisk.setText("" + diskUsageInt);
                tvDeviceMemory.setText("" + memoryUsageInt);
            }

            private void showResponseMessage(JSONObject jsonObject) {
                // A reply without "message" becomes a RuntimeException on the UI thread. The
                // Runnable runs outside onStreamTag's try block, so that catch does not cover it.
                try {
                    ToastUtils.show(RtcDesktopActivity.this, jsonObject.get("message").toString());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onConnectionStatus(int status) {
                AppLog.info("login: onEvent:" + status);
                // Status 1000 starts the session directly. Status 2000 does so only while
                // mVideoRoom reports a connection, and first calls mVideoRoom.startSession. Other
                // codes are only logged.
                switch (status) {
                    case 1000:
                        startSessionFromActivity(RtcDesktopActivity.this);
                        break;
                    case 2000:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        if (mVideoRoom.isConnected()) {
                            mVideoRoom.startSession();
                            startSessionFromActivity(RtcDesktopActivity.this);
                        }
                        break;
                }
            }

            @Override
            public void onDataChannelState(String name, DataChannel.State state) {
                // The screen list is requested as soon as the channel opens, so the screen toolbar
                // has data before the user opens it.
                if (state == DataChannel.State.OPEN) {
                    getAllScreens();
                }
            }


            @Override
            public boolean isCallActive() {
                return true;
            }

            @Override
            public void onSessionReady() {

            }

            @Override
            public void onFeedLeft(long localUserId) {
                // Clears every activity known to AppManager and starts MainActivity in a new task.
                // The flag is needed because the start does not come from a normal back-stack
                // launch.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showCustomToast(RtcDesktopActivity.this, "设备断开");
                        AppManager.getInstance().clear();
                        Intent intent = new Intent(RtcDesktopActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        startActivity(intent);
                    }
                });
            }

        });
    }

    /**
     * Replaces deviceScreenList with the Gson-parsed list and keeps selectScreen in range. It
     * marks that screen checked, builds the display labels, and creates a new adapter. An empty or
     * null list leaves the old adapter and labels in place.
     */
    private void getDeviceDetailInfos(JSONObject jsonObject) throws JSONException {
        JSONObject dataObj = jsonObject.getJSONObject("data");
        JSONArray deviceDetailInfosArray = dataObj.getJSONArray("deviceDetailInfos");
        deviceScreenList.clear();

        Gson gson = new Gson();
        Type listType = new TypeToken<List<DeviceDetailInfo>>() {
        }.getType();
        List<DeviceDetailInfo> deviceDetailInfos = gson.fromJson(deviceDetailInfosArray.toString(), listType);
        deviceScreenList = deviceDetailInfos;
        if (deviceDetailInfos != null && !deviceDetailInfos.isEmpty()) {
            // 默认选中当前屏幕
            if (selectScreen >= deviceScreenList.size()) {
                selectScreen = 0;
            }
            deviceScreenList.get(selectScreen).setCheck(true);
            deviceScreenList.forEach(i -> {
                List<String> resolutionsStr = new ArrayList<>();
                for (String r : i.getResolutions()) {
                    // Keeps the third and fourth comma-separated fields as the label. Example:
                    // "0,0,1920,1080" gives "1920x1080", and entries with fewer than four parts
                    // are skipped.
                    String[] arr = r.split(",");
                    if (arr.length >= 4) {
                        String str = arr[2] + "x" + arr[3];
                        resolutionsStr.add(str);
                    }
                }
                i.setResolutionsStr(resolutionsStr);
            });

            screenWindowsAdapter = new ScreenWindowsAdapter(deviceScreenList);

            screenResolutionList = deviceScreenList.get(selectScreen).getResolutionsStr();

            // The resolution label is set only the first time. Later lists keep the user's last
            // choice.
            if (screenResolution == null) {
                DeviceDetailInfo info = deviceScreenList.get(selectScreen);
                if (info != null) {
                    int currentResolution = info.getResolutions().indexOf(info.getResolution());
                    String resolution = info.getResolutions().get(currentResolution);
                    String[] arr = resolution.split(",");
                    if (arr.length == 4) {
                        screenResolution = arr[2] + "x" + arr[3];
                    }
                }
            }
        }
    }


    public void setBtnMouse() {
        // Lets the floating mouse button be dragged and still be tapped. On down, the offset
        // between the view position and the raw touch is stored. On move, that offset is added
        // back. On up, a movement under 10 px on both axes counts as a click. Example: view at x
        // 200 and touch at 250 gives offset -50, so touch 400 moves the view to 350.
        btnMouse.setOnTouchListener(new View.OnTouchListener() {
            private final int clickSlop = 10; // 定义点击的阈值
            private float downRawX, downRawY;
            private float offsetX, offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录初始触摸点
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        // 记录控件初始位置
                        offsetX = v.getX() - downRawX;
                        offsetY = v.getY() - downRawY;

                        return true; // 返回 true 以继续处理后续事件

                    case MotionEvent.ACTION_MOVE:
                        // 计算新位置并设置
                        float newX = event.getRawX() + offsetX;
                        float newY = event.getRawY() + offsetY;
                        v.setX(newX);
                        v.setY(newY);
                        return true;

                    case MotionEvent.ACTION_UP:
                        // 检查用户的触摸事件是否超出阈值
                        float upRawX = event.getRawX();
                        float upRawY = event.getRawY();
                        float deltaX = Math.abs(upRawX - downRawX);
                        float deltaY = Math.abs(upRawY - downRawY);

                        if (deltaX < clickSlop && deltaY < clickSlop) {
                            // 如果没有超出阈值，则调用 performClick
                            v.performClick();
                        }
                        return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onDestroy() {
        // The connect timer is set to null after cancel, so nothing in this class may start it
        // again after destroy.
        super.onDestroy();
        stopBaiduRtcRoom();
        if (miniScreenView != null) {
            miniScreenView.dismiss();
            miniScreenView = null;
        }
        if (connectTimeoutTimer != null) {
            connectTimeoutTimer.cancel();
            connectTimeoutTimer = null;
        }
        ControlApplication.currentConnectAuthCode = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Stops the session, releases the renderer and destroys the room in that order, then tells the
     * view model to disconnect the device for mRoomName. isStopped makes onResume log in again.
     */
    public void stopBaiduRtcRoom() {
        isStopped = true;
        mVideoRoom.stopSession();
        mRTCVideoView.release();
        mVideoRoom.destroy();
        deviceViewModel.disconnectDevice(mRoomName);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the activity is paused the floating mini view is shown. onResume removes it.
        if (miniScreenView != null) {
            miniScreenView.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStopped) {
            login();
        }
        if (miniScreenView != null) {
            miniScreenView.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector is built on the first touch and tied to the view that received it. Later
        // touches reuse it, even if they come from another view. Returning true consumes every
        // touch.
        if (mWindowsGestureDetector == null) {
            mWindowsGestureDetector = new TouchGestureDetector(v);
            mWindowsGestureDetector.setMouseListener(mWindowsEventListener);
        }
        mWindowsGestureDetector.onTouchEvent(event);
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while hovering sends a move and a right click at the hover point. The key is
        // consumed even when no point is available. Otherwise the normal back handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mWindowsDesktopView.isHovering()) {
                float[] point = mWindowsDesktopView.getMouseHoverEvent();
                if (point != null) {
                    AppLog.info("onKeyDown: MouseRightDown");
                    float x = point[0];
                    float y = point[1];
                    sendEventMouseMove(x, y);
                    sendEventMouseRightDown(x, y);
                    sendEventMouseRightUp(x, y);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextChange(CharSequence inputContent) {
        // Text is sent with key -1. A key code is sent with no text.
        sendInputEvent(inputContent, -1);
    }

    @Override
    public void onKeyCode(int keyCode) {
        sendInputEvent(null, keyCode);
    }

    /**
     * These public helpers click or move at the origin or send a wheel delta, using the same
     * encoders as the gesture callbacks.
     */
    public void onMouseLeft() {
        sendEventMouseLeftDown(0, 0);
        sendEventMouseLeftUp(0, 0);
    }

    public void onMouseMove(float x, float y) {
        sendEventMouseMove(x, y);
    }

    public void onMouseRight() {
        sendEventMouseRightDown(0, 0);
        sendEventMouseRightUp(0, 0);
    }

    public void onMouseWheel(float delta) {
        sendEventWheel(delta);
    }

    /**
     * 发送触摸事件
     */
    public void sendTouchEvent(int action, int state, int clickCount, float x, float y) {
        // TOUCHEVENT carries the action in the button field.
        sendEvent(action, state, clickCount, x, y, "TOUCHEVENT");
    }

    /**
     * MOUSEBUTTON messages have the same data fields as TOUCHEVENT, with a different type string.
     */
    public void sendMouseEvent(int button, int state, int clickCount, float x, float y) {
        sendEvent(button, state, clickCount, x, y, "MOUSEBUTTON");
    }

    public void sendRightButtonEvent(int state, int clickCount, float x, float y) {
        // For the touch encoders, 2 stands for the right button and 0 for the left.
        sendTouchEvent(2, state, clickCount, x, y);
    }

    public void sendLeftButtonEvent(int state, int clickCount, float x, float y) {
        sendTouchEvent(0, state, clickCount, x, y);
    }

    /**
     * 发送事件消息
     *
     * @param button     鼠标按键
     * @param state      鼠标事件状态
     * @param clickCount 鼠标点击次数
     * @param x          当前 x 轴坐标值
     * @param y          当前 y 轴坐标值
     * @param type       鼠标事件类型 TOUCHEVENT,MOUSEBUTTON
     */
    public void sendEvent(int button, int state, int clickCount, float x, float y, String type) {
        // Builds
        // {"msg_type":"REMOTE_CONTROL","data":{"type":type,"data":{button,clickCount,state,x,y,w,h}}}
        // through wrap. Example: (123.7, 45.2) in a 1080x720 view gives x 123, y 45, w 1080, h
        // 720.
        try {
            JSONObject dataJson = new JSONObject();
            JSONObject data = new JSONObject();
            dataJson.put("data", data);
            dataJson.put("type", type);

            data.put("button", button);
            data.put("clickCount", clickCount);
            data.put("state", state);
            int[] screenSize = mWindowsDesktopView.getWindowSize();
            data.put("x", (int) x);
            data.put("y", (int) y);
            data.put("w", screenSize[0]);
            data.put("h", screenSize[1]);

            AppLog.info("rtc.sendData: userId %s %s", mRemoteUserId, wrap(dataJson));
            sendEventMessage(wrap(dataJson));
        } catch (JSONException e) {
            AppLog.error(e);
            e.printStackTrace();
        }
    }

    /**
     * The wheel message has a different shape. It is not wrapped, it uses the integer type 2
     * instead of a string, and its inner data holds only the delta.
     */
    public void sendEventWheel(float delta) {
        try {
            JSONObject dataJson = new JSONObject();
            JSONObject data = new JSONObject();
            JSONObject data1 = new JSONObject();
            dataJson.put("msg_type", "REMOTE_CONTROL");
            dataJson.put("data", data1);

            data1.put("type", 2);
            data1.put("data", data);

            mWindowsDesktopView.getWindowSize();
            data.put("delta", delta);

            AppLog.info("rtc.sendData: userId %s %s", mRemoteUserId, dataJson);
            AppLog.info("mqtt连接状态:" + ControlApplication.getInstance().getMqttClient().isConnected());
            sendEventMessage(dataJson);
        } catch (JSONException e) {
            AppLog.error(e);
            e.printStackTrace();
        }
    }

    public void sendEventMouseLeftUp(float x, float y) {
        AppLog.info("event: MouseLeftUp");
        // State and clickCount per event: left down is 1/0, left up is 0/0, single tap is 0/1,
        // double tap is 0/2, move is 2/0, right down is 1/1 and right up is 0/2.
        sendLeftButtonEvent(0, 0, x, y);
    }

    public void sendEventMouseLeftDown(float x, float y) {
        AppLog.info("event: MouseLeftDown");
        sendLeftButtonEvent(1, 0, x, y);
    }

    public void sendEventMouseLeftSingleTap(float x, float y) {
        AppLog.info("event: LeftSingleTap");
        sendLeftButtonEvent(0, 1, x, y);
    }

    public void sendEventMouseLeftDoubleTap(float x, float y) {
        AppLog.info("event: LeftDoubleTap");
        sendLeftButtonEvent(0, 2, x, y);
    }

    public void sendEventMouseMove(float x, float y) {
        AppLog.info("event: MouseLeftMove");
        sendTouchEvent(0, 2, 0, x, y);
    }

    public void sendEventMouseRightDown(float x, float y) {
        AppLog.info("event: MouseRightDown");
        sendRightButtonEvent(1, 1, x, y);
    }

    public void sendEventMouseRightUp(float x, float y) {
        AppLog.info("event: MouseRightUp");
        sendRightButtonEvent(0, 2, x, y);
    }


    public void sendEventMessage(JSONObject jsonObject) {
        // Every outgoing control and input message goes through the session's setSession call as a
        // JSON string.
        mVideoRoom.setSession(jsonObject.toString());
    }

    public void sendInputEvent(CharSequence inputContent, int key) {
        try {
            // With org.json, putting a null value removes the key, so a key-only event has no
            // "text" field. Key is forced to -1 whenever text is present.
            JSONObject data = new JSONObject();
            JSONObject data1 = new JSONObject();
            data.put("data", data1);
            data.put("type", "SOFTKEYBOARD");

            data1.put("text", inputContent);
            data1.put("key", inputContent != null ? -1 : key);

            // 不记录输入内容, 可能包含密码
            AppLog.info("rtc.sendInputText: userId %s", mRemoteUserId);
            AppLog.info("mqtt连接状态:" + ControlApplication.getInstance().getMqttClient().isConnected());
            sendEventMessage(wrap(data));
        } catch (JSONException e) {
            AppLog.error(e);
            e.printStackTrace();
        }
    }


    /**
     * 添加REMOTE_CONTROL在外层
     *
     * @param data json
     * @return json
     */
    public JSONObject wrap(JSONObject data) {
        // Returns null if building the wrapper throws.
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("msg_type", "REMOTE_CONTROL");
            result.put("data", data);
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    /**
     * Sends the raw resolution string for the selected screen's deviceName. The reply
     * RESOLUTION_CHANGED_RESPONSED is shown as a toast.
     */
    public void switchResolution(String resolution) {
        try {
            String deviceName = deviceScreenList.get(selectScreen).getDeviceName();
            JSONObject dataObject = new JSONObject();
            dataObject.put("deviceName", deviceName);
            dataObject.put("resolution", resolution);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg_type", "RESOLUTION_CHANGED");
            jsonObject.put("timestamp", new Date().getTime() / 1000);
            jsonObject.put("data", dataObject);
            mVideoRoom.setSession(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The device answers with REFRESH_RATE_CHANGED_COMPLETED, which is shown as a toast.
     */
    public void switchRefreshRate(String fps) {
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("refreshRate", fps);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg_type", "REFRESH_RATE_CHANGED");
            jsonObject.put("timestamp", new Date().getTime() / 1000);
            jsonObject.put("data", dataObject);
            mVideoRoom.setSession(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * quality is the index of the clicked entry in screenQualityList.
     */
    public void switchDesktopQuality(int quality) {
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("quality", quality);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg_type", "VIDEOQUALITY_CHANGED");
            jsonObject.put("timestamp", new Date().getTime() / 1000);
            jsonObject.put("data", dataObject);
            mVideoRoom.setSession(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply SETPRIVACYSCREENSTATE_RESPONSE is shown as a toast.
     */
    public void privacyScreen(boolean status) {
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("enable", status);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg_type", "SETPRIVACYSCREENSTATE");
            jsonObject.put("timestamp", new Date().getTime() / 1000);
            jsonObject.put("data", dataObject);
            mVideoRoom.setSession(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the device to switch to the selected screen at its current raw resolution. The reply
     * type is DEVICE_SWITCH_RESPONSE.
     */
    public void switchingScreens() {
        try {
            DeviceDetailInfo info = deviceScreenList.get(selectScreen);
            if (info != null) {
                JSONObject dataObject = new JSONObject();
                dataObject.put("screenId", info.getId());
                dataObject.put("resolution", info.getResolution());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msg_type", "DEVICE_SWITCH");
                jsonObject.put("timestamp", new Date().getTime() / 1000);
                jsonObject.put("data", dataObject);
                mVideoRoom.setSession(jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static access to getDeviceDetailInfos that rethrows its checked JSONException without
     * declaring it.
     */
    public static void fetchDeviceDetailInfos(RtcDesktopActivity self, JSONObject n) {
        try {
            self.getDeviceDetailInfos(n);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the compiler does not require a
        // throws clause. The cast has no effect at runtime and the original throwable propagates.
        // The method never returns normally.
        throw (T) thrown;
    }

    /**
     * This also updates mVisibleHeight, so a call here can change what the layout listener sees on
     * its next check.
     */
    public static boolean isKeyboardVisible(RtcDesktopActivity self) {
        return self.isVisibleKeyboard();
    }

    @Override
    public ActivityRtcDesktopBinding getViewBinding() {
        return ActivityRtcDesktopBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttBreakEvent(MqttConnectionFailedEvent event) {
        // Only the topmost activity reacts, so a single disconnect dialog appears.
        if (AppManager.getInstance().getLastActivity() != this) {
            return;
        }

        runOnUiThread(() -> {
            BasePopupView popupView = new AffirmPopup(this, "连接已断开", 0, new PopupCallback() {
                @Override
                public void onOK() {
                    // 发送结束指令
                    DeviceManager.getInstance().sendSessionEnd(mRemoteUserId, deviceId, 0, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken arg0) {
                            AppManager.getInstance().clear();
                            Intent intent = new Intent(RtcDesktopActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onFailure(IMqttToken arg0, Throwable arg1) {
                            onSuccess(arg0);
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            }, false);
            if (!popupView.isShow()) {
                new XPopup.Builder(this).asCustom(popupView).show();
            }
        });
    }

    /**
     * Maps taps to the same encoders as the touch gestures: a single tap releases the left button,
     * a double-tap press and release give a right click, a long press presses the left button, and
     * a scroll start moves the pointer.
     */
    public class MouseGestureListener extends TapGestureDetector.TapListenerAdapter {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            sendEventMouseLeftUp(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onDoubleTapDown(MotionEvent e) {
            sendEventMouseRightDown(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onLongPress(MotionEvent e) {
            // The first long press in a 300 ms window also sends a move to its point. The
            // left-button down is sent on every call.
            if (moveMouse) {
                moveMouse = false;
                onScrollBegin(e);
                mMainHandler.postDelayed(() -> {
                    moveMouse = true;
                }, 300);
            }
            sendEventMouseLeftDown(e.getX(), e.getY());
            return true;
        }


        @Override
        public boolean onDoubleTapUp(MotionEvent e) {
            sendEventMouseRightUp(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onScrollBegin(MotionEvent e) {
            sendEventMouseMove(e.getX(), e.getY());
            return true;
        }
    }
}
