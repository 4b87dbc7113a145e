package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * An entry of the phone's storage browser: is_file 0 for a folder, 1 for a file.
 */
public class UnknownFileBean extends BaseEntity {
    private String fileName;
    private String path;
    private long size;
    private String date;
    private int is_file;
    private boolean select;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public int getIs_file() {
        return is_file;
    }

    public void setIs_file(int is_file) {
        this.is_file = is_file;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
