/*
 * Declares the Retrofit endpoints that RetrofitClient turns into a proxy, and each method returns
 * an RxJava Observable that sends its request once subscribed. Every call except the file download
 * has its JSON body parsed by Gson into ObserverResponse, which ResponseObserver then unwraps. The
 * download returns the raw ResponseBody instead. Parameters travel in one of three ways: in the
 * query string through @Query or @QueryMap, even on POST; as form fields through @FormUrlEncoded
 * with @FieldMap; or as a multipart part.
 */
package com.dordabex.mvvmhabit.net;

import android.util.ArrayMap;

import com.dordabex.mvvmhabit.net.entity.response.ObserverResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * 描述：所有网络请求
 */
public interface ApiService {

    /**
     * Relative paths below resolve against this base, which RetrofitClient uses only when the
     * system property "api.base.url" is unset; Retrofit requires a base URL ending in a slash.
     */
    String BASE_URL = "https://api.example/v1/dev-api/";

    //上传文件
    @Multipart
    @POST("remoteControl/utils/upLoad")
    Observable<ObserverResponse> uploadFile(@Part MultipartBody.Part description);

    //获取验证码
    @POST("remoteControl/utils/msgcode")
    Observable<ObserverResponse> msgcode(@Query("phone") String phone);

    //校验验证码
    @POST("remoteControl/utils/verifyMsgCode")
    Observable<ObserverResponse> verifyMsgCode(@QueryMap ArrayMap<String, Object> params);

    //登录
    @POST("auth/loadMobileNumberVerificationLogin")
    Observable<ObserverResponse> userLogin(@QueryMap ArrayMap<String, Object> params);

    /**
     * The map entries are appended to the URL as query parameters, so the POST carries no form
     * body.
     */
    @POST("auth/loadWeChatLogin")
    Observable<ObserverResponse> wxLogin(@QueryMap ArrayMap<String, Object> params);

    @POST("auth/loadBindPhoneNumber")
    Observable<ObserverResponse> loadBindPhoneNumber(@QueryMap ArrayMap<String, Object> params);


    //自动登录

    @POST("auth/appAutoLogin")
    Observable<ObserverResponse> autoLogin(@QueryMap ArrayMap<String, Object> params);

    //退出登录
    @POST("auth/chain/logout")
    Observable<ObserverResponse> logout(@QueryMap ArrayMap<String, Object> params);

    /**
     * Takes no parameters; only the headers added by the client's interceptor identify the caller.
     */
    @GET("remoteControl/user/getUserAuthList")
    Observable<ObserverResponse> getUserAuthList();

    // 用户信息
    @GET("remoteControl/user/info")
    Observable<ObserverResponse> getUserInfo();

    //获取设备配置
    @POST("remoteControl/device/getDeviceConfig")
    Observable<ObserverResponse> getDeviceConfig(@Query("deviceId") Long deviceId);

    //检测设备
    @POST("remoteControl/device/check")
    Observable<ObserverResponse> checkDevice(@QueryMap ArrayMap<String, Object> params);

    //更新设备
    @FormUrlEncoded
    @POST("remoteControl/device/update")
    Observable<ObserverResponse> updateDevice(@FieldMap ArrayMap<String, Object> params);

    //连接设备
    @FormUrlEncoded
    @POST("remoteControl/device/connect")
    Observable<ObserverResponse> connectDevice(@FieldMap ArrayMap<String, Object> params);

    //断开设备
    @FormUrlEncoded
    @POST("remoteControl/device/disconnect")
    Observable<ObserverResponse> disconnectDevice(@FieldMap ArrayMap<String, Object> params);


    //解绑设备
    @FormUrlEncoded
    @POST("remoteControl/device/unbindDevice")
    Observable<ObserverResponse> unbindDevice(@FieldMap ArrayMap<String, Object> params);


    //获取设备详情
    @GET("remoteControl/device/getDeviceInfo")
    Observable<ObserverResponse> getDeviceInfo(@Query("deviceId") Long deviceId);


    //获取用户绑定的设备
    @GET("remoteControl/device/getUserBindDevices")
    Observable<ObserverResponse> getUserBindDevices(@QueryMap ArrayMap<String, Object> params);

//获取我的连接的设备
    @GET("remoteControl/device/getUserConnectDeviceList")
    Observable<ObserverResponse> getUserConnectDeviceList(@Query("platform") String platform);

    /**
     * 文件下载
     */
    @Streaming
    @GET("remoteControl/system/downLoad")
    Observable<ResponseBody> downloadFile(@Query("fileUrl") String fileUrl);


    //获取设备申请
    @GET("remoteControl/apply/getDeviceApply")
    Observable<ObserverResponse> getPcApply(@QueryMap ArrayMap<String, Object> params);

    /**
     * Parameters go in the query string even though this is a POST.
     */
    @POST("remoteControl/apply/overhead")
    Observable<ObserverResponse> overheadApply(@QueryMap ArrayMap<String, Object> params);

    //卡校验
    @FormUrlEncoded
    @POST("remoteControl/card/check")
    Observable<ObserverResponse> checkCard(@FieldMap ArrayMap<String, Object> params);


//更新昵称
    @POST("remoteControl/user/updateUser")
    Observable<ObserverResponse> updateUser(@Query("nickName") String nickName);

    //更新头像
    @POST("remoteControl/user/updateUser")
    Observable<ObserverResponse> updateAvatar(@Query("avatar") String avatar);

  /**
   * Both values are sent as separate query parameters on a POST; a null argument is left out of
   * the URL.
   */
  @POST("remoteControl/device/getMqttInfo")
  Observable<ObserverResponse> getMqttInfo(@Query("platform") String platform,@Query("deviceId") String deviceId);

    /**
     * Sends the two strings as query parameters; the reply is still parsed into ObserverResponse.
     */
    @POST("remoteControl/system/version")
  Observable<ObserverResponse> updateVersion(@Query("versionNumber") String versionNumber,@Query("deviceType") String deviceType);

    /**
     * The whole map is sent as query parameters, so large values end up in the URL.
     */
    @POST("remoteControl/system/creatProblemFeedback")
    Observable<ObserverResponse> creatProblemFeedback(@QueryMap ArrayMap<String, Object> params);


    /**
     * A GET with no parameters, parsed into ObserverResponse like the other calls.
     */
    @GET("remoteControl/device/ice-servers")
    Observable<ObserverResponse> getIceServers();

    /**
     * Map entries become query parameters of the POST.
     */
    @POST("remoteControl/user/userUnbindingWeChat")
    Observable<ObserverResponse> unbindWx(@QueryMap ArrayMap<String, Object> params);

    /**
     * Map entries become query parameters of the POST.
     */
    @POST("remoteControl/user/userReplacePhone")
    Observable<ObserverResponse> userReplacePhone(@QueryMap ArrayMap<String, Object> params);

    /**
     * Map entries become query parameters of the POST.
     */
    @POST("remoteControl/device/deviceLogout")
    Observable<ObserverResponse> deviceLogOut(@QueryMap ArrayMap<String, Object> params);

}
