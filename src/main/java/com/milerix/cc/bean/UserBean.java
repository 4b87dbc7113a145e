/*
 * Holds one user's profile and session fields as plain mutable properties. Each getter returns its
 * field unchanged and each setter stores its argument unchanged, with no validation and no derived
 * state. It extends BaseEntity, so it can be passed wherever that type is expected. Unset fields
 * keep Java defaults: null for the strings, false for the two flags, and 0 for membershipLevel and
 * uid.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class UserBean extends BaseEntity {
    private String avatar;
    private String avatarBase64;
    private boolean bindPhoneNumber;
    /**
     * Unlike bindPhoneNumber, this field keeps the is prefix: its getter is isUserBindDevice and
     * its setter is setUserBindDevice.
     */
    private boolean isUserBindDevice;
    private int membershipLevel;
    private String membershipLevelImages;
    private String nickname;
    private String openid;
    private String phone;
    private String token;
    /**
     * A primitive long, so an unset uid reads as 0 rather than null.
     */
    private long uid;
    private String wxName;

    public String getAvatar() {
        return this.avatar;
    }

    public String getAvatarBase64() {
        return this.avatarBase64;
    }

    public int getMembershipLevel() {
        return this.membershipLevel;
    }

    public String getMembershipLevelImages() {
        return this.membershipLevelImages;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOpenid() {
        return this.openid;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getToken() {
        return this.token;
    }

    public long getUid() {
        return this.uid;
    }

    public String getWxName() {
        return this.wxName;
    }

    public boolean isBindPhoneNumber() {
        return this.bindPhoneNumber;
    }

    public boolean isUserBindDevice() {
        return this.isUserBindDevice;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarBase64(String avatarBase64) {
        this.avatarBase64 = avatarBase64;
    }

    public void setBindPhoneNumber(boolean bindPhoneNumber) {
        this.bindPhoneNumber = bindPhoneNumber;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public void setMembershipLevelImages(String membershipLevelImages) {
        this.membershipLevelImages = membershipLevelImages;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * The parameter shares the field's name, so the this. qualifier is what makes this assign the
     * field instead of the parameter to itself.
     */
    public void setUserBindDevice(boolean isUserBindDevice) {
        this.isUserBindDevice = isUserBindDevice;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }
}
