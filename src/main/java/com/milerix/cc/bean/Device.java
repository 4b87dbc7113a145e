/*
 * Carries one device's record as a mutable bean extending BaseEntity, with one getter and one
 * setter per field and no logic between them. Almost every numeric and flag field is a boxed type
 * (Integer, Long, Boolean), so it starts as null and a missing value stays distinct from zero or
 * false. A caller that assigns a getter's result to a primitive such as int or boolean unboxes it,
 * and gets a NullPointerException when the field was never set.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

import java.util.Date;

public class Device extends BaseEntity {
    /**
     * authCode, wake and touch also appear on CardInfo, but here wake and touch are Integer rather
     * than int, so they can be null.
     */
    private String authCode;
    private Integer connectStatus;
    private Long controlUserId;
    private String cpuSn;
    /**
     * createTime and updateTime are java.util.Date objects, and the getters return the stored
     * reference itself, so changing the returned Date changes this bean's value too.
     */
    private Date createTime;
    private String description;
    private String deviceAlia;
    private String deviceName;
    private Integer deviceState;
    private String deviceSystem;
    private String deviceUnid;
    private String extra;
    private Integer hardwareOpenState;
    private Integer hardwareState;
    /**
     * id, ownerId and controlUserId are Long, so compare them with equals rather than ==, because
     * == on boxed Longs compares references and only values cached by Long.valueOf are sure to
     * match.
     */
    private Long id;
    private Long ownerId;
    private String pcMac;
    private String pcSn;
    /**
     * tempPassStatus is a Boolean, so it has three states: null when unset, TRUE or FALSE.
     */
    private String tempPass;
    private Boolean tempPassStatus;
    private Integer touch;
    private Date updateTime;
    private Integer wake;

    public String getAuthCode() {
        return this.authCode;
    }

    public Integer getConnectStatus() {
        return this.connectStatus;
    }

    public Long getControlUserId() {
        return this.controlUserId;
    }

    public String getCpuSn() {
        return this.cpuSn;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDeviceAlia() {
        return this.deviceAlia;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * deviceState, hardwareState and hardwareOpenState get no range checks here, and whatever
     * integer is set is returned as is.
     */
    public Integer getDeviceState() {
        return this.deviceState;
    }

    public String getDeviceSystem() {
        return this.deviceSystem;
    }

    public String getDeviceUnid() {
        return this.deviceUnid;
    }

    public String getExtra() {
        return this.extra;
    }

    public Integer getHardwareOpenState() {
        return this.hardwareOpenState;
    }

    public Integer getHardwareState() {
        return this.hardwareState;
    }

    public Long getId() {
        return this.id;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public String getPcMac() {
        return this.pcMac;
    }

    public String getPcSn() {
        return this.pcSn;
    }

    public String getTempPass() {
        return this.tempPass;
    }

    /**
     * Returns the boxed value unchanged, so using it directly in an if test unboxes it and throws
     * when it is null.
     */
    public Boolean getTempPassStatus() {
        return this.tempPassStatus;
    }

    public Integer getTouch() {
        return this.touch;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Integer getWake() {
        return this.wake;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setConnectStatus(Integer connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setControlUserId(Long controlUserId) {
        this.controlUserId = controlUserId;
    }

    public void setCpuSn(String cpuSn) {
        this.cpuSn = cpuSn;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceAlia(String deviceAlia) {
        this.deviceAlia = deviceAlia;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public void setDeviceUnid(String deviceUnid) {
        this.deviceUnid = deviceUnid;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHardwareOpenState(Integer hardwareOpenState) {
        this.hardwareOpenState = hardwareOpenState;
    }

    public void setHardwareState(Integer hardwareState) {
        this.hardwareState = hardwareState;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPcMac(String pcMac) {
        this.pcMac = pcMac;
    }

    public void setPcSn(String pcSn) {
        this.pcSn = pcSn;
    }

    public void setTempPass(String tempPass) {
        this.tempPass = tempPass;
    }

    public void setTempPassStatus(Boolean tempPassStatus) {
        this.tempPassStatus = tempPassStatus;
    }

    public void setTouch(Integer touch) {
        this.touch = touch;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setWake(Integer wake) {
        this.wake = wake;
    }
}
