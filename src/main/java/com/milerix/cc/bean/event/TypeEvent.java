package com.milerix.cc.bean.event;

/**
 * Asks the transfer lists to reload: 0 the download list, 1 the upload list.
 */
public class TypeEvent {
    private final int type;

    public TypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
