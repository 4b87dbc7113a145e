package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * One ICE server as the backend sends it; each value arrives encrypted.
 */
public class IceServer extends BaseEntity {
    public String url;
    public String username;
    public String credential;
}
