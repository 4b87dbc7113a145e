/*
 * Holds the same download record as DownloadBean, but extends BaseEntity and adds Gson conversion
 * to and from JSON text. Equality and hashing depend only on path, while the natural order puts
 * the later createTime first.
 */
package com.milerix.cc.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordabex.mvvmhabit.base.BaseEntity;

import java.util.Date;
import java.util.Objects;

public class DownloadInfo extends BaseEntity implements Comparable<DownloadInfo> {

    private int ack;
    private long createTime;
    private String id;
    private long length;
    private long offset;
    private String path;
    private int pause_download;
    private int progress;

    /**
     * Also zeroes ack explicitly; createTime is set to now, so a fresh entry sorts ahead of older
     * ones.
     */
    public DownloadInfo() {
        this.createTime = new Date().getTime();
        this.progress = 0;
        this.ack = 0;
        this.pause_download = 0;
    }

    public DownloadInfo(String path, long length, int progress, long offset, int ack) {
        this(path, length, progress, offset, ack, 0);
    }

    public DownloadInfo(String path, long length, int progress, long offset, int ack, int pauseDownload) {
        this.createTime = new Date().getTime();
        this.path = path;
        this.length = length;
        this.progress = progress;
        this.offset = offset;
        this.ack = ack;
        this.pause_download = pauseDownload;
    }

    /**
     * Parses with a new Gson instance. Because this class has a no-argument constructor, fields
     * absent from the JSON keep that constructor's values, such as createTime being the current
     * time. Any parse exception is printed and turned into null, so callers must check the result
     * for null.
     */
    public static DownloadInfo fromJson(String json) {
        try {
            return (DownloadInfo) new Gson().fromJson(json, new TypeToken<DownloadInfo>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadInfo)) {
            return false;
        }
        // Path alone decides equality; the instanceof test lets subclasses match and rejects null.
        return Objects.equals(this.path, ((DownloadInfo) obj).path);
    }

    public int getAck() {
        return this.ack;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    public long getLength() {
        return this.length;
    }

    public long getOffset() {
        return this.offset;
    }

    public String getPath() {
        return this.path;
    }

    public int getPause_download() {
        return this.pause_download;
    }

    public int getProgress() {
        return this.progress;
    }

    public int hashCode() {
        return Objects.hash(this.path);
    }

    public void setAck(int ack) {
        this.ack = ack;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPause_download(int pauseDownload) {
        this.pause_download = pauseDownload;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Serializes the argument rather than this instance, so x.toJson(y) writes y's fields.
     */
    public String toJson(DownloadInfo downloadInfo) {
        return new Gson().toJson(downloadInfo);
    }

    /**
     * With createTime values 5 and 9, the entry at 5 compares as Long.compare(9, 5) = 1 and lands
     * after the entry at 9.
     */
    public int compareTo(DownloadInfo downloadInfo) {
        //降序排列
        return Long.compare(downloadInfo.getCreateTime(), createTime);
    }
}
