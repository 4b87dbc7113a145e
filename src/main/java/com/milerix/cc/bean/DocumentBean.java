package com.milerix.cc.bean;

/**
 * A document on the phone offered for upload; type is a FileType code.
 */
public class DocumentBean extends LocalFileBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
