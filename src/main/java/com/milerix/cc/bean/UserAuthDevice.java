/*
 * Holds a device's id and name, its login address and login time as strings, an operating system
 * name and icon, and an online flag, as a mutable bean extending BaseEntity.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class UserAuthDevice extends BaseEntity {
    private Long deviceId;
    private String deviceName;
    /**
     * isOnline is a primitive boolean, so it defaults to false.
     */
    private boolean isOnline;
    private String loginAddress;
    /**
     * loginTime is kept as a String, so no date parsing or format check happens here.
     */
    private String loginTime;
    private String operatorSystemIcon;
    private String operatorSystemName;

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * getIsOnline and isOnline return the same field, so code using either accessor name sees one
     * value, and setOnline is the single setter for both.
     */
    public boolean getIsOnline() {
        return this.isOnline;
    }

    public String getLoginAddress() {
        return this.loginAddress;
    }

    public String getLoginTime() {
        return this.loginTime;
    }

    public String getOperatorSystemIcon() {
        return this.operatorSystemIcon;
    }

    public String getOperatorSystemName() {
        return this.operatorSystemName;
    }

    public boolean isOnline() {
        return this.isOnline;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setOperatorSystemIcon(String operatorSystemIcon) {
        this.operatorSystemIcon = operatorSystemIcon;
    }

    public void setOperatorSystemName(String operatorSystemName) {
        this.operatorSystemName = operatorSystemName;
    }
}
