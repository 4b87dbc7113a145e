package com.milerix.cc.bean;

/**
 * The signed-in account as AppStore keeps it.
 */
public class Account {
    private long uid;

    public long getUid() {
        return this.uid;
    }
}
