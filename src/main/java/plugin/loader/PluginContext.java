package plugin.loader;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Context of a plugin's components: its resources, class loader, package manager and package
 * name, over the host context. The plugin's fields are read on each call, as they are set after
 * this context is made.
 */
public class PluginContext extends ContextWrapper {
    public final PluginApk plugin;
    private Resources.Theme theme;

    public PluginContext(PluginApk plugin) {
        this(plugin, plugin.hostContext);
    }

    public PluginContext(PluginApk plugin, Context base) {
        super(base);
        this.plugin = plugin;
    }

    @Override
    public Resources getResources() {
        return plugin.getResources();
    }

    @Override
    public AssetManager getAssets() {
        return plugin.getAssets();
    }

    @Override
    public ClassLoader getClassLoader() {
        return plugin.getClassLoader();
    }

    @Override
    public PackageManager getPackageManager() {
        return plugin.getPackageManager();
    }

    @Override
    public String getPackageName() {
        return plugin.getPackageName();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return plugin.getApplicationInfo();
    }

    @Override
    public Resources.Theme getTheme() {
        if (theme == null) {
            theme = plugin.createTheme();
        }
        return theme != null ? theme : super.getTheme();
    }
}
