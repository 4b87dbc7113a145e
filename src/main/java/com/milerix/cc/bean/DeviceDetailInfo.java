/*
 * Holds a device's display resolution choices and a selection flag as a plain mutable bean; unlike
 * most beans here, it does not extend BaseEntity.
 */
package com.milerix.cc.bean;

import java.util.List;

public class DeviceDetailInfo {
    private String deviceName;
    private int id;
    private boolean isCheck;
    private String resolution;
    /**
     * resolutions and resolutionsStr start as null, and the setters store the caller's list
     * reference directly, so later changes to that list show through the getters.
     */
    private List<String> resolutions;
    private List<String> resolutionsStr;

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getId() {
        return this.id;
    }

    public String getResolution() {
        return this.resolution;
    }

    public List<String> getResolutions() {
        return this.resolutions;
    }

    public List<String> getResolutionsStr() {
        return this.resolutionsStr;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setResolutions(List<String> resolutions) {
        this.resolutions = resolutions;
    }

    public void setResolutionsStr(List<String> resolutionsStr) {
        this.resolutionsStr = resolutionsStr;
    }

    /**
     * The text covers only id, deviceName, resolution and resolutions; isCheck and resolutionsStr
     * are left out, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "DeviceDetailInfo{id=" + this.id + ", deviceName='" + this.deviceName + "', resolution='" + this.resolution + "', resolutions=" + this.resolutions + '}';
    }
}
