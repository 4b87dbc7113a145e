/*
 * Exposes user-account calls to screens through LiveData: each action forwards to UserModel with a
 * ResultCallback2 and posts the outcome. Every callback posts a String status,
 * BaseModel.RESPONSE_SUCCESS on success or the failure's message text on failure, while
 * errorMessage receives the failure's code. Where a call returns data, the data is posted before
 * its status, so a status observer can read the data with getValue(). getMsgCode and verifyMsgCode
 * share state: the key from the latest code request is sent with the verification.
 */
package com.milerix.cc.ui.mine;

import androidx.lifecycle.MutableLiveData;

import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.bean.MsgCodeBean;
import com.milerix.cc.bean.ProblemFeedback;
import com.milerix.cc.bean.UploadFileEntity;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.repository.UserModel;

import java.util.List;

public class UserViewModel extends BaseViewModel {

    /**
     * Holds the last loaded profile; UserInfoActivity reads it with getValue() once userInfoStatus
     * reports success.
     */
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    /**
     * Raw List, so element types are not checked anywhere here.
     */
    public MutableLiveData<List> userAuthList = new MutableLiveData<>();

    public MutableLiveData<UploadFileEntity> uploadFileEntity = new MutableLiveData<>();

    public MutableLiveData<String> userUpdateStatus = new MutableLiveData<>();
    public MutableLiveData<String> userInfoStatus = new MutableLiveData<>();
    public MutableLiveData<String> feedbackStatus = new MutableLiveData<>();
    public MutableLiveData<String> logoutStatus = new MutableLiveData<>();
    public MutableLiveData<String> authListStatus = new MutableLiveData<>();
    public MutableLiveData<String> wechatUnbindStatus = new MutableLiveData<>();

    public MutableLiveData<String> deviceLogoutStatus = new MutableLiveData<>();

    /**
     * Shared by every call and holding the code of the most recent failure; success never clears
     * it, so an older code can remain.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<String> uploadStatus = new MutableLiveData<>();

    public MutableLiveData<String> avatarUpdateStatus = new MutableLiveData<>();

    public MutableLiveData<MsgCodeBean> msgCodeBean = new MutableLiveData<>();

    public MutableLiveData<String> msgCodeStatus = new MutableLiveData<>();
    public MutableLiveData<String> verifyMsgCodeStatus = new MutableLiveData<>();


    public UserViewModel() {
        super();
        // mModel is a base-class field; every method casts it to UserModel, which holds only
        // because of this assignment.
        mModel = new UserModel();
    }

    /**
     * Get the user's auth list.
     */
    public void getUserAuthList() {

        ((UserModel)mModel).getUserAuthList(new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                // The cast throws ClassCastException if the callback delivers something other than
                // a List.
                handleAuthListSuccess((List) data);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                // Posted before the status so that status observers already find the code in
                // errorMessage.
                errorMessage.postValue(errCode);
                authListStatus.postValue(errMessage);
            }
        });
    }

    private void handleAuthListSuccess(List data) {
        userAuthList.postValue(data);
        authListStatus.postValue(BaseModel.RESPONSE_SUCCESS);
    }

    /**
     * 图片上传
     */
    public void uploadFile(String path) {

        ((UserModel)mModel).upLoadFile(path, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                // The cast throws if the callback delivers anything other than an
                // UploadFileEntity.
                handleUploadSuccess((UploadFileEntity) data);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                uploadStatus.postValue(errMessage);
            }
        });
    }

    private void handleUploadSuccess(UploadFileEntity data) {
        // Posted before uploadStatus so handleUploadResult in UserInfoActivity can read the entity
        // when the success status arrives.
        uploadFileEntity.postValue(data);
        uploadStatus.postValue(BaseModel.RESPONSE_SUCCESS);
    }

    public MutableLiveData<String> getAvatarUpdateStatus() {
        return avatarUpdateStatus;
    }

    /**
     * Sends only the URL; the callback's data is ignored and success is reported through
     * avatarUpdateStatus alone.
     */
    public void updateAvatar(String url) {

        ((UserModel)mModel).updateAvatar(url, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                avatarUpdateStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                avatarUpdateStatus.postValue(errMessage);
            }
        });
    }

    /**
     * 解绑微信
     */
    public void unbindWechat (String phone) {

        ((UserModel)mModel).unbindWx(phone, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                wechatUnbindStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                wechatUnbindStatus.postValue(errMessage);
            }
        });
    }

    /**
     * Update user info.
     *
     * @param beanData the user data to send.
     */
    public void updateUser(String beanData) {

        ((UserModel)mModel).updateUser(beanData, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                userUpdateStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                userUpdateStatus.postValue(errMessage);
            }
        });
    }

    public MutableLiveData<String> getUserUpdateStatus() {
        return userUpdateStatus;
    }

    /**
     * Get user info.
     */
    public void getUserInfo() {
        ((UserModel)mModel).getUserInfo(new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleUserInfoSuccess((UserBean) data);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                userInfoStatus.postValue(errMessage);
            }
        });
    }

    private void handleUserInfoSuccess(UserBean data) {
        userInfo.postValue(data);
        userInfoStatus.postValue(BaseModel.RESPONSE_SUCCESS);
    }

    /**
     * devNo is a boxed Long and is handed to UserModel as is, including null.
     */
    public void deviceLogOut(Long devNo) {
        ((UserModel)mModel).deviceLogOut(devNo, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                deviceLogoutStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                deviceLogoutStatus.postValue(errMessage);
            }
        });
    }

    /**
     * Results are reported only through feedbackStatus; the callback's data is discarded.
     */
    public void createProblemFeedback(ProblemFeedback problemFeedback) {

        ((UserModel)mModel).creatProblemFeedback(problemFeedback, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                feedbackStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                feedbackStatus.postValue(errMessage);
            }
        });
    }

    public MutableLiveData<String> getFeedbackStatus() {
        return feedbackStatus;
    }

    /**
     * Logout the current user.
     */
    public void logout() {

        ((UserModel)mModel).logout(new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                logoutStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                logoutStatus.postValue(errMessage);
            }
        });

    }

    /**
     * A successful request stores its MsgCodeBean, whose key verifyMsgCode sends along.
     */
    public void getMsgCode(String phone) {
        ((UserModel)mModel).getMsgCode(phone, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleMsgCodeSuccess((MsgCodeBean) data);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                msgCodeStatus.postValue(errMessage);
            }
        });
    }

    private void handleMsgCodeSuccess(MsgCodeBean data) {
        // Each new request replaces the stored bean, so verifying an earlier code uses the newest
        // key.
        msgCodeBean.postValue(data);
        msgCodeStatus.postValue(BaseModel.RESPONSE_SUCCESS);
    }

    /**
     * Verify the message code.
     * @param phone the phone number the code was sent to
     * @param msgCode the code entered by the user
     */
    public void verifyMsgCode(String phone, String msgCode) {
        // key comes from the last getMsgCode success. If no code has been requested yet, the call
        // is still sent with a null key.
        String key = null;
        try {
            MsgCodeBean codeBean = msgCodeBean.getValue();
            // When no bean exists, getValue() returns null and this call throws, which the catch
            // below absorbs.
            key = codeBean.getKey();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }

        ((UserModel)mModel).verifyMsgCode(phone, msgCode, key, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                verifyMsgCodeStatus.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                errorMessage.postValue(errCode);
                verifyMsgCodeStatus.postValue(errMessage);
            }
        });
    }

    public MutableLiveData<String> getDeviceLogoutStatus() {
        return deviceLogoutStatus;
    }

    public MutableLiveData<String> getAuthListStatus() {
        return authListStatus;
    }

    public MutableLiveData<String> getUserInfoStatus() {
        return userInfoStatus;
    }

    public MutableLiveData<String> getLogoutStatus() {
        return logoutStatus;
    }

    public MutableLiveData<String> getMsgCodeStatus() {
        return msgCodeStatus;
    }

    public MutableLiveData<String> getVerifyMsgCodeStatus() {
        return verifyMsgCodeStatus;
    }

    /**
     * UserInfoActivity observes this in initData to continue the avatar flow after an upload.
     */
    public MutableLiveData<String> getUploadStatus() {
        return uploadStatus;
    }
}
