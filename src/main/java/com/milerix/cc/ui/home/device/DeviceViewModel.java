/*
 * Exposes device operations (disconnect, rename and unbind, plus loading a device's config, a
 * device's info and the user's connected-device list) to screens as LiveData. Each public method
 * passes a ResultCallback2 to the DeviceModel created in the constructor. On success the callback
 * posts any loaded data to its data field and then BaseModel.RESPONSE_SUCCESS to that operation's
 * status field. On failure it posts the code to errorMessage, which every operation shares, and
 * the message to the status field. Screens observe the status field of the call they made, and
 * because postValue is used the callbacks may run on any thread.
 */
package com.milerix.cc.ui.home.device;

import androidx.lifecycle.MutableLiveData;

import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.DeviceConfig;
import com.milerix.cc.bean.UserConnectDeviceHistoryBean;
import com.milerix.cc.repository.DeviceModel;

import java.util.List;

public class DeviceViewModel extends BaseViewModel {
    public MutableLiveData<DeviceConfig> deviceConfig = new MutableLiveData<>();    // 设备配置
    public MutableLiveData<Device> deviceInfo = new MutableLiveData<>();           // 设备信息
    public MutableLiveData<List<UserConnectDeviceHistoryBean>> deviceList = new MutableLiveData<>();             // 设备列表
    public MutableLiveData<String> operationStatus = new MutableLiveData<>();     // 操作状态
    public MutableLiveData<String> disconnectStatus = new MutableLiveData<>();     // 断开状态
    public MutableLiveData<String> configStatus = new MutableLiveData<>();       // 配置状态
    public MutableLiveData<String> renameStatus = new MutableLiveData<>();          // 重命名状态
    public MutableLiveData<String> unbindStatus = new MutableLiveData<>();            // 解绑状态
    public MutableLiveData<String> deviceInfoStatus = new MutableLiveData<>();    // 设备信息状态
    public MutableLiveData<String> deviceListStatus = new MutableLiveData<>();    // 设备列表状态
    /**
     * Every operation writes its failure code here, so an observer of this field alone cannot tell
     * which call failed without also watching the per-operation status fields.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();          // 错误消息

    public DeviceViewModel() {
        // Every method casts mModel to DeviceModel, so assigning any other BaseModel type here
        // would throw ClassCastException on the first call.
        this.mModel = new DeviceModel();
    }

    // 断开连接
    public void disconnectDevice(String sn) {
        ((DeviceModel) mModel).disconnectDevice(sn, new ResultCallback2() {
            @Override
            public void onSuccess(Object t) {
                // The result object is ignored, so this status only ever holds the success
                // constant or a failure message.
                disconnectStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String code, String msg) {
                // The code and the message are split: the code goes to the shared errorMessage and
                // the message goes to disconnectStatus.
                errorMessage.postValue(code);
                disconnectStatus.postValue(msg);
            }
        });
    }

    // 加载设备配置
    public void loadDeviceConfig(Long deviceId) {
        ((DeviceModel) mModel).getDeviceConfig(deviceId, new ResultCallback2() {
            @Override
            public void onSuccess(Object t) {
                // This is an unchecked cast, so if the model delivers anything other than a
                // DeviceConfig the ClassCastException is thrown inside the callback.
                onConfigLoaded((DeviceConfig) t);
            }

            @Override
            public void onFailure(String code, String msg) {
                errorMessage.postValue(code);
                configStatus.postValue(msg);
            }

            public void onConfigLoaded(DeviceConfig config) {
                // The data is posted before the status, so an observer reacting to the success
                // status can already read the new config.
                deviceConfig.postValue(config);
                configStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }
        });
    }

    /**
     * Returns the same instance as the public field, so observers registered through it see
     * exactly the same updates.
     */
    public MutableLiveData<String> getConfigStatus() {
        return this.configStatus;
    }

    // 加载设备信息
    public void loadDeviceInfo(Long deviceId) {
        ((DeviceModel) mModel).getDeviceInfo(deviceId, new ResultCallback2() {
            @Override
            public void onSuccess(Object t) {
                // This has the same cast rule as the config callback: the success object must be a
                // Device.
                onDeviceLoaded((Device) t);
            }

            @Override
            public void onFailure(String code, String msg) {
                errorMessage.postValue(code);
                deviceInfoStatus.postValue(msg);
            }

            public void onDeviceLoaded(Device data) {
                // The device is posted before its status, matching the order used for the config.
                deviceInfo.postValue(data);
                deviceInfoStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }
        });
    }

    public MutableLiveData<String> getDeviceInfoStatus() {
        return this.deviceInfoStatus;
    }

    public MutableLiveData<String> getDeviceListStatus() {
        return this.deviceListStatus;
    }

    public MutableLiveData<String> getUnbindStatus() {
        return this.unbindStatus;
    }

    public MutableLiveData<String> getRenameStatus() {
        return this.renameStatus;
    }

    // 加载用户设备列表
    public void loadUserDevices() {
        ((DeviceModel)mModel).getUserConnectDeviceList(new ResultCallback2() {
            @Override
            public void onSuccess(Object t) {
                // The raw List cast does not check the element type, so a wrong element type only
                // surfaces when observers read the items as UserConnectDeviceHistoryBean.
                onListLoaded((List) t);
            }

            @Override
            public void onFailure(String code, String msg) {
                errorMessage.postValue(code);
                deviceListStatus.postValue(msg);
            }

            public void onListLoaded(List devices) {
                // The list is posted before the status, so observers of the success status can
                // read deviceList.
                deviceList.postValue(devices);
                deviceListStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }
        });
    }

    // 解绑设备
    public void unbindDevice(Long deviceId) {
        ((DeviceModel) mModel).unbindDevice(deviceId, new ResultCallback2() {
            @Override
            public void onSuccess(Object t) {
                // Only the success constant is posted, and no data field changes on unbind.
                unbindStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String code, String msg) {
                errorMessage.postValue(code);
                unbindStatus.postValue(msg);
            }
        });
    }

    // 重命名设备
    public void renameDevice(String sn, String newName) {
        ((DeviceModel) mModel).updateDeviceName(sn, newName, new ResultCallback2() {
            @Override
            public void onSuccess(Object t) {
                // The new name is not stored here, so callers that need it must keep their own
                // copy of the text they sent.
                renameStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String code, String msg) {
                errorMessage.postValue(code);
                renameStatus.postValue(msg);
            }
        });
    }
}
