/*
 * Describes one application entry tied to a device as a mutable bean extending BaseEntity, storing
 * a name, an icon reference, the icon size, a launch path and an ordering number without
 * validation.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class DeviceApply extends BaseEntity {
    private String applyIcon;
    private String applyName;
    private Long deviceId;
    private String executePath;
    /**
     * iconHeight, iconWidth and serialNumber are primitive ints that default to 0 when never set,
     * whereas id and deviceId are boxed Longs that default to null.
     */
    private int iconHeight;
    private int iconWidth;
    private Long id;
    private int serialNumber;

    public String getApplyIcon() {
        return this.applyIcon;
    }

    public String getApplyName() {
        return this.applyName;
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getExecutePath() {
        return this.executePath;
    }

    public int getIconHeight() {
        return this.iconHeight;
    }

    public int getIconWidth() {
        return this.iconWidth;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Returns the stored number as is; nothing here keeps it unique or sorts entries by it.
     */
    public int getSerialNumber() {
        return this.serialNumber;
    }

    public void setApplyIcon(String applyIcon) {
        this.applyIcon = applyIcon;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setExecutePath(String executePath) {
        this.executePath = executePath;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
