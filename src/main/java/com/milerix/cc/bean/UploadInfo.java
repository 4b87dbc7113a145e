/*
 * Tracks one upload entry (local path, destination path, length, offset, progress, status and
 * pause flag) as a mutable bean with a creation timestamp. Its id comes from IdGenerator at
 * construction, equality and hashing use only the path, and the natural order puts the later
 * createTime first.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

import java.util.Date;
import java.util.Objects;

import ids.IdGenerator;

public class UploadInfo extends BaseEntity implements Comparable<UploadInfo> {
    private long createTime;
    private String destFilePath;
    private String id;
    private long length;
    private long offset;
    private String path;
    private int pause_upload;
    private int schedule;
    private int status;

    /**
     * This is the only constructor, so every instance is built from a path; pause_upload starts at
     * 0, and destFilePath stays null until setDestFilePath is called.
     */
    public UploadInfo(String path, long length, int schedule, int status, long offset) {
        this.createTime = new Date().getTime();
        this.pause_upload = 0;
        this.path = path;
        this.schedule = schedule;
        this.length = length;
        // the id is derived from the file path
        this.id = IdGenerator.generate(path);
        this.status = status;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison accepts only exact UploadInfo instances, unlike the instanceof
        // test in DownloadInfo, so a subclass never equals a plain UploadInfo.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.path, ((UploadInfo) obj).path);
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDestFilePath() {
        return this.destFilePath;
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

    public int getPause_upload() {
        return this.pause_upload;
    }

    public int getSchedule() {
        return this.schedule;
    }

    public int getStatus() {
        return this.status;
    }

    public int hashCode() {
        return Objects.hash(this.path);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDestFilePath(String destFilePath) {
        this.destFilePath = destFilePath;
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

    /**
     * Changing the path does not regenerate id, so id keeps reflecting the path given to the
     * constructor, while equals and hashCode follow the new path; changing the path while the
     * object sits in a hash set leaves it in its old bucket.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setPause_upload(int pauseUpload) {
        this.pause_upload = pauseUpload;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int compareTo(UploadInfo uploadInfo) {
        //降序排列
        return Long.compare(uploadInfo.getCreateTime(), createTime);
    }
}
