/*
 * Runs the home screen's device requests through DeviceModel and publishes their outcomes as
 * LiveData. Each request method passes DeviceModel a callback. On success it posts any returned
 * data to one LiveData, then posts BaseModel.RESPONSE_SUCCESS to a paired status LiveData. On
 * failure it posts the error code to the shared errorCode and the error message to that status
 * LiveData. publishDeviceCommand works differently: it sends an encoded command over the
 * application's MQTT client and reports only through the caller's callback.
 */
package com.milerix.cc.ui.fragment;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.JsonResultCallback;
import com.milerix.cc.bean.DeviceApply;
import com.milerix.cc.bean.PcDeviceStateBean;
import com.milerix.cc.bean.UserBindDevice;
import com.milerix.cc.repository.DeviceModel;
import com.milerix.cc.util.EncryptUtil;

import java.util.List;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class HomeViewModel extends BaseViewModel {

    /**
     * Holds either RESPONSE_SUCCESS or the failure message from the latest checkCard call, so
     * observers compare against the constant rather than test for null.
     */
    private MutableLiveData<String> cardResult = new MutableLiveData<>();

    public MutableLiveData<List<UserBindDevice>> userDevices = new MutableLiveData<>();

    private MutableLiveData<String> userDevicesStatus = new MutableLiveData<>();

    public  MutableLiveData<String> getUserDevicesStatus(){
        return userDevicesStatus;
    }

    public MutableLiveData<String> getCardResult() {
        return cardResult;
    }

    /**
     * Shared by every request, so it holds the code of whichever call failed most recently; pair
     * it with the matching status LiveData to know which request it belongs to.
     */
    public MutableLiveData<String> errorCode = new MutableLiveData<>();

    /**
     * Time in milliseconds of the last loadUserBindDevices call that got past the throttle;
     * starting at 0 lets the first call through, since the current time is far larger than 5000.
     */
    public long lastBindRequestTime = 0;

    private MutableLiveData<String> deviceCheckResult = new MutableLiveData<>();

    public MutableLiveData<String> pcApplyResult = new MutableLiveData<>();
    public MutableLiveData<String> overheadApplyResult = new MutableLiveData<>();

    public MutableLiveData commandResult = new MutableLiveData();

    public MutableLiveData<PcDeviceStateBean> deviceState = new MutableLiveData<>();

    public MutableLiveData<List<DeviceApply>> pcApplyList = new MutableLiveData<>();

    /**
     * Every request method casts mModel to DeviceModel, so it must stay a DeviceModel or each call
     * throws ClassCastException.
     */
    public HomeViewModel() {
        this.mModel = new DeviceModel();
    }

    /**
     * 校验卡号
     *
     * @param code 卡号
     */
    public void checkCard(String code) {
        ((DeviceModel) mModel).checkCard(code, new ResultCallback2 () {
            @Override
            public void onSuccess(Object data) {
                // The returned data is ignored; only the success sentinel reaches observers.
                cardResult.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                HomeViewModel.this.errorCode.postValue(errorCode);
                cardResult.postValue(errorMsg);
            }
        });
    }

    /**
     * 校验设备
     *
     * @param checkNumber 校验码
     */
    public void checkDevice(String checkNumber) {
        ((DeviceModel) mModel).checkDevice(checkNumber, new ResultCallback2<PcDeviceStateBean>() {

            public void onSuccess(PcDeviceStateBean data) {
                // Posted before the status value, and pending postValue updates run on the main
                // thread in posting order, so an observer reacting to deviceCheckResult already
                // sees the new state in deviceState.
                deviceState.postValue(data);
                deviceCheckResult.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            public void onFailure(String errorCode, String errorMsg) {
                HomeViewModel.this.errorCode.postValue(errorCode);
                deviceCheckResult.postValue(errorMsg);
            }
        });
    }

    /**
     * 获取设备申请列表
     *
     * @param deviceId 设备id
     */
    public void requestPcApply(final Long deviceId, final int pageNumber) {
        ((DeviceModel) mModel).getPcApply(deviceId, pageNumber, new ResultCallback2<List<DeviceApply>>() {
            @Override
            public void onSuccess(List<DeviceApply> data) {
                // Replaces the whole list with the page that was requested; any merging of pages
                // is left to the observer. It is posted before the status for the same ordering
                // reason as in checkDevice.
                pcApplyList.postValue(data);
                pcApplyResult.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                HomeViewModel.this.errorCode.postValue(errorCode);
                pcApplyResult.postValue(errorMsg);
            }
        });
    }

    public void loadUserBindDevices() {
        final long currentTime = System.currentTimeMillis();
        // Example: a call at t=10000 goes through and stores 10000; a call at 13000 gives 3000 <
        // 5000 and returns with no request; a call at 15000 gives 5000, which is not below 5000,
        // so it goes through.
        if (currentTime - lastBindRequestTime < 5000) { // 5000ms = 5s
            return; // 5秒内已调用过，直接返回
        }
        // Stored before the request is made, so a call that fails still blocks further calls for
        // the next five seconds.
        lastBindRequestTime = currentTime; // 更新最后调用时间

        ((DeviceModel) mModel).getUserBindDevices(0L, new ResultCallback2<List<UserBindDevice>>() {
            @Override
            public void onSuccess(List<UserBindDevice> result) {
                userDevices.postValue(result);
                userDevicesStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                HomeViewModel.this.errorCode.postValue(errorCode);
                userDevicesStatus.postValue(errorMsg);
            }
        });
    }    /**
     * 向指定设备发送操作指令
     *
     * @param deviceItem         已绑定设备信息
     * @param code               操作类型
     * @param callback           回调（是否发送成功）
     * @param countDownTimerLock 发送成功后启动的计时器
     */
    public void publishDeviceCommand(UserBindDevice deviceItem, int code, CountDownTimer countDownTimerLock, final JsonResultCallback callback) {
        // Any exception while building or publishing is printed and reported to callback as a
        // failure.
        try {
            // The topic is addressed by the device's auth code, so each bound device gets its own
            // topic.
            String topic = "device/" + deviceItem.getAuthCode() + "/get";
            // The payload joins the decoded temporary pass and the operation code with a comma
            // after a fixed prefix. The whole string is then encoded again before it is sent as
            // bytes.
            String payloadStr = "MQTT+ACT=" + EncryptUtil.getInstance().decodeData(deviceItem.getTempPass()) + "," + code;
            AppLog.debug("topic====:" + topic);
            AppLog.debug("command====:" + code);
            // Published at quality-of-service level 1 with retained set to false, so the broker
            // keeps no copy of the command for later subscribers.
            ControlApplication
                    .getInstance()
                    .getMqttClient()
                    .publish(topic, EncryptUtil.getInstance().encode(payloadStr).getBytes(), 1, false, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken iMqttToken) {
                            // The timer starts only when the publish action succeeds; callers that
                            // pass null get no timer.
                            if (countDownTimerLock != null) {
                                countDownTimerLock.start();
                            }
                            // Both outcomes pass null as the second argument, so callers can rely
                            // only on the boolean.
                            callback.onResult(true, null);
                        }

                        @Override
                        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                            callback.onResult(false, null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false, null);
        }
    }


    /**
     * 申请过流
     */
    public void requestOverheadApply(final Long deviceId, final String code) {
        ((DeviceModel) mModel).overheadApply(deviceId, code, new ResultCallback2() {

            @Override
            public void onSuccess(Object data) {
                // As in checkCard, the response data is dropped and only the sentinel is posted.
                overheadApplyResult.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                HomeViewModel.this.errorCode.postValue(errorCode);
                overheadApplyResult.postValue(errorMsg);
            }
        });
    }

}
