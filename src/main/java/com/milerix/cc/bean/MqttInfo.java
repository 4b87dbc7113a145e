package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * Broker address and credentials from remoteControl/device/getMqttInfo.
 */
public class MqttInfo extends BaseEntity {
    private String url;
    private String username;
    private String password;

    public String getUrl() {
        return this.url;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }
}
