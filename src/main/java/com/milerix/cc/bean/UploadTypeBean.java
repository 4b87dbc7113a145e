package com.milerix.cc.bean;

/**
 * A choice of the upload-type popup: type picks the file picker, resId its icon.
 */
public class UploadTypeBean {
    private final int type;
    private final String name;
    private final int resId;

    public UploadTypeBean(int type, String name, int resId) {
        this.type = type;
        this.name = name;
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
