/*
 * Describes one photo entry with a name, paths, a selection flag and a timestamp, and formats that
 * timestamp as a month-day label.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoBean extends BaseEntity {
    private String fileName;
    private String filePath;
    private boolean select = false;
    private String thumbPath;
    /**
     * time holds seconds: getDate multiplies it by 1000 before building a Date, so a value of 90
     * becomes 90000 milliseconds.
     */
    private long time;

    /**
     * Builds a new formatter on each call and uses the JVM's default time zone, so the label
     * shifts with that zone setting.
     */
    public String getDate() {
        return new SimpleDateFormat("MM月dd日").format(new Date(this.time * 1000));
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getThumbPath() {
        return this.thumbPath;
    }

    public long getTime() {
        return this.time;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
