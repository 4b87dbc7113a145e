/*
 * Holds one problem report (a description, a numeric type, contact text, a platform, and the user
 * and device it concerns) as a mutable bean extending BaseEntity.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class ProblemFeedback extends BaseEntity {
    /**
     * Every field is a String or a boxed number, so an unset field is null rather than 0, and no
     * length, format or required-field checks happen here.
     */
    private String contactInformation;
    private Long deviceId;
    private String platform;
    private String problemDescription;
    private Integer problemType;
    private Long userId;

    public String getContactInformation() {
        return this.contactInformation;
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getProblemDescription() {
        return this.problemDescription;
    }

    /**
     * Returns the stored Integer unchanged, which may be null; this class holds no mapping from
     * the number to a category.
     */
    public Integer getProblemType() {
        return this.problemType;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemType(Integer problemType) {
        this.problemType = problemType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
