/*
 * Runs auto-login through UserModel and reports the outcome through statusLiveData. On success it
 * stores the user in DataCenter, sets the token on BaseApplication, and saves UID, token and user
 * JSON to the keys that ControlApplication's getters read. It then posts RESPONSE_SUCCESS and
 * fetches the ICE servers, so the activity may navigate before they arrive. On failure it posts
 * the message.
 */
package com.milerix.cc;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dordabex.mvvmhabit.base.BaseApplication;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.bean.IceServersResponse;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.repository.UserModel;

import helper.PreferenceStore;

/**
 * ViewModel for splan activity.
 */
public class SplanViewModel extends BaseViewModel {
    /**
     * Values are set with postValue, which may be called from any thread.
     */
    public MutableLiveData<String> statusLiveData = new MutableLiveData<>();

    public SplanViewModel() {
        // Both calls cast mModel to UserModel, so it must stay a UserModel.
        mModel = new UserModel();

    }

    public void startAutoLogin() {
        ((UserModel) mModel).autoLogin(new ResultCallback2<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                //login success
                ControlApplication.getInstance().getDataCenter().setUser(bean);
                BaseApplication.Token = bean.getToken();
                // ControlApplication.getUid, getToken and getCurrentUserBean read these three keys
                // back.
                PreferenceStore.getInstance().putLong("UID", bean.getUid());
                PreferenceStore.getInstance().putString("token", bean.getToken());
                PreferenceStore.getInstance().putString("current_login_user_gson_key", new Gson().toJson(bean));
                //notify activity to next action
                statusLiveData.postValue(BaseModel.RESPONSE_SUCCESS);


                //then request ICE servers for peer connection.
                fetchIceServers();
            }

            @Override
            public void onFailure(String code, String msg) {
                //pass the failure message on to the activity
                statusLiveData.postValue(msg);
            }
        });
    }

    public MutableLiveData<String> getStatusLiveData() {
        return statusLiveData;
    }

    private void fetchIceServers() {
        ((UserModel) mModel).getIceServers(new ResultCallback2<IceServersResponse>() {
            @Override
            public void onSuccess(IceServersResponse iceServersResponse) {
                // The list is serialised so that getIceServerList can parse it back as
                // List<IceServer> on a later start.
                String iceServerGson = new Gson().toJson(iceServersResponse.getIceServers());
                PreferenceStore.getInstance().putString("ice_server_info_json", iceServerGson);
                // The cache is updated as well, because getIceServerList reads the preference only
                // while its field is null.
                ControlApplication.getInstance().setIceServerList(iceServersResponse.getIceServers());
            }

            // A failure is ignored, and any list stored earlier stays in use.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}
