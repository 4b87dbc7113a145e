/*
 * Tracks one download entry (path, total length, offset, progress, and the ack and pause flags) as
 * a mutable object stamped with its creation time. Equality and hashing use only the path, so a
 * collection treats two entries with the same path as one, whatever their progress. Natural
 * ordering uses createTime instead, with the newest first.
 */
package com.milerix.cc.bean;

import java.util.Date;
import java.util.Objects;

public class DownloadBean implements Comparable<DownloadBean> {
    private int ack;
    private long createTime;
    private String id;
    private long length;
    private long offset;
    private String path;
    private int pause_download;
    private int progress;

    /**
     * Stamps createTime with the current time in milliseconds and zeroes progress and the pause
     * flag; path stays null and the other numbers default to 0.
     */
    public DownloadBean() {
        this.createTime = new Date().getTime();
        this.progress = 0;
        this.pause_download = 0;
    }

    /**
     * Delegates with 0 as the pause flag, so a new entry starts unpaused.
     */
    public DownloadBean(String path, long length, int progress, long offset, int ack) {
        this(path, length, progress, offset, ack, 0);
    }

    public DownloadBean(String path, long length, int progress, long offset, int ack, int pauseDownload) {
        this.createTime = new Date().getTime();
        this.path = path;
        this.length = length;
        this.progress = progress;
        this.offset = offset;
        this.ack = ack;
        this.pause_download = pauseDownload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadBean)) {
            return false;
        }
        return Objects.equals(this.path, ((DownloadBean) obj).path);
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

    /**
     * Hashes only the path, which matches equals, so entries work as keys in hash sets and maps
     * keyed by path; a null path hashes without error.
     */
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
     * For example, an entry created at 100 compared with one created at 200 gives
     * Long.compare(200, 100) = 1, so the older one sorts after; equal times give 0 even when the
     * paths differ.
     */
    @Override
    public int compareTo(DownloadBean downloadBean) {
        //降序排列
        return Long.compare(downloadBean.getCreateTime(), createTime);
    }
}
