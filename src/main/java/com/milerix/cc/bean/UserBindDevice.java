/*
 * Carries one bound device's id, name, alias, codes and three on/off states, and can be flattened
 * into an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order with the same encoding, and CREATOR sends unparcelling
 * to that constructor. The nullable deviceId travels with a presence byte, while the three Boolean
 * states travel as plain booleans.
 */
package com.milerix.cc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class UserBindDevice extends BaseEntity implements Parcelable {
    private String authCode;
    private String deviceAlia;
    private Long deviceId;
    private String deviceName;
    private Boolean deviceState;
    private String tempPass;
    private Boolean hardwareOpenState;
    private Boolean hardwareState;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reading one out of order shifts
     * every value after it.
     */
    public UserBindDevice(Parcel parcel) {
        if (parcel.readByte() == (byte) 0) {
            this.deviceId = null;
        } else {
            this.deviceId = parcel.readLong();
        }
        this.deviceName = parcel.readString();
        this.tempPass = parcel.readString();
        this.deviceAlia = parcel.readString();
        // These three states always come back as TRUE or FALSE and never null, because
        // writeToParcel wrote a null state as false.
        this.hardwareState = parcel.readBoolean();
        this.hardwareOpenState = parcel.readBoolean();
        this.deviceState = parcel.readBoolean();
        this.authCode = parcel.readString();
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getDeviceAlia() {
        return this.deviceAlia;
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public Boolean getDeviceState() {
        return this.deviceState;
    }

    public Boolean getHardwareOpenState() {
        return this.hardwareOpenState;
    }

    public Boolean getHardwareState() {
        return this.hardwareState;
    }

    public String getTempPass() {
        return this.tempPass;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDeviceAlia(String deviceAlia) {
        this.deviceAlia = deviceAlia;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceState(Boolean deviceState) {
        this.deviceState = deviceState;
    }

    public void setHardwareOpenState(Boolean hardwareOpenState) {
        this.hardwareOpenState = hardwareOpenState;
    }

    public void setHardwareState(Boolean hardwareState) {
        this.hardwareState = hardwareState;
    }

    public void setTempPass(String tempPass) {
        this.tempPass = tempPass;
    }

    @Override
    public String toString() {
        // Prints the id, name, alias, state and code, and leaves out tempPass and the two hardware
        // states. The state is wrapped in quotes like the strings, for example DeviceState='true'.
        StringBuilder builder = new StringBuilder("UserBindDevice{deviceId=");
        builder.append(this.deviceId);
        builder.append(", deviceName='");
        builder.append(this.deviceName).append('\'').append(", deviceAlia='");
        builder.append(this.deviceAlia).append('\'').append(", DeviceState='");
        builder.append(this.deviceState);
        builder.append('\'');
        builder.append(", authCode='");
        return builder.append(this.authCode).append('\'').append('}').toString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // A flag byte is written first so that a null id survives the round trip. An id of 42
        // writes 1 and then 42; null writes 0 alone. The constructor reads the flag to decide
        // whether a long follows.
        if (this.deviceId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.deviceId);
        }
        // Same order as the Parcel constructor reads
        parcel.writeString(this.deviceName);
        parcel.writeString(this.tempPass);
        parcel.writeString(this.deviceAlia);
        // Boolean.TRUE.equals turns null into false, so an unset state is written without unboxing
        // a null.
        parcel.writeBoolean(Boolean.TRUE.equals(this.hardwareState));
        parcel.writeBoolean(Boolean.TRUE.equals(this.hardwareOpenState));
        parcel.writeBoolean(Boolean.TRUE.equals(this.deviceState));
        parcel.writeString(this.authCode);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcelled data holds no file descriptors.
        return 0;
    }

    /**
     * Required by the Parcelable contract: Android looks up this public static field by the name
     * CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<UserBindDevice> CREATOR = new Creator<UserBindDevice>() {
        @Override
        public UserBindDevice createFromParcel(Parcel parcel) {
            return new UserBindDevice(parcel);
        }

        @Override
        public UserBindDevice[] newArray(int i) {
            // Returns an array of the requested length, filled with nulls, for the framework to
            // fill in.
            return new UserBindDevice[i];
        }
    };
}
