/*
 * Shows a connect screen whose connect button launches RtcDesktopActivity for the device held in
 * the application's connectDeviceData, and whose close button finishes the activity. connectDevice
 * builds the launch intent from three sources. It takes the Device and user id from
 * ControlApplication, the ICE server JSON from PreferenceStore, and media options from the default
 * SharedPreferences. Each preference falls back to a default when its key is unset, so a fresh
 * install still launches with fixed settings.
 */
package com.milerix.cc.ui.home.control;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.Device;
import com.milerix.cc.databinding.ActivityControlIndexBinding;
import com.milerix.cc.mqtt.util.JsonUtils;
import com.milerix.cc.util.Utils;

import helper.PreferenceStore;
import logging.AppLog;

public class ControlIndexActivity extends XBaseActivity<ActivityControlIndexBinding> {
    @Override
    public void initData() {
        binding.btnConnect.setOnClickListener(v -> {
            connectDevice();
        });
        binding.btnClose.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public ActivityControlIndexBinding getViewBinding() {
        return ActivityControlIndexBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    public void connectDevice() {
        // Reads the LiveData's current value. If nothing has been posted it is null, and the
        // getter call just below throws, which the catch turns into a log entry, so no activity
        // starts.
        Device device = ControlApplication.getInstance().connectDeviceData.getValue();
        try {
            long myId = ControlApplication.getInstance().getUid();
            // The device's auth code goes out as roomname, while session gets a fresh 12-character
            // random string, so each connect attempt carries its own session value.
            String session = device.getAuthCode();
            String keyprefVideoResolutionDefault = "video_resolution";
            Intent intent = new Intent(this, RtcDesktopActivity.class);
            intent.putExtra("iceServers", PreferenceStore.getInstance().getString("ice_server_info_json"));
            intent.putExtra("callMode", false);
            intent.putExtra("remoteUserId", device.getOwnerId());
            intent.putExtra("myId", myId);
            intent.putExtra("deviceId", device.getId());
            intent.putExtra("roomname", session);
            intent.putExtra("session", Utils.randomString(12));


            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            // The media server URL falls back to a string resource when the preference is unset,
            // and is forwarded under the extra name mediaserver.
            String keyprefMediaServerUrl = sharedPref.getString("key_media_server_url", getString(R.string.pref_default_media_server_url));
            boolean audioOnly = sharedPref.getBoolean("key_audio_only", false);
            boolean disableBuiltInNS = sharedPref.getBoolean("key_disable_builtin_ns", false);
            intent.putExtra("audio_only", audioOnly);
            intent.putExtra("disable_builtin_ns", disableBuiltInNS);
            // The resolution is read under key video_resolution, defaults to 640x480-12000kbps,
            // and is forwarded under the same extra name.
            String resolution = sharedPref.getString(keyprefVideoResolutionDefault, "640x480-12000kbps");
            intent.putExtra("video_resolution", resolution);
            // The current user bean is serialized with JsonUtils and passed as the username extra
            // in string form.
            intent.putExtra("username", JsonUtils.toJson(ControlApplication.getInstance().getCurrentUserBean()));
            intent.putExtra("mediaserver", keyprefMediaServerUrl);
            intent.putExtra("datachannel_test", sharedPref.getBoolean("key_datachannel_test", false));

            intent.putExtra("rtmp_url", sharedPref.getString("key_rtmp_url", ""));
            intent.putExtra("rtmp_mix", sharedPref.getBoolean("key_rtmp_mix", false));

            intent.putExtra("recording", sharedPref.getBoolean("key_recording", false));


            startActivity(intent);

        } catch (Exception e) {
            // Any exception while building or starting the intent is printed and logged. The user
            // sees no message and stays on this screen.
            e.printStackTrace();
            AppLog.error(e);
        }
    }
}
