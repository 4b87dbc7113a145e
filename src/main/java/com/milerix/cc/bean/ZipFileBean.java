package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * An archive on the phone offered for upload.
 */
public class ZipFileBean extends BaseEntity {
    private String path;
    private boolean select;

    public String getPath() {
        return path;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
