package com.milerix.cc.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import com.milerix.cc.bean.CommandsBean;
import com.milerix.cc.bean.FileBaseBean;

import app.application.CurrentApplication;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * File names, sizes and places.
 */
public class FileUtils {
    /** Bytes of one file-transfer chunk. */
    public static final int downloadLength = 64 * 1024;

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

    /** Puts a video into the gallery with its duration; pending keeps it hidden until it is complete. */
    public static void saveVideo(Context context, File file, boolean pending, long durationMs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.IS_PENDING, pending ? 1 : 0);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The commands of a listing that an entry refers to by index. */
    public static List<CommandsBean> getCommands(FileBaseBean fileBean, List<Integer> commandsRef) {
        List<CommandsBean> commands = new ArrayList<>();
        for (int i : commandsRef) {
            commands.add(fileBean.getCommands().get(i));
        }
        return commands;
    }
}
