/*
 * Records a device's hardware and system description as a mutable bean extending BaseEntity, with
 * one getter and one setter per field and no parsing or validation.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class DeviceConfig extends BaseEntity {
    /**
     * The hardware fields (chassis, cpu, gpu, hardDisk, internalStorage, motherboard,
     * operatingSystem) are free-form strings, so sizes and models are kept as text and never
     * converted to numbers here.
     */
    private String chassis;
    private String cpu;
    /**
     * createTime is a String here, unlike the Date used by Device, so it is stored and returned
     * exactly as given, with no format enforced.
     */
    private String createTime;
    /**
     * deviceId and id are boxed Longs and stay null until set; deviceName is held separately and
     * is not kept in step with any Device object.
     */
    private Long deviceId;
    private String deviceName;
    private String gpu;
    private String hardDisk;
    private Long id;
    private String internalStorage;
    private String motherboard;
    private String operatingSystem;

    public String getChassis() {
        return this.chassis;
    }

    public String getCpu() {
        return this.cpu;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getGpu() {
        return this.gpu;
    }

    public String getHardDisk() {
        return this.hardDisk;
    }

    public Long getId() {
        return this.id;
    }

    public String getInternalStorage() {
        return this.internalStorage;
    }

    public String getMotherboard() {
        return this.motherboard;
    }

    public String getOperatingSystem() {
        return this.operatingSystem;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setGpu(String gpu) {
        this.gpu = gpu;
    }

    public void setHardDisk(String hardDisk) {
        this.hardDisk = hardDisk;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInternalStorage(String internalStorage) {
        this.internalStorage = internalStorage;
    }

    public void setMotherboard(String motherboard) {
        this.motherboard = motherboard;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }
}
