/*
 * Carries a device state report, with device and user ids, an avatar reference and a version
 * string, as a mutable bean extending BaseEntity.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class PcDeviceStateBean extends BaseEntity {
    /**
     * Every field is a boxed type or a String with no default, so each reads as null until set,
     * and unboxing deviceState into an int throws if it was never set.
     */
    private Long deviceId;
    private Integer deviceState;
    private String userAvatar;
    private Long userId;
    private String version;

    public Long getDeviceId() {
        return this.deviceId;
    }

    public Integer getDeviceState() {
        return this.deviceState;
    }

    public String getUserAvatar() {
        return this.userAvatar;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getVersion() {
        return this.version;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
