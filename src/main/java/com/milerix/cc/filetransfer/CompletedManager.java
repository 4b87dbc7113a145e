package com.milerix.cc.filetransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * The finished transfers of both directions, newest first.
 */
public class CompletedManager {
    private final List<TransferTask> tasks = new ArrayList<>();

    synchronized void add(TransferTask task) {
        tasks.add(0, task);
    }

    public synchronized List<TransferTask> getCompletedTasks() {
        return new ArrayList<>(tasks);
    }

    public synchronized void removeDownloadTask(DownloadTask task) {
        tasks.remove(task);
    }

    public synchronized void removeUploadTask(UploadTask task) {
        tasks.remove(task);
    }
}
