/*
 * An Android application that, on creation, sets up MMKV, starts the MQTT client service, restores
 * the stored user, builds the AppStore and DataCenter, and registers itself on EventBus before
 * initialising plugins, the activity stack, the status bar, logging and Sentry. Login state (user
 * JSON, UID, token, MQTT info, ICE servers) is kept in PreferenceStore and copied lazily into
 * fields the first time a getter reads it. clearCurrentLoginInfo drops both the stored and cached
 * copies. startFileSession starts and binds a file-session service, and sendData and sendText
 * reach that service only after the binding callback has stored it. A token-expired event with
 * code 401 stops MQTT, exits and opens the login screen.
 */
package com.milerix.cc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Configuration;

import com.base.frame.XApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.IceServer;
import com.milerix.cc.bean.MqttInfo;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.mqtt.DataCenter;
import com.milerix.cc.mqtt.MqttRequestWrapper;
import com.milerix.cc.mqtt.service.CustomMqttClient;
import com.milerix.cc.service.FileSessionService;
import com.milerix.cc.service.MqttService;
import com.milerix.cc.ui.login.LoginActivity;
import com.milerix.cc.util.CommUtil;
import com.milerix.cc.util.FileManages;

import plugin.PluginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import helper.PreferenceStore;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;

import java.lang.reflect.Type;
import java.util.List;

import com.dordabex.mvvmhabit.net.TokenExpiredEvent;
import logging.AppLog;

import org.greenrobot.eventbus.ThreadMode;

import app.activity.ActivityStackManager;

import statusbar.StatusBarUtils;

/**
 * Implementing Configuration.Provider makes WorkManager take its configuration from
 * getWorkManagerConfiguration instead of its default initialiser.
 */
public class ControlApplication extends XApplication implements Configuration.Provider {
    public boolean pcConnected = false;
    public boolean cardConnected = false;
    public long connectUserId = 0;

    private static ControlApplication mInstance;

    private UserBean currentUserBean;
    private MqttInfo mqttInfo;
    private List<IceServer> iceServerList;
    private DataCenter dataCenter;
    private FileManages fileManages;

    /**
     * UID of current login user.
     */
    private static long uid;
    /**
     * These are static, so they are shared by every instance; only the FileSessionConnection
     * callbacks set or clear the service.
     */
    private static FileSessionService mFileSessionService;

    /**
     * True from onServiceConnected until a disconnect or stopFileSession, and stopFileSession does
     * nothing while it is false.
     */
    private boolean mFileSessionBound;

    private MqttRequestWrapper requestWrapper;

    private static CustomMqttClient mqttClient;

    private final Gson gson = new Gson();

    /**
     * The same connection object is used for both bind and unbind, because unbindService must
     * receive the object that was bound.
     */
    private FileSessionConnection fileSessionServiceConnection = new FileSessionConnection();


    public static String currentConnectAuthCode;

    public MutableLiveData<Device> connectDeviceData = new MutableLiveData<>();
    private AppStore appStore;

    /**
     * After onCreate, this returns the system-created application that onCreate stored in
     * mInstance.
     */
    public static ControlApplication getInstance() {
        if (mInstance == null) {
            mInstance = new ControlApplication();
        }
        return mInstance;
    }

    /**
     * Returns null if called before onCreate has built the AppStore.
     */
    public static AppStore getAppStore() {
        return getInstance().appStore;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Before init reads the first preference.
        MMKV.initialize(getApplicationContext());

        // Assigned before the steps below so that any getInstance call they make returns this
        // object rather than constructing another.
        mInstance = this;

        // Runs while appStore and dataCenter are still null, so getDataCenter would fall back to
        // DataCenter.getInstance() here.
        init();

        appStore = new AppStore(this);
        dataCenter = new DataCenter().init(this);

        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PluginManager.with(this).init();
        ActivityStackManager.getInstance().init(this);


        StatusBarUtils.init(this);
        AppLog.install(new AppLog.DefaultLogger());
        initSentry();
    }

    private void init() {
        initialMqtt();
        getCurrentUserBean();
    }

    private void initSentry() {
        SentryAndroid.init(this, options -> {
            // The beforeSend hook returns every event unchanged, so nothing is filtered.
            options.setBeforeSend((event, hint) -> event);
        });
        Sentry.setLevel(SentryLevel.ERROR);
    }

    private void initialMqtt() {
        // The client is held in a static field, and each call replaces it.
        mqttClient = new CustomMqttClient(this);
        mqttClient.start(MqttService.class);
    }

    public void clearCurrentLoginInfo() {
        // Removes the stored user, the UID, the token and the MQTT info, with their cached copies,
        // and marks the user logged out, so the next login starts afresh.
        PreferenceStore.getInstance().remove("current_login_user_gson_key");
        currentUserBean = null;
        PreferenceStore.getInstance().remove("UID");
        uid = 0;
        mqttInfo = null;
        // SplanActivity reads this flag to choose between auto-login and the login screen; the
        // cached ICE server list and its stored JSON are left as they are.
        PreferenceStore.getInstance().put("is_login", false);

        PreferenceStore.getInstance().remove("token");
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        preferenceStore.remove("current_mqtt_info_gson");
    }

    /**
     * The stored JSON is read only while the cache is null, so with no stored user the method
     * returns null and checks again on the next call; setCurrentUserBean changes only the cache.
     */
    public UserBean getCurrentUserBean() {
        if (currentUserBean == null) {
            String userGsonString = PreferenceStore.getInstance().getString("current_login_user_gson_key");
            if (!TextUtils.isEmpty(userGsonString)) {
                currentUserBean = gson.fromJson(userGsonString, UserBean.class);
            }
        }
        return currentUserBean;
    }

    public DataCenter getDataCenter() {
        // This fallback covers calls made before onCreate has assigned the field.
        if (dataCenter == null) {
            dataCenter = DataCenter.getInstance();
        }
        return dataCenter;
    }

    public FileManages getFileManages() {
        if (fileManages == null) {
            fileManages = new FileManages();
        }
        return fileManages;
    }

    /**
     * Parses a JSON array through a TypeToken for List<IceServer>. It stays null until
     * SplanViewModel has stored the "ice_server_info_json" entry or setIceServerList has been
     * called.
     */
    public List<IceServer> getIceServerList() {
        if (iceServerList == null) {
            String iceServerJson = PreferenceStore.getInstance().getString("ice_server_info_json");
            if (!TextUtils.isEmpty(iceServerJson)) {
                Type type = new TypeToken<List<IceServer>>() {
                }.getType();
                iceServerList = gson.fromJson(iceServerJson, type);
            }
        }
        return iceServerList;
    }

    /**
     * Reads the preference on every call, with no cached copy.
     */
    public boolean getIsLogin() {
        return PreferenceStore.getInstance().getBoolean("is_login");
    }

    public CustomMqttClient getMqttClient() {
        // Returns the client that initialMqtt created during onCreate.
        ControlApplication.getInstance();
        return mqttClient;
    }

    public MqttInfo getMqttInfo() {
        if (mqttInfo == null) {
            String preMqttInfoGson = PreferenceStore.getInstance().getString("current_mqtt_info_gson");
            if (!TextUtils.isEmpty(preMqttInfoGson)) {
                mqttInfo = gson.fromJson(preMqttInfoGson, MqttInfo.class);
            }
        }
        return mqttInfo;
    }

    /**
     * Returns null when there is neither a cached nor a stored user.
     */
    public String getNickName() {
        if (currentUserBean == null) {
            currentUserBean = getCurrentUserBean();
            if (currentUserBean != null) {
                return currentUserBean.getNickname();
            }
        } else {
            return currentUserBean.getNickname();
        }
        return null;
    }

    public MqttRequestWrapper getRequestWrapper() {
        if (requestWrapper == null) {
            requestWrapper = new MqttRequestWrapper();
        }
        return requestWrapper;
    }

    public String getToken() {
        return PreferenceStore.getInstance().getString("token");
    }

    /**
     * Any value below 1 counts as not loaded, so after clearCurrentLoginInfo sets it to 0 the next
     * call reads the UID preference again.
     */
    public long getUid() {
        if (uid < 1) {
            uid = PreferenceStore.getInstance().getLong("UID");
        }
        return uid;
    }

    /**
     * Both this and isFileSessionLogging are false until the service has bound.
     */
    public boolean isFileSessionConnected() {
        return mFileSessionService != null && mFileSessionService.isRoomJoined();
    }

    public boolean isFileSessionLogging() {
        return mFileSessionService != null && mFileSessionService.isSessionStarted();
    }

    /**
     * With ThreadMode.MAIN, EventBus delivers the event on the main thread whichever thread posted
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(TokenExpiredEvent event) {
        if (event == null) {
            return;
        }
        // Only code 401 is handled, and any other code is ignored.
        if (event.getCode() == 401) {
            ControlApplication.getInstance().getMqttClient().stop();
            CommUtil.exitApp();

            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * The next getFileManages call then builds a fresh instance.
     */
    public void resetFileManages() {
        fileManages = null;
    }

    /**
     * Data is dropped without notice while no service is bound.
     */
    public void sendData(byte[] data) {
        if (mFileSessionService != null) {
            mFileSessionService.sendData(data);
        }
    }

    public void sendText(String text) {
        new StringBuilder().append("text===").append(text);
        if (mFileSessionService != null) {
            mFileSessionService.sendText(text);
        }
    }

    public void setCurrentUserBean(UserBean currentUserBean) {
        this.currentUserBean = currentUserBean;
    }

    public void setIceServerList(List<IceServer> iceServerList) {
        this.iceServerList = iceServerList;
    }

    /**
     * Start FileSessionService
     */
    public void startFileSession(Context context, String session, long myId, long deviceId, long remoteId, String iceServer) {
        // The action string and extra keys are what FileSessionService receives from this intent.
        Intent intent = new Intent(context, FileSessionService.class);
        intent.setAction("START_SERVICE");
        intent.putExtra("session", session);
        intent.putExtra("myId", myId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("remoteUserId", remoteId);
        intent.putExtra("iceServers", iceServer);
        // startService keeps the service running on its own, and bindService then delivers the
        // binder to fileSessionServiceConnection asynchronously, so sendData called right after
        // this may still find no service.
        context.startService(intent);
        context.bindService(intent, fileSessionServiceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * WorkManager (MqttWorker) starts on first use with this configuration.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Builds a default WorkManager configuration.
        return new Configuration.Builder().build();
    }

    public void startMqtt() {
        ControlApplication.getInstance().getMqttClient().start(MqttService.class);
    }

    public void stopFileSession() {
        // Calling unbindService on a connection that is not bound throws IllegalArgumentException,
        // so the flag guards both the stop and the unbind.
        if (mFileSessionBound) {
            Intent it = new Intent(ControlApplication.getInstance(), FileSessionService.class);
            it.setAction("STOP_SERVICE");
            ControlApplication.getInstance().stopService(it);
            ControlApplication.getInstance().unbindService(fileSessionServiceConnection);
            mFileSessionBound = false;
        }
    }


    public final class FileSessionConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            ControlApplication.this.mFileSessionBound = true;
            // The binder is cast to FileSessionService.LocalBinder, so the service must return
            // that type from onBind.
            ControlApplication.mFileSessionService = ((FileSessionService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            ControlApplication.this.mFileSessionBound = false;
            // After a disconnect, isFileSessionConnected returns false and sendData and sendText
            // drop their input.
            ControlApplication.mFileSessionService = null;
        }
    }
}
