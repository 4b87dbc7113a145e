package com.milerix.cc.mqtt;

import android.content.Context;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.UploadInfo;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.util.FileManages;

/**
 * The signed-in user and the file session's transfer records, as the screens read them.
 */
public class DataCenter {
    private static DataCenter instance;

    public static synchronized DataCenter getInstance() {
        if (instance == null) {
            instance = new DataCenter();
        }
        return instance;
    }

    public DataCenter init(Context context) {
        instance = this;
        return this;
    }

    /**
     * Makes the user the application's current one.
     */
    public void setUser(UserBean user) {
        ControlApplication.getInstance().setCurrentUserBean(user);
    }

    public FileManages getFileProgress() {
        return ControlApplication.getInstance().getFileManages();
    }

    /**
     * Uploads recorded in this session that have not reached 100 %.
     */
    public int getUploadFileCount() {
        int count = 0;
        for (UploadInfo info : getFileProgress().getUploadInfos()) {
            if (info.getSchedule() < 100) {
                count++;
            }
        }
        return count;
    }
}
