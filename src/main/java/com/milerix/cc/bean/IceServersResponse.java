package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

import java.util.List;

/**
 * Reply of remoteControl/device/ice-servers.
 */
public class IceServersResponse extends BaseEntity {
    private List<IceServer> iceServers;

    public List<IceServer> getIceServers() {
        return this.iceServers;
    }
}
