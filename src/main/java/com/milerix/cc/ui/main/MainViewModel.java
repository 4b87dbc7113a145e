/*
 * Fetches MQTT connection info for the main screen. On success the info is saved as JSON in
 * preferences and MQTT is started. Failures are silently ignored, so nothing is retried.
 */
package com.milerix.cc.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.MqttInfo;
import com.milerix.cc.repository.UserModel;

import helper.PreferenceStore;

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<MqttInfo> mqttInfo = new MutableLiveData<>();
    public MutableLiveData<String> messageResult = new MutableLiveData<>();
    public MutableLiveData<String> statusResult = new MutableLiveData<>();
    public MutableLiveData<String> loadingState = new MutableLiveData<>();

    public MainViewModel() {
        mModel = new UserModel();
    }

    public void requestMqttInfo() {
        ((UserModel) mModel).getMqttInfo(new ResultCallback2() {
            @Override
            public void onFailure(String tag, String message) {
            }

            @Override
            public void onSuccess(Object t) {
                handleMqttInfo((MqttInfo) t);
            }

            private void handleMqttInfo(MqttInfo info) {
                // The info is persisted before startMqtt is called.
                PreferenceStore.getInstance().put("current_mqtt_info_gson", new Gson().toJson(info));
                ControlApplication.getInstance().startMqtt();
            }

        });
    }
}
