package com.milerix.cc.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import app.application.CurrentApplication;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * File names, sizes and places.
 */
public class FileUtils {
    /** Size for people: B, KB, MB or GB with up to two decimals. */
    public static String getFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** Lower-case extension without the dot; "" when the name has none. */
    public static String getFileTypeName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** A new empty picture file in the app's external Pictures folder (shared through the FileProvider). */
    public static File createImageFileNoId() throws IOException {
        File dir = CurrentApplication.getCurrentApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
    }

    /** Lets the gallery see a saved picture. */
    public static void updateAlbum(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
