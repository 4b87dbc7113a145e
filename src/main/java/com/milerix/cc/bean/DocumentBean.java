package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * A document on the phone offered for upload; type is a FileType code.
 */
public class DocumentBean extends BaseEntity {
    private String fileName;
    private long size;
    private String date;
    private String path;
    private int type;
    private boolean select;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
