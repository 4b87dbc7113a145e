package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Reads an APK file's manifest into a PackageInfo with its components and meta-data.
 */
public abstract class PackageParser {

    public static PackageInfo parse(Context context, File apkFile) {
        String path = apkFile.getAbsolutePath();
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES
                | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS
                | PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Failed to parse package archive: " + path);
        }
        // An archive's info names no source; resources are loaded from the file itself.
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        return info;
    }
}
