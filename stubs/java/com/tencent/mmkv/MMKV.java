// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): the served build needs a native library
// that a JVM cannot load. The app only initialises it; initialize() prepares the store folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
