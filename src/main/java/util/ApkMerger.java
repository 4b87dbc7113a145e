package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Copies a plugin APK's native libraries (lib/<abi>/*.so, for the first ABI of the device that
 * the APK carries) into the directory its class loader searches.
 */
public abstract class ApkMerger {

    public static void merge(File apkFile, Context context, PackageInfo packageInfo, File nativeLibDir) throws IOException {
        try (ZipFile zip = new ZipFile(apkFile)) {
            for (String abi : Build.SUPPORTED_ABIS) {
                String prefix = "lib/" + abi + "/";
                boolean found = false;
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();
                    if (name.startsWith(prefix) && name.endsWith(".so")) {
                        found = true;
                        File target = new File(nativeLibDir, name.substring(name.lastIndexOf('/') + 1));
                        try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                out.write(buffer, 0, n);
                            }
                        }
                    }
                }
                if (found) {
                    return;
                }
            }
        }
    }
}
