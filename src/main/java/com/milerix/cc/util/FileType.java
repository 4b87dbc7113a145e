package com.milerix.cc.util;

import java.util.Locale;

/**
 * File kind by name extension, as the list icons show it.
 */
public class FileType {
    public static final int UNKNOWN = -1;
    public static final int DOC = 0;
    public static final int TXT = 1;
    public static final int MUSIC = 3;
    public static final int ZIP = 4;
    public static final int PPT = 5;
    public static final int IMAGE = 6;
    public static final int PDF = 7;
    public static final int XLS = 8;
    public static final int VIDEO = 11;

    public static int getFileType(String name) {
        switch (FileUtils.getFileTypeName(name).toLowerCase(Locale.ROOT)) {
            case "doc":
            case "docx":
                return DOC;
            case "txt":
                return TXT;
            case "mp3":
            case "wav":
            case "aac":
            case "flac":
            case "m4a":
            case "ogg":
            case "amr":
                return MUSIC;
            case "zip":
            case "rar":
            case "7z":
            case "tar":
            case "gz":
                return ZIP;
            case "ppt":
            case "pptx":
                return PPT;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
            case "ico":
            case "tif":
            case "jpe":
            case "wbmp":
                return IMAGE;
            case "pdf":
                return PDF;
            case "xls":
            case "xlsx":
                return XLS;
            case "mp4":
            case "m4v":
            case "mv":
            case "mov":
            case "3gp":
            case "3gpp":
            case "wmv":
            case "avi":
            case "mkv":
            case "flv":
                return VIDEO;
            default:
                return UNKNOWN;
        }
    }
}
