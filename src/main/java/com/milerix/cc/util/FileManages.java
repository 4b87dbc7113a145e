package com.milerix.cc.util;

import com.milerix.cc.bean.DownloadInfo;
import com.milerix.cc.bean.UploadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer records of the current file session, one per path; the application drops them when a
 * new connection starts.
 */
public class FileManages {
    private final List<DownloadInfo> downloadInfos = new ArrayList<>();
    private final List<UploadInfo> uploadInfos = new ArrayList<>();

    public synchronized List<DownloadInfo> getDownloadInfos() {
        return new ArrayList<>(downloadInfos);
    }

    public synchronized List<UploadInfo> getUploadInfos() {
        return new ArrayList<>(uploadInfos);
    }

    public synchronized DownloadInfo getDownloadInfo(String path) {
        int i = downloadInfos.indexOf(new DownloadInfo(path, 0L, 0, 0L, 0));
        return i < 0 ? null : downloadInfos.get(i);
    }

    public synchronized UploadInfo getUploadInfo(String path) {
        int i = uploadInfos.indexOf(new UploadInfo(path, 0L, 0, 0, 0L));
        return i < 0 ? null : uploadInfos.get(i);
    }

    public synchronized void setDownloadInfo(DownloadInfo info) {
        put(downloadInfos, info);
    }

    public synchronized void setUploadInfo(UploadInfo info) {
        put(uploadInfos, info);
    }

    public synchronized void remove(DownloadInfo info) {
        downloadInfos.remove(info);
    }

    public synchronized void remove(UploadInfo info) {
        uploadInfos.remove(info);
    }

    /** The downloads that are complete (acknowledged or at 100 %). */
    public synchronized List<DownloadInfo> getFinishDownloadInfos() {
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : downloadInfos) {
            if (info.getAck() == 1 || info.getProgress() == 100) {
                list.add(info);
            }
        }
        return list;
    }

    /** The uploads that are complete (status 1 or at 100 %). */
    public synchronized List<UploadInfo> getCompeteUploadInfos() {
        List<UploadInfo> list = new ArrayList<>();
        for (UploadInfo info : uploadInfos) {
            if (info.getStatus() == 1 || info.getSchedule() == 100) {
                list.add(info);
            }
        }
        return list;
    }

    private static <T> void put(List<T> list, T info) {
        int i = list.indexOf(info);
        if (i < 0) {
            list.add(info);
        } else {
            list.set(i, info);
        }
    }
}
