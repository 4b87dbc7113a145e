/*
 * Account, login and app-support backend requests, built the same way as the device requests. Each
 * method gathers its arguments, has apiService build the call, and hands it to the inherited
 * sendRequest with the Gson type the reply should be read as and the caller's ResultCallback2.
 * userLogin, loadBindPhoneNumber, wxLogin, autoLogin and unbindWx send authLvl as the string "5",
 * and most map-based calls also send platform "android". downLoadApk is the one call that uses
 * sendDownloadRequest with a FileDownloadObserver instead. upLoadFile is the one call that sends a
 * multipart body.
 */
package com.milerix.cc.repository;

import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.bean.IceServersResponse;
import com.milerix.cc.bean.MqttInfo;
import com.milerix.cc.bean.MsgCodeBean;
import com.milerix.cc.bean.ProblemFeedback;
import com.milerix.cc.bean.UploadFileEntity;
import com.milerix.cc.bean.UserAuthDevice;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.bean.UserBindDevice;
import com.milerix.cc.bean.VersionBean;

import com.dordabex.mvvmhabit.net.FileDownloadObserver;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserModel extends BaseModel {
    /**
     * 获取验证码
     *
     * @param phone
     * @param callback
     */
    public void getMsgCode(String phone, ResultCallback2 callback) {
        // The phone goes to apiService as a direct argument, with no parameter map, and the reply
        // is read as MsgCodeBean.
        sendRequest(apiService.msgcode(phone), new TypeToken<MsgCodeBean>() {
        }.getType(), callback);
    }

    /**
     * 验证码验证
     *
     * @param phone
     * @param code
     * @param key
     * @param callback
     */
    public void verifyMsgCode(String phone, String code, String key, ResultCallback2 callback) {
        // The code argument travels under the key msgCode, as in userReplacePhone,
        // loadBindPhoneNumber and userLogin. No platform or authLvl entry is added here, unlike
        // userLogin, which sends the same three values plus authLvl.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("msgCode", code);
        params.put("key", key);
        sendRequest(apiService.verifyMsgCode(params), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * 更换手机号
     *
     * @param origionPhone
     * @param newPhone
     * @param code
     * @param key
     * @param callback
     */
    public void userReplacePhone(String origionPhone, String newPhone, String code, String key, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        // origionPhone is sent under the key originalPhone, and the reply is read as a UserBean.
        params.put("originalPhone", origionPhone);
        params.put("newPhone", newPhone);
        params.put("msgCode", code);
        params.put("key", key);
        params.put("platform", "android");
        sendRequest(apiService.userReplacePhone(params), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * 加载绑定电话号
     *
     * @param phone
     * @param code
     * @param key
     * @param openId
     * @param callback
     */
    public void loadBindPhoneNumber(String phone, String code, String key, String openId, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("msgCode", code);
        // authLvl is the String "5", not a number, in each method that sends it.
        params.put("authLvl", "5");
        params.put("key", key);
        params.put("openId", openId);
        params.put("platform", "android");
        sendRequest(apiService.loadBindPhoneNumber(params), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * 用户登录
     *
     * @param phone
     * @param code
     * @param key
     * @param callback
     */
    public void userLogin(String phone, String code, String key, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("msgCode", code);
        params.put("authLvl", "5");
        params.put("key", key);
        sendRequest(apiService.userLogin(params), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * 用户登出
     *
     * @param callback
     */
    public void logout(ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("platform", "android");
        // deviceId is the int literal 0, so it boxes to Integer, while deviceLogOut sends the
        // caller's Long. creatProblemFeedback uses the same fixed 0.
        params.put("deviceId", 0);
        sendRequest(apiService.logout(params), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * 设备登出
     *
     * @param deviceId
     * @param callback
     */
    public void deviceLogOut(Long deviceId, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("platform", "android");
        params.put("deviceId", deviceId);
        sendRequest(apiService.deviceLogOut(params), new TypeToken<Object>() {
        }.getType(), callback);
    }

    /**
     * 更新版本
     *
     * @param version
     * @param callback
     */
    public void updateVersion(String version, ResultCallback2 callback) {
        // The second argument to updateVersion is always the string "1", and the reply is read as
        // VersionBean.
        sendRequest(apiService.updateVersion(version, "1"), new TypeToken<VersionBean>() {
        }.getType(), callback);
    }

    /**
     * 下载APK文件
     *
     * @param url
     * @param destFileDir
     * @param destFileName
     * @param downloadObserver
     * @param isDownloadTask
     */
    public void downLoadApk(String url, String destFileDir, String destFileName, FileDownloadObserver downloadObserver, String isDownloadTask) {
        // Uses no TypeToken and no ResultCallback2. destFileDir, destFileName and isDownloadTask
        // are handed to sendDownloadRequest together with the observer.
        sendDownloadRequest(apiService.downloadFile(url), destFileDir, destFileName, downloadObserver, isDownloadTask);
    }

    /**
     * 获取IceServers列表
     *
     * @param callback
     */
    public void getIceServers(ResultCallback2 callback) {
        sendRequest(apiService.getIceServers(), new TypeToken<IceServersResponse>() {
        }.getType(), callback);
    }

    /**
     * 上传图片文件
     *
     * @param filePath
     * @param callback
     */
    public void upLoadFile(String filePath, ResultCallback2 callback) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        sendRequest(apiService.uploadFile(part), new TypeToken<UploadFileEntity>() {
        }.getType(), callback);
    }

    /**
     * 更新用户头像
     *
     * @param avatarUrl
     */
    public void updateAvatar(String avatarUrl, ResultCallback2 callback) {
        sendRequest(apiService.updateAvatar(avatarUrl), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * 更新用户信息
     *
     * @param userStr
     * @param callback
     */
    public void updateUser(String userStr, ResultCallback2 callback) {
        sendRequest(apiService.updateUser(userStr), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * Sends the code under the key code rather than msgCode, together with platform and authLvl,
     * and reads the reply as UserBean like the other login calls.
     */
    public void wxLogin(String code, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", code);
        params.put("platform", "android");
        params.put("authLvl", "5");
        sendRequest(apiService.wxLogin(params), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * Sends the phone with authLvl and platform but no code, and the reply is untyped.
     */
    public void unbindWx(String phone, ResultCallback2 callback) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("authLvl", "5");
        params.put("platform", "android");
        sendRequest(apiService.unbindWx(params), new TypeToken<Object>() {
        }.getType(), callback);
    }

    /**
     * 自动登录
     *
     * @param callback
     */
    public void autoLogin(ResultCallback2 callback) {
        // Sends only platform and authLvl, so nothing the caller supplies identifies the user in
        // the parameters.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("platform", "android");
        params.put("authLvl", "5");
        sendRequest(apiService.autoLogin(params), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * 获取用户信息
     *
     * @param callback
     */
    public void getUserInfo(ResultCallback2 callback) {
        sendRequest(apiService.getUserInfo(), new TypeToken<UserBean>() {
        }.getType(), callback);
    }

    /**
     * 获取用户权限列表
     *
     * @param callback
     */
    public void getUserAuthList(ResultCallback2 callback) {
        // The reply is a list, so the TypeToken carries List<UserAuthDevice> to keep its element
        // type.
        sendRequest(apiService.getUserAuthList(), new TypeToken<List<UserAuthDevice>>() {
        }.getType(), callback);
    }

    /**
     * 获取用户绑定设备列表
     *
     * @param deviceId
     * @param callback
     */
    public void getUserBindDevices(Long deviceId, ResultCallback2 callback) {
        // Builds the same request as DeviceModel.getUserBindDevices, including the keys, values
        // and reply type.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("deviceId", deviceId);
        params.put("platform", "android");
        sendRequest(apiService.getUserBindDevices(params), new TypeToken<List<UserBindDevice>>() {
        }.getType(), callback);
    }

    /**
     * 获取MQTT信息
     *
     * @param callback
     */
    public void getMqttInfo(ResultCallback2 callback) {
        // Both arguments are fixed, "android" and "0", so nothing from the caller goes into the
        // request.
        sendRequest(apiService.getMqttInfo("android", "0"), new TypeToken<MqttInfo>() {
        }.getType(), callback);
    }

    /**
     * 创建问题反馈
     *
     * @param problemFeedback
     * @param callback
     */
    public void creatProblemFeedback(ProblemFeedback problemFeedback, ResultCallback2 callback) {
        // problemFeedback must be non-null, since four getters are read from it. The user id goes
        // out under the key UserId with a capital U, and the other fields keep their getter names
        // as keys.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("platform", "android");
        params.put("deviceId", 0);
        params.put("problemType", problemFeedback.getProblemType());
        params.put("problemDescription", problemFeedback.getProblemDescription());
        params.put("UserId", problemFeedback.getUserId());
        params.put("contactInformation", problemFeedback.getContactInformation());

        sendRequest(apiService.creatProblemFeedback(params), new TypeToken<Object>() {
        }.getType(), callback);
    }
}
