/*
 * Device-related backend requests. Each method packs its arguments into a request, has apiService
 * build the call, and passes it to the inherited sendRequest with a Gson TypeToken type and the
 * caller's ResultCallback2. Most methods build an ArrayMap of named parameters, and most of those
 * add platform set to "android". getDeviceConfig and getDeviceInfo pass the id directly, and
 * getUserConnectDeviceList passes the platform as an argument. None of these methods stores
 * anything between calls.
 */
package com.milerix.cc.repository;

import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.bean.Device;
import com.milerix.cc.bean.DeviceApply;
import com.milerix.cc.bean.DeviceConfig;
import com.milerix.cc.bean.PcDeviceStateBean;
import com.milerix.cc.bean.UserBindDevice;
import com.milerix.cc.bean.UserConnectDeviceHistoryBean;

import java.util.List;

public class DeviceModel extends BaseModel {


    /**
     * 更新设备名称
     *
     * @param authCode
     * @param deviceAlias
     * @param callback
     */
    public void updateDeviceName(String authCode, String deviceAlias, ResultCallback2 callback) {

        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("authCode", authCode);
        // The alias is sent under the key deviceAlia.
        params.put("deviceAlia", deviceAlias);
        params.put("platform", "android");
        // TypeToken<Object> is used where the caller gets no typed payload. The anonymous subclass
        // captures the type at compile time, and for generic types such as List<DeviceApply> below
        // it keeps the element type that erasure would otherwise drop.
        sendRequest(apiService.updateDevice(params), new TypeToken<Object>() {
        }.getType(), callback);
    }

    /**
     * 检查名片
     *
     * @param authCode
     * @param callback
     */
    public void checkCard(String authCode, ResultCallback2 callback) {

        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("authCode", authCode);
        params.put("platform", "android");
        sendRequest(apiService.checkCard(params), new TypeToken<Object>() {
        }.getType(), callback);
    }

    /**
     * 检查设备
     *
     * @param authCode
     * @param callback
     */
    public void checkDevice(String authCode, ResultCallback2 callback) {

        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("authCode", authCode);
        params.put("platform", "android");
        // Sends the same parameters as checkCard but reads the reply as PcDeviceStateBean instead
        // of an untyped Object.
        sendRequest(apiService.checkDevice(params), new TypeToken<PcDeviceStateBean>() {
        }.getType(), callback);
    }

    /**
     * 连接设备
     *
     * @param authCode
     * @param callback
     */
    public void connectDevice(String authCode, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("authCode", authCode);
        params.put("platform", "android");
        // loginDeviceId is always sent as 0L, a Long, whatever device the authCode names.
        // disconnectDevice sends the same fixed value.
        params.put("loginDeviceId", 0L);
        sendRequest(apiService.connectDevice(params), new TypeToken<Device>() {
        }.getType(), callback);
    }

    /**
     * 断开设备
     *
     * @param authCode
     * @param callback
     */
    public void disconnectDevice(String authCode, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("authCode", authCode);
        params.put("platform", "android");
        params.put("loginDeviceId", 0L);

        sendRequest(apiService.disconnectDevice(params), new TypeToken<Object>() {
        }.getType(), callback);
    }

    /**
     * 获取设备配置
     *
     * @param deviceId
     * @param callback
     */
    public void getDeviceConfig(Long deviceId, ResultCallback2 callback) {
        // The device id goes straight to apiService, with no parameter map and no platform entry.
        // A null id is passed through as is.
        sendRequest(apiService.getDeviceConfig(deviceId), new TypeToken<DeviceConfig>() {
        }.getType(), callback);
    }

    /**
     * 获取设备信息
     *
     * @param deviceId
     * @param callback
     */
    public void getDeviceInfo(Long deviceId, ResultCallback2 callback) {
        sendRequest(apiService.getDeviceInfo(deviceId), new TypeToken<Device>() {
        }.getType(), callback);
    }

    /**
     * 获取PC设备申请列表
     *
     * @param deviceId
     * @param offset
     * @param callback
     */
    public void getPcApply(Long deviceId, int offset, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("deviceId", deviceId);
        // The offset argument goes out under the key size. For example, getPcApply(42L, 20) sends
        // deviceId 42 and size 20, with no platform entry.
        params.put("size", offset);
        sendRequest(apiService.getPcApply(params), new TypeToken<List<DeviceApply>>() {
        }.getType(), callback);
    }

    /**
     * 获取用户绑定设备列表
     *
     * @param deviceId
     * @param callback
     */
    public void getUserBindDevices(Long deviceId, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("deviceId", deviceId);
        params.put("platform", "android");
        sendRequest(apiService.getUserBindDevices(params), new TypeToken<List<UserBindDevice>>() {
        }.getType(), callback);
    }

    /**
     * 获取用户已经连接设备列表
     *
     * @param callback
     */
    public void getUserConnectDeviceList(ResultCallback2 callback) {
        // Builds no ArrayMap here. The platform string is the only argument, and the reply is read
        // as a list of history entries.
        sendRequest(apiService.getUserConnectDeviceList("android"), new TypeToken<List<UserConnectDeviceHistoryBean>>() {
        }.getType(), callback);
    }

    /**
     * @param deviceId
     * @param executePath
     * @param callback
     */
    public void overheadApply(Long deviceId, String executePath, ResultCallback2 callback) {
        // Unlike most requests in this class, no platform entry is added. Only deviceId and
        // executePath are sent.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("deviceId", deviceId);
        params.put("executePath", executePath);

        sendRequest(apiService.overheadApply(params), new TypeToken<Object>() {
        }.getType(), callback);
    }

    /**
     * 解绑设备
     *
     * @param deviceId
     * @param callback
     */
    public void unbindDevice(Long deviceId, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("deviceId", deviceId);
        params.put("platform", "android");
        sendRequest(apiService.unbindDevice(params), new TypeToken<Object>() {
        }.getType(), callback);
    }
}
