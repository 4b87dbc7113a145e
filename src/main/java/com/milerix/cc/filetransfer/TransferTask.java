package com.milerix.cc.filetransfer;

/**
 * One file moving between the phone and the PC. status: 0 waiting, 1 running, 2 paused, 3 done;
 * priority is the percent done, offset the bytes moved of length.
 */
public abstract class TransferTask {
    public String path;
    public int status;
    private int priority;
    private long offset;
    private long length;
    private final long createTime = System.currentTimeMillis();

    public TransferTask(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getOffset() {
        return offset;
    }

    /** Also sets priority from offset and length. */
    public void setOffset(long offset) {
        this.offset = offset;
        priority = length > 0 ? (int) (offset * 100 / length) : 0;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getCreateTime() {
        return createTime;
    }
}
