package plugin;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import plugin.loader.ApplicationFactory;
import plugin.loader.PluginApk;

/**
 * Loads the plugin APKs found in the app's private "plugins" directory and answers lookups for
 * them by package and component name.
 */
public class PluginManager {
    // Manifest meta-data keys read by PluginApk.
    public static final String PLUGIN_META_COMBINE = "plugin.combine";
    public static final String PLUGIN_META_LAUNCH_ACTIVITY = "plugin.launch_activity";

    private static PluginManager instance;

    public final Context context;
    public final Map<String, PluginApk> plugins = new LinkedHashMap<>();
    private final ApplicationFactory applicationFactory = new ApplicationFactory();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PluginManager(Context context) {
        this.context = context;
    }

    public static synchronized PluginManager with(Context context) {
        if (instance == null) {
            instance = new PluginManager(context.getApplicationContext());
        }
        return instance;
    }

    // Loads and combines every *.apk in the plugins directory; a file that fails is skipped.
    public void init() {
        File[] files = context.getDir("plugins", Context.MODE_PRIVATE).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(".apk")) {
                try {
                    load(file).combine();
                } catch (Exception e) {
                    Log.e("PluginManager", "load " + file, e);
                }
            }
        }
    }

    public PluginApk load(File apkFile) throws Exception {
        PluginApk apk = new PluginApk(this, context, apkFile);
        plugins.put(apk.getPackageName(), apk);
        return apk;
    }

    public PluginApk findByPackageName(String packageName) {
        return plugins.get(packageName);
    }

    public PluginApk findByComponentName(ComponentName componentName) {
        for (PluginApk apk : plugins.values()) {
            if (apk.activityInfos.containsKey(componentName)) {
                return apk;
            }
        }
        return null;
    }

    public ApplicationFactory getApplicationFactory() {
        return applicationFactory;
    }

    // Runs the task on the main thread; with wait set, returns only after it has run.
    public void runOnMainThread(Runnable runnable, boolean wait) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        mainHandler.post(() -> {
            try {
                runnable.run();
            } finally {
                done.countDown();
            }
        });
        if (wait) {
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
