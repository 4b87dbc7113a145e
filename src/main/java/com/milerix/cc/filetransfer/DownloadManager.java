package com.milerix.cc.filetransfer;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.event.TypeEvent;
import com.milerix.cc.util.FileUtils;
import com.milerix.cc.util.NotificationsHelp;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import helper.PreferenceStore;
import storage.FilePaths;
import upload.ActiveUploads;

/**
 * Queues the session's downloads and uploads and runs one of each at a time over the file
 * session's data channels.
 * <p>
 * Frames on the "data" channel: int32 total length (big-endian, the whole frame), one type byte,
 * int32 length of a UTF-8 JSON header, the header, then raw bytes to the end of the frame.
 * Type 2 asks the PC for a download chunk (header {uid, platform, filePath, command "download",
 * commandArgs ["{offset, length}"]}, no bytes). Type 1 carries file bytes: from the PC with header
 * {filePath, offset, fileLength}, to the PC with header {destFilePath, offset, fileLength}.
 * An upload is announced on "text" with FILE_MANAGE_COMMAND "upload" and stopped with
 * "pause_upload" or "cancel_upload".
 */
public class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();

    private final List<DownloadTask> downloads = new ArrayList<>();
    private final List<UploadTask> uploads = new ArrayList<>();
    private final CompletedManager completedManager = new CompletedManager();
    private final List<TransferListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService uploader = Executors.newSingleThreadExecutor();
    private final DownloadQueue downloadQueue = new DownloadQueue();
    private final UploadQueue uploadQueue = new UploadQueue();

    public static DownloadManager getInstance() {
        return instance;
    }

    /**
     * Called from the transfer threads; listeners move to the UI thread themselves.
     */
    public interface TransferListener {
        void onDownloadProgress(DownloadTask task);

        void onUploadProgress(UploadTask task);

        void onTaskRemoved(TransferTask task);

        void onTasksChanged();
    }

    public class DownloadQueue {
        /** Drops the download, stopping it when it runs. */
        public void remove(String path) {
            synchronized (DownloadManager.this) {
                DownloadTask task = find(downloads, path);
                if (task == null) {
                    return;
                }
                downloads.remove(task);
                FilePaths.activeDownloads.remove(path);
                if (task.status == 1) {
                    startNextDownload();
                }
            }
            notifyChanged();
        }
    }

    public class UploadQueue {
        /** Drops the upload; one that runs is cancelled on the PC. */
        public void removeTask(String path) {
            synchronized (DownloadManager.this) {
                UploadTask task = find(uploads, path);
                if (task == null) {
                    return;
                }
                uploads.remove(task);
                ActiveUploads.tasks.remove(path);
                if (task.status == 1) {
                    task.status = 2;
                    sendUploadCommand(task, "cancel_upload");
                    startNextUpload();
                }
            }
            notifyChanged();
        }
    }

    public void addListener(TransferListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TransferListener listener) {
        listeners.remove(listener);
    }

    public DownloadQueue getDownloadQueue() {
        return downloadQueue;
    }

    public UploadQueue getUploadQueue() {
        return uploadQueue;
    }

    public CompletedManager getCompletedManager() {
        return completedManager;
    }

    /** The auth code of the PC of this session, the prefix of the stored record counts. */
    public String getAuthCode() {
        return ControlApplication.currentConnectAuthCode;
    }

    /** Queues a PC file; a file already queued is not queued again. */
    public void addDownload(String path) {
        synchronized (this) {
            if (find(downloads, path) == null) {
                downloads.add(new DownloadTask(path));
                startNextDownload();
            }
        }
        EventBus.getDefault().post(new TypeEvent(0));
        notifyChanged();
    }

    /** Queues a phone file for the PC folder destDir. */
    public void addUpload(String path, String destDir) {
        synchronized (this) {
            if (find(uploads, path) == null) {
                String name = new File(path).getName();
                UploadTask task = new UploadTask(path, destDir.endsWith("\\") ? destDir + name : destDir + "\\" + name);
                task.setLength(new File(path).length());
                uploads.add(task);
                startNextUpload();
            }
        }
        EventBus.getDefault().post(new TypeEvent(1));
        notifyChanged();
    }

    public synchronized DownloadTask getCurrentDownload() {
        return running(downloads);
    }

    public synchronized List<DownloadTask> getPendingDownloads() {
        List<DownloadTask> list = new ArrayList<>(downloads);
        list.remove(running(downloads));
        return list;
    }

    public synchronized UploadTask getCurrentUpload() {
        return running(uploads);
    }

    public synchronized List<UploadTask> getPendingUploads() {
        List<UploadTask> list = new ArrayList<>(uploads);
        list.remove(running(uploads));
        return list;
    }

    public void pauseDownload(String path) {
        synchronized (this) {
            DownloadTask task = find(downloads, path);
            if (task == null || task.status == 2) {
                return;
            }
            boolean wasRunning = task.status == 1;
            task.status = 2;
            FilePaths.activeDownloads.remove(path);
            if (wasRunning) {
                startNextDownload();
            }
        }
        notifyChanged();
    }

    /** A paused download waits again and starts when no other one runs. */
    public void resumeDownload(String path) {
        synchronized (this) {
            DownloadTask task = find(downloads, path);
            if (task == null || task.status != 2) {
                return;
            }
            task.status = 0;
            startNextDownload();
        }
        notifyChanged();
    }

    public void pauseUpload(String path, String destFilePath) {
        synchronized (this) {
            UploadTask task = find(uploads, path);
            if (task == null || task.status == 2) {
                return;
            }
            boolean wasRunning = task.status == 1;
            task.status = 2;
            ActiveUploads.tasks.remove(path);
            if (wasRunning) {
                sendUploadCommand(task, "pause_upload");
                startNextUpload();
            }
        }
        notifyChanged();
    }

    public void resumeUpload(String path) {
        synchronized (this) {
            UploadTask task = find(uploads, path);
            if (task == null || task.status != 2) {
                return;
            }
            task.status = 0;
            startNextUpload();
        }
        notifyChanged();
    }

    /**
     * A frame from the PC on the "data" channel: a chunk of the running download is written at its
     * offset, and the next chunk is asked for until the file is complete.
     */
    public void onData(byte[] frame) {
        ByteBuffer buffer = ByteBuffer.wrap(frame);
        buffer.getInt();
        if (buffer.get() != 1) {
            return;
        }
        byte[] header = new byte[buffer.getInt()];
        buffer.get(header);
        DownloadTask task;
        boolean done;
        try {
            JSONObject json = new JSONObject(new String(header, StandardCharsets.UTF_8));
            synchronized (this) {
                task = find(downloads, json.optString("filePath"));
                long offset = json.getLong("offset");
                if (task == null || task.status == 3 || offset != task.getOffset()) {
                    return;
                }
                File file = localFile(task);
                if (offset == 0) {
                    file.delete();
                }
                try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    out.seek(offset);
                    out.write(frame, buffer.position(), buffer.remaining());
                } catch (IOException e) {
                    pauseDownload(task.path);
                    throw e;
                }
                task.setLength(json.getLong("fileLength"));
                task.setOffset(offset + buffer.remaining());
                done = task.getOffset() >= task.getLength();
                if (done) {
                    finish(downloads, task, "下载完成");
                    startNextDownload();
                } else if (task.status == 1) {
                    requestChunk(task);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (done) {
            taskRemoved(task);
        } else {
            for (TransferListener listener : listeners) {
                listener.onDownloadProgress(task);
            }
        }
    }

    private static File localFile(DownloadTask task) {
        return new File(FilePaths.getDownloadDir(), task.path.substring(task.path.lastIndexOf("\\") + 1));
    }

    private void startNextDownload() {
        if (running(downloads) != null) {
            return;
        }
        for (DownloadTask task : downloads) {
            if (task.status == 0) {
                task.status = 1;
                FilePaths.activeDownloads.put(task.path, task);
                requestChunk(task);
                return;
            }
        }
    }

    private void requestChunk(DownloadTask task) {
        try {
            JSONObject data = new JSONObject();
            data.put("uid", ControlApplication.getInstance().getUid());
            data.put("platform", "android");
            data.put("filePath", task.path);
            data.put("command", "download");
            JSONArray commandArgs = new JSONArray();
            commandArgs.put("{\"offset\":" + task.getOffset() + ",\"length\":" + FileUtils.downloadLength + "}");
            data.put("commandArgs", commandArgs);
            ControlApplication.getInstance().sendData(frame(2, data.toString(), new byte[0], 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startNextUpload() {
        if (running(uploads) != null) {
            return;
        }
        for (UploadTask task : uploads) {
            if (task.status == 0) {
                task.status = 1;
                ActiveUploads.tasks.put(task.path, task);
                sendUploadCommand(task, "upload");
                uploader.execute(() -> upload(task));
                return;
            }
        }
    }

    /** Sends the file from its offset in chunks while the task runs. */
    private void upload(UploadTask task) {
        byte[] chunk = new byte[FileUtils.downloadLength];
        try (RandomAccessFile in = new RandomAccessFile(task.path, "r")) {
            while (true) {
                byte[] frame;
                boolean done;
                synchronized (this) {
                    if (task.status != 1 || !uploads.contains(task)) {
                        return;
                    }
                    in.seek(task.getOffset());
                    int read = Math.max(in.read(chunk), 0);
                    if (read == 0 && task.getOffset() < task.getLength()) {
                        throw new EOFException();
                    }
                    JSONObject header = new JSONObject();
                    header.put("destFilePath", task.destFilePath);
                    header.put("offset", task.getOffset());
                    header.put("fileLength", task.getLength());
                    frame = frame(1, header.toString(), chunk, read);
                    task.setOffset(task.getOffset() + read);
                    done = task.getOffset() >= task.getLength();
                }
                // Sent outside the lock, so a slow channel does not hold up the download side.
                ControlApplication.getInstance().sendData(frame);
                if (done) {
                    synchronized (this) {
                        finish(uploads, task, "上传完成");
                        startNextUpload();
                    }
                    break;
                }
                for (TransferListener listener : listeners) {
                    listener.onUploadProgress(task);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            synchronized (this) {
                if (task.status == 1) {
                    pauseUpload(task.path, task.destFilePath);
                }
            }
            return;
        }
        taskRemoved(task);
    }

    private void sendUploadCommand(UploadTask task, String command) {
        try {
            JSONObject args = new JSONObject();
            args.put("destFilePath", task.destFilePath);
            if ("upload".equals(command)) {
                args.put("offset", task.getOffset());
                args.put("fileLength", task.getLength());
            }
            Map<String, Object> data = new ArrayMap<>();
            data.put("uid", ControlApplication.getInstance().getUid());
            data.put("platform", "android");
            data.put("filePath", task.path);
            data.put("command", command);
            List<String> commandArgs = new ArrayList<>();
            commandArgs.add(args.toString());
            data.put("commandArgs", commandArgs);
            Map<String, Object> map = new ArrayMap<>();
            map.put("timestamp", new Date().getTime() / 1000);
            map.put("msg_type", "FILE_MANAGE_COMMAND");
            map.put("data", data);
            ControlApplication.getInstance().sendText(new Gson().toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Moves a finished task to the completed list; tells the user when they asked for it. */
    private void finish(List<? extends TransferTask> list, TransferTask task, String text) {
        task.status = 3;
        task.setPriority(100);
        list.remove(task);
        FilePaths.activeDownloads.remove(task.path);
        ActiveUploads.tasks.remove(task.path);
        completedManager.add(task);
        if (PreferenceStore.getInstance().getBoolean("is_file_transfer_remind")
                && NotificationsHelp.isNotificationEnabled(ControlApplication.getInstance())) {
            String name = task.path.substring(Math.max(task.path.lastIndexOf("\\"), task.path.lastIndexOf("/")) + 1);
            NotificationsHelp.showFileTransferNotification(name + text, NotificationsHelp.file_transfer_channelId,
                    NotificationsHelp.file_transfer_channelName, "文件传输");
        }
    }

    private void taskRemoved(TransferTask task) {
        for (TransferListener listener : listeners) {
            listener.onTaskRemoved(task);
        }
        notifyChanged();
    }

    private void notifyChanged() {
        for (TransferListener listener : listeners) {
            listener.onTasksChanged();
        }
    }

    /** One data-channel frame: length, type, JSON header and count bytes of body. */
    static byte[] frame(int type, String json, byte[] body, int count) {
        byte[] header = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(9 + header.length + count);
        buffer.putInt(buffer.capacity());
        buffer.put((byte) type);
        buffer.putInt(header.length);
        buffer.put(header);
        buffer.put(body, 0, count);
        return buffer.array();
    }

    private static <T extends TransferTask> T find(List<T> list, String path) {
        for (T task : list) {
            if (task.path.equals(path)) {
                return task;
            }
        }
        return null;
    }

    private static <T extends TransferTask> T running(List<T> list) {
        for (T task : list) {
            if (task.status == 1) {
                return task;
            }
        }
        return null;
    }
}
