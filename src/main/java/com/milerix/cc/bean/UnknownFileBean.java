package com.milerix.cc.bean;

/**
 * An entry of the phone's storage browser: is_file 0 for a folder, 1 for a file.
 */
public class UnknownFileBean extends LocalFileBean {
    private int is_file;

    public int getIs_file() {
        return is_file;
    }

    public void setIs_file(int is_file) {
        this.is_file = is_file;
    }
}
