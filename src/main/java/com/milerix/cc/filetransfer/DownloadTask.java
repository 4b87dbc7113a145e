package com.milerix.cc.filetransfer;

/**
 * A PC file (path with backslashes) coming to FilePaths.getDownloadDir().
 */
public class DownloadTask extends TransferTask {
    public DownloadTask(String path) {
        super(path);
    }
}
