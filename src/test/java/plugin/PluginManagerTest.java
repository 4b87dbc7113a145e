package plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.loader.PluginApk;

@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // A plugin APK built here with aapt and left in the plugins directory is loaded by init().
    @Test
    public void initLoadsPluginFromPluginsDirectory() throws Exception {
        File src = tmp.newFolder();
        new File(src, "res/values").mkdirs();
        Files.writeString(new File(src, "AndroidManifest.xml").toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"demo.plugin\" android:versionCode=\"7\"><application android:label=\"@string/app_name\">"
                + "<meta-data android:name=\"plugin.combine\" android:value=\"plugin\"/>"
                + "<meta-data android:name=\"plugin.launch_activity\" android:value=\"demo.plugin.Main\"/>"
                + "<activity android:name=\"demo.plugin.Main\"/></application></manifest>");
        Files.writeString(new File(src, "res/values/strings.xml").toPath(), "<resources><string name=\"app_name\">Demo</string></resources>");
        // The manager is the process's one instance: its plugins directory is the one init() reads.
        PluginManager manager = PluginManager.with(RuntimeEnvironment.getApplication());
        Context context = manager.context;
        File apk = new File(context.getDir("plugins", Context.MODE_PRIVATE), "demo.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", src + "/AndroidManifest.xml", "-S", src + "/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());

        manager.init();

        PluginApk plugin = manager.findByPackageName("demo.plugin");
        assertEquals(7, plugin.getVersionCode());
        assertEquals("Demo", plugin.getResources().getString(plugin.getApplicationInfo().labelRes));
        assertEquals("Demo", plugin.getPackageManager().getApplicationLabel(plugin.getApplicationInfo()));
        ComponentName main = new ComponentName("demo.plugin", "demo.plugin.Main");
        assertEquals(main, plugin.getLaunchIntent().getComponent());
        assertSame(plugin, manager.findByComponentName(main));
        assertTrue(plugin.combined);
        assertNotNull(plugin.getApplication());
        assertEquals("demo.plugin", plugin.getApplication().getPackageName());
    }

    // A plugin whose manifest lists no activities answers an activity lookup with null.
    @Test
    public void pluginWithoutActivitiesHasNoActivityInfo() throws Exception {
        File src = tmp.newFolder();
        Files.writeString(new File(src, "AndroidManifest.xml").toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"bare.plugin\"><application/></manifest>");
        File apk = new File(src, "bare.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", src + "/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());

        PluginApk plugin = PluginManager.with(RuntimeEnvironment.getApplication()).load(apk);

        assertNull(plugin.getActivityInfo(new ComponentName("bare.plugin", "bare.plugin.Main")));
    }
}
