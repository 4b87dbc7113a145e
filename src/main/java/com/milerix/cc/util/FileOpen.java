package com.milerix.cc.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import utils.ToastUtils;

/**
 * Opens a local file in an app that views its type.
 */
public class FileOpen {
    public static void openFile(Context context, File file) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileTypeName(file.getName()));
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mime == null ? "*/*" : mime);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            ToastUtils.show(context, "没有可以打开该文件的应用");
        }
    }
}
