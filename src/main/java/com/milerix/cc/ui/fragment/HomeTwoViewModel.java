/*
 * Runs the network steps of a device connection and reports each step through its own LiveData.
 * `checkDevice` posts to `checkState`. `requestPreRtcWithFlag` posts to `rtcState`, and after a
 * 200 it also calls `connectDevice`, which posts to `connectState`. Failure text is posted to
 * `messages`, which the fragment reads when a step fails. Every update uses `postValue`, so
 * results from background callbacks reach observers on the main thread.
 */
package com.milerix.cc.ui.fragment;

import androidx.lifecycle.MutableLiveData;

import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.JsonResultCallback;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.PcDeviceStateBean;
import com.milerix.cc.repository.DeviceModel;

import org.json.JSONObject;

public class HomeTwoViewModel extends BaseViewModel {
    /**
     * This field is shared by all three steps, so it holds the message of whichever step failed
     * last.
     */
    public MutableLiveData<String> messages = new MutableLiveData<>();
    public MutableLiveData<String> checkState = new MutableLiveData<>();
    public MutableLiveData<String> connectState = new MutableLiveData<>();
    public MutableLiveData<PcDeviceStateBean> deviceState = new MutableLiveData<>();
    public MutableLiveData<String> rtcState = new MutableLiveData<>();

    public HomeTwoViewModel() {
        // The model is always a `DeviceModel`, which is why `checkDevice` and `connectDevice` can
        // cast `mModel` to it.
        mModel = new DeviceModel();
    }

    public MutableLiveData<String> getCheckState() {
        return checkState;
    }
    public MutableLiveData<String> getConnectState() {
        return connectState;
    }
    public MutableLiveData<String> getRtcState() {
        return rtcState;
    }
    public void checkDevice(String code) {
        DeviceModel model = (DeviceModel) mModel;
        model.checkDevice(code, new ResultCallback2<PcDeviceStateBean>() {
            @Override
            public void onSuccess(PcDeviceStateBean stateBean) {
                // `deviceState` is posted before `checkState`, so the observer for the state can
                // read the bean with `getValue`.
                deviceState.postValue(stateBean);
                checkState.postValue(BaseModel.RESPONSE_SUCCESS);
            }
            @Override
            public void onFailure(String message, String state) {
                // On failure, the state string from the callback is posted as the check result,
                // and the fragment treats any value other than success as an error.
                messages.postValue(message);
                checkState.postValue(state);
            }
        });
    }

    public void connectDevice(String code) {
        DeviceModel model = (DeviceModel) mModel;
        model.connectDevice(code, new ResultCallback2<Device>() {
            @Override
            public void onSuccess(Device device) {
                // The device is published app-wide and its owner is recorded before success is
                // posted. The connect handler and file transfer read both values.
                ControlApplication.getInstance().connectDeviceData.postValue(device);
                // The PC's user, whom the file session addresses.
                ControlApplication.getInstance().connectUserId = device.getOwnerId();
                connectState.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String message, String state) {
                messages.postValue(message);
                connectState.postValue(state);
            }
        });
    }

    /**
     * This is the same request with the flag set to false.
     */
    public void requestPreRtc(long userId, long deviceId, String code, String password) {
        requestPreRtcWithFlag(userId, deviceId, code, password, false);
    }

    public void requestPreRtcWithFlag(long userId, long deviceId, String code, String password, boolean flag) {
        ControlApplication.getInstance().getRequestWrapper().prertc(userId, deviceId, code, password, flag, new JsonResultCallback() {
            @Override
            public void onResult(boolean isSucceed, JSONObject jo) {
                try {
                    new StringBuilder().append("jo:===").append(jo);
                    JSONObject data = jo.optJSONObject("data");
                    // The result code is derived in three ways. A succeeded call always counts as
                    // 200. A failure without `data` becomes 500 with the message "数据异常". Otherwise
                    // the code comes from `data.code`, so a failure carrying code 400 reports
                    // "密码错误", and a failure carrying 403 reports `data.msg`.
                    int resultCode = isSucceed ? 200 : (data == null ? 500 : data.optInt("code"));
                    String msg = (data == null) ? "数据异常" : data.optString("msg");
                    if (resultCode == 200) {
                        // connectDevice runs before rtcState is posted, which starts the final
                        // connect step without waiting for observers.
                        connectDevice(code);
                        rtcState.postValue(BaseModel.RESPONSE_SUCCESS);
                    } else if (resultCode == 400) {
                        messages.postValue("密码错误");
                        rtcState.postValue(BaseModel.RESPONSE_FAIL);
                    } else {
                        messages.postValue(msg);
                        rtcState.postValue(BaseModel.RESPONSE_FAIL);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
