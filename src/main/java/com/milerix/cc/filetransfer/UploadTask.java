package com.milerix.cc.filetransfer;

/**
 * A phone file (path) going to the PC file destFilePath.
 */
public class UploadTask extends TransferTask {
    public String destFilePath;

    public UploadTask(String path, String destFilePath) {
        super(path);
        this.destFilePath = destFilePath;
    }
}
