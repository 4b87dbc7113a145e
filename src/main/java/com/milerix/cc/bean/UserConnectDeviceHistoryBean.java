/*
 * Records one past device connection: the device id and name, the code used, and the connection
 * time, which is kept as text.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class UserConnectDeviceHistoryBean extends BaseEntity {
    private String authCode;
    private String connectionTime;
    /**
     * A boxed Long, so an unset id is null rather than 0.
     */
    private Long deviceId;
    private String deviceName;

    public String getAuthCode() {
        return this.authCode;
    }

    public String getConnectionTime() {
        return this.connectionTime;
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setConnectionTime(String connectionTime) {
        this.connectionTime = connectionTime;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /** The code, which the history dropdown's filter matches against what is typed. */
    @Override
    public String toString() {
        // Returns null when no code has been set; string concatenation then renders it as the text
        // null.
        return this.authCode;
    }
}
