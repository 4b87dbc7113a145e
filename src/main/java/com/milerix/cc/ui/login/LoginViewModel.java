/*
 * Backs the login and phone-binding screens: each public method calls one UserModel request and
 * publishes the outcome through the LiveData fields. Every request reports failure the same way:
 * the tag goes to errorMessage and the message goes to the request's own result field. A
 * successful login or binding stores the returned user in four places: the data center, the static
 * token, preferences and the userInfo field. The success signal is posted last. Phone login and
 * binding read the key from the msgCode response, so requestMsgCode has to succeed before them for
 * a key to be sent.
 */
package com.milerix.cc.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dordabex.mvvmhabit.base.BaseApplication;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.IceServersResponse;
import com.milerix.cc.bean.MsgCodeBean;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.repository.UserModel;

import helper.PreferenceStore;

public class LoginViewModel extends BaseViewModel {

    /**
     * Receives only the failure tag; the human-readable failure message goes to the matching
     * result field instead.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Holds either BaseModel.RESPONSE_SUCCESS or the failure message, so observers must compare
     * against the success constant rather than test for null.
     */
    public MutableLiveData<String> LoginResult = new MutableLiveData<>();
    public MutableLiveData<String> BindPhoneResult = new MutableLiveData<>();
    public MutableLiveData<String> msgCodeResult = new MutableLiveData<>();
    /**
     * Latest verification-code response; its key is sent back with the code the user types in.
     */
    public MutableLiveData<MsgCodeBean> msgCode = new MutableLiveData<>();
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<String> IceServersResult = new MutableLiveData<>();

    /**
     * Every request method casts mModel to UserModel, so that cast depends on this assignment.
     */
    public LoginViewModel() {
        mModel = new UserModel();
    }

    //微信登录
    public void loginWithWeChat(String code) {
        ((UserModel) mModel).wxLogin(code, new ResultCallback2() {
            @Override
            public void onFailure(String tag, String message) {
                errorMessage.postValue(tag);
                getLoginResult().postValue(message);
            }

            @Override
            public void onSuccess(Object t) {
                handleLogin((UserBean) t);
            }

            // Saves the user's UID, token and full JSON in preferences. It also sets
            // BaseApplication.Token and the data-center user before posting success, so code
            // reacting to the signal sees the new session.
            private void handleLogin(UserBean info) {
                userInfo.postValue(info);
                ControlApplication.getInstance().getDataCenter().setUser(info);
                BaseApplication.Token = info.getToken();
                PreferenceStore.getInstance().put("UID", info.getUid());
                PreferenceStore.getInstance().putString("token", info.getToken());
                PreferenceStore.getInstance().put("current_login_user_gson_key", new Gson().toJson(info));
                getLoginResult().postValue(BaseModel.RESPONSE_SUCCESS);
            }

        });
    }

    /**
     * If no code response has arrived yet, getValue() returns null and the call throws. The
     * exception is caught, key stays null, and the login request is still sent.
     */
    public void loginWithPhone(String phone, String msgCode) {
        String key = null;
        try {
            key = this.msgCode.getValue().getKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((UserModel) mModel).userLogin(phone, msgCode, key, new ResultCallback2() {
            @Override
            public void onFailure(String tag, String message) {
                errorMessage.postValue(tag);
                getLoginResult().postValue(message);
            }

            @Override
            public void onSuccess(Object t) {
                handleLogin((UserBean) t);
            }

            private void handleLogin(UserBean info) {
                userInfo.postValue(info);
                ControlApplication.getInstance().getDataCenter().setUser(info);
                BaseApplication.Token = info.getToken();
                PreferenceStore.getInstance().put("UID", info.getUid());
                PreferenceStore.getInstance().putString("token", info.getToken());
                PreferenceStore.getInstance().put("current_login_user_gson_key", new Gson().toJson(info));
                getLoginResult().postValue(BaseModel.RESPONSE_SUCCESS);
            }

        });
    }

    public MutableLiveData<String> getLoginResult() {
        return LoginResult;
    }

    /**
     * On success the response is stored in msgCode before the success signal, so a login
     * started from that signal can read the key.
     */
    public void requestMsgCode(String phoneNumber) {
        ((UserModel) mModel).getMsgCode(phoneNumber, new ResultCallback2() {
            @Override
            public void onFailure(String tag, String message) {
                errorMessage.postValue(tag);
                getMsgCodeResult().postValue(message);
            }

            @Override
            public void onSuccess(Object t) {
                handleMsgCode((MsgCodeBean) t);
            }

            // Because postValue queues both values in the order they are posted, the msgCode
            // observer runs before the success signal.
            private void handleMsgCode(MsgCodeBean info) {
                msgCode.postValue(info);
                getMsgCodeResult().postValue(BaseModel.RESPONSE_SUCCESS);
            }

        });
    }

    public MutableLiveData<String> getMsgCodeResult() {
        return msgCodeResult;
    }

    /**
     * On success the ICE server list is stored in two places. It is saved as JSON in preferences
     * for later runs and handed to the application for the current run.
     */
    public void loadIceServers() {
        ((UserModel) mModel).getIceServers(new ResultCallback2() {
            @Override
            public void onFailure(String tag, String message) {
                errorMessage.postValue(tag);
                getIceServersResult().postValue(message);
            }

            @Override
            public void onSuccess(Object t) {
                handleIceServers((IceServersResponse) t);
            }

            private void handleIceServers(IceServersResponse info) {
                PreferenceStore.getInstance().put("ice_server_info_json", new Gson().toJson(info.getIceServers()));
                ControlApplication.getInstance().setIceServerList(info.getIceServers());
                getIceServersResult().postValue(BaseModel.RESPONSE_SUCCESS);
            }

        });
    }

    public MutableLiveData<String> getIceServersResult() {
        return IceServersResult;
    }

    /**
     * Follows the same path as loginWithPhone, including the null key when no code was requested,
     * and adds the openId to the request.
     */
    public void bindPhoneNumber(String phoneNumber, String msgCode, String openId) {
        String key = null;
        try {
            key = this.msgCode.getValue().getKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((UserModel) mModel).loadBindPhoneNumber(phoneNumber, msgCode, key, openId, new ResultCallback2() {
            @Override
            public void onFailure(String tag, String message) {
                errorMessage.postValue(tag);
                getBindPhoneResult().postValue(message);
            }

            @Override
            public void onSuccess(Object t) {
                handleUserInfo((UserBean) t);
            }

            // Stores the session exactly as the login handlers do, but signals completion on
            // BindPhoneResult rather than LoginResult.
            private void handleUserInfo(UserBean info) {
                userInfo.postValue(info);
                ControlApplication.getInstance().getDataCenter().setUser(info);
                BaseApplication.Token = info.getToken();
                PreferenceStore.getInstance().put("UID", info.getUid());
                PreferenceStore.getInstance().putString("token", info.getToken());
                PreferenceStore.getInstance().put("current_login_user_gson_key", new Gson().toJson(info));
                getBindPhoneResult().postValue(BaseModel.RESPONSE_SUCCESS);
            }

        });
    }

    public MutableLiveData<String> getBindPhoneResult() {
        return BindPhoneResult;
    }

}
