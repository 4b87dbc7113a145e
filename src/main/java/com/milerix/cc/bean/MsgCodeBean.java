package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * Reply to an SMS code request; the key goes back with the code when it is checked.
 */
public class MsgCodeBean extends BaseEntity {
    private String key;

    public String getKey() {
        return this.key;
    }
}
