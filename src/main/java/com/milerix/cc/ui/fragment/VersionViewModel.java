/*
 * Version check and APK download through UserModel. checkVersion posts the returned version to
 * latestVersion and then posts a status string to versionCheckResult. That string is either
 * RESPONSE_SUCCESS or the error message, and each failure also posts its code to errorCode.
 */
package com.milerix.cc.ui.fragment;

import androidx.lifecycle.MutableLiveData;

import com.dordabex.mvvmhabit.base.BaseModel;
import com.dordabex.mvvmhabit.base.BaseViewModel;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.milerix.cc.bean.VersionBean;
import com.milerix.cc.repository.UserModel;

import com.dordabex.mvvmhabit.net.FileDownloadObserver;

/**
 * 版本
 */
public class VersionViewModel extends BaseViewModel {
    private MutableLiveData<String> versionCheckResult = new MutableLiveData<>();

    public MutableLiveData<String> errorCode = new MutableLiveData<>();

    public MutableLiveData<VersionBean> latestVersion = new MutableLiveData<>();

    public MutableLiveData<String> getVersionCheckResult() {
        return versionCheckResult;
    }

    public VersionViewModel() {
        // Both methods cast mModel to UserModel, so it must stay a UserModel.
        this.mModel = new UserModel();
    }

    /**
     * 版本更新
     */
    public void checkVersion(String code) {
        ((UserModel) mModel).updateVersion(code, new ResultCallback2<VersionBean>() {
            @Override
            public void onSuccess(VersionBean data) {
                // Posted before the status, so an observer of versionCheckResult can read the new
                // version from latestVersion.
                latestVersion.postValue(data);
                versionCheckResult.postValue(BaseModel.RESPONSE_SUCCESS);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                VersionViewModel.this.errorCode.postValue(errorCode);
                versionCheckResult.postValue(errorMsg);
            }
        });
    }

    /**
     * 版本更新(下载文件)
     */
    public void downloadApk(String url, String appPath, String apkName, String filename, FileDownloadObserver fileDownloadObserver) {
        ((UserModel) mModel).downLoadApk(url, appPath, apkName,fileDownloadObserver,filename);
    }

}
