package storage;

import android.os.Environment;

import app.application.CurrentApplication;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where transferred files go on the phone: downloads are written, opened and scanned in one folder.
 */
public class FilePaths {
    /** The downloads under way, by PC path. */
    public static final Map<String, Object> activeDownloads = new ConcurrentHashMap<>();

    /** The app's external Download folder, made when missing. */
    public static File getDownloadDir() {
        File dir = CurrentApplication.getCurrentApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getMediaDir() {
        return getDownloadDir();
    }

    public static File getMediaScanDir() {
        return getDownloadDir();
    }
}
