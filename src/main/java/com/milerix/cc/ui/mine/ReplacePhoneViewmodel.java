/*
 * Holds the state of the phone-replacement flow and calls UserModel for the SMS code and for the
 * number change. Results are published with postValue, so the callbacks may run off the main
 * thread. Each outcome sets a status LiveData to RESPONSE_SUCCESS or to the server's failure code,
 * and failures also post their message to errorMessage.
 */
package com.milerix.cc.ui.mine;

import androidx.lifecycle.MutableLiveData;

import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.bean.MsgCodeBean;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.repository.UserModel;

/**
 * 替换手机号
 */
public class ReplacePhoneViewmodel extends BaseViewModel {
    /**
     * Keeps the latest successful code response; replacePhone reads its key from here.
     */
    public MutableLiveData<MsgCodeBean> msgCodeBean = new MutableLiveData<>();
    public MutableLiveData<String> sendCodeResult = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<String> replaceResult = new MutableLiveData<>();

    public ReplacePhoneViewmodel() {
        mModel = new UserModel();
    }

    public void requestMsgCode(String phone) {
        ((UserModel) mModel).getMsgCode(phone, new ResultCallback2<MsgCodeBean>() {
            @Override
            public void onFailure(String msg, String code) {
                // The message is posted before the status, so an observer of the status can read
                // errorMessage when it fires.
                errorMessage.postValue(msg);
                sendCodeResult.postValue(code);
            }

            @Override
            public void onSuccess(MsgCodeBean msgCodeBean) {
                ReplacePhoneViewmodel.this.msgCodeBean.postValue(msgCodeBean);
                sendCodeResult.postValue(BaseModel.RESPONSE_SUCCESS);
            }
        });
    }

    public MutableLiveData<String> getSendCodeResult() {
        return sendCodeResult;
    }

    public MutableLiveData<String> getReplaceResult() {
        return replaceResult;
    }

    public void replacePhone(String oldPhone, String newPhone, String code) {
        // If no code response has been stored, getValue returns null and the resulting exception
        // is caught. The request still goes out, with a null key.
        String key = null;
        try {
            key = msgCodeBean.getValue().getKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((UserModel) mModel).userReplacePhone(oldPhone, newPhone,code, key, new ResultCallback2<UserBean>() {
            @Override
            public void onFailure(String msg, String code) {
                errorMessage.postValue(msg);
                replaceResult.postValue(code);
            }

            @Override
            public void onSuccess(UserBean unused) {
                replaceResult.postValue(BaseModel.RESPONSE_SUCCESS);
            }
        });

    }

}
