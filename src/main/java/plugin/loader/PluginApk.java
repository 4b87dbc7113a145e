/*
 * Loads one plugin APK file into the host process and exposes it as package info, resources, a
 * class loader, a context and an Application. The constructor parses the manifest, builds its own
 * AssetManager-backed Resources and a DexClassLoader whose parent is the host loader, and indexes
 * the declared activities by ComponentName. combine() then reads the "combine" meta-data.
 * Depending on that value, it merges the plugin's dex into the host loader, merges the APK through
 * ApkMerger and creates the plugin Application through the manager's runOnMainThread. The inner
 * PackageManagerProxy answers a subset of package, activity, resource, label and icon queries for
 * any package or component the manager finds, and forwards everything else to the host's
 * PackageManager.
 */
package plugin.loader;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.VersionedPackage;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;

import com.dallerio.component.utils.Reflector;

import plugin.PluginManager;
import util.ApkMerger;
import util.DexMerger;
import util.PackageParser;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginApk {
    /**
     * Host application context supplied by the caller; the proxy's host manager, the Resources
     * configuration, both data directories and the class loader's parent are all derived from it.
     */
    public Context hostContext;
    public final String apkPath;
    public final File nativeLibDir;
    /**
     * Parsed once from the APK and shared by reference. The proxy returns this very object for
     * plugin lookups, and the constructor rewrites its nativeLibraryDir.
     */
    public final PackageInfo packageInfo;
    /**
     * Starts as the manifest's application meta-data and is replaced by an empty Bundle when the
     * manifest has none, so later reads such as getLaunchIntent need no null check.
     */
    public Bundle metaData;
    public Resources resources;
    public DexClassLoader classLoader;
    public PackageManagerProxy packageManager;
    public Context componentContext;
    public PluginManager manager;
    /**
     * Raw map from ComponentName to ActivityInfo, built once in the constructor and wrapped as
     * unmodifiable; readers cast the value, as getActivityInfo and the proxy do.
     */
    public Map activityInfos;
    /**
     * Value of the combine meta-data key. combine() acts only on "plugin" or "patch"; the default
     * "none", also used when the key is absent, makes combine() return at once.
     */
    public String combineMode;
    /**
     * Set by combine() once one of the two merge branches has run, whether or not that branch
     * threw; it stays false for any other mode.
     */
    public boolean combined;
    /**
     * Created lazily by makeApplication and reused afterwards; null until a makeApplication call
     * has succeeded.
     */
    public Application application;

    public PluginApk(PluginManager manager, Context context, File apkFile) throws Reflector.ReflectedException, IllegalAccessException, InstantiationException {
        this.manager = manager;
        this.hostContext = context;
        this.apkPath = apkFile.getAbsolutePath();
        // Fixed directory name under the host's private data, so every instance built from the
        // same host context shares it. It becomes both the class loader's native library path and
        // packageInfo's nativeLibraryDir.
        this.nativeLibDir = this.getDataDir(context, "valibs");
        this.packageInfo = PackageParser.parse(context, apkFile);
        // The proxy reads hostContext's PackageManager in its field initializer, so hostContext
        // must already be assigned when this runs.
        this.packageManager = this.createPackageManager();
        // A null argument selects the one-argument PluginContext constructor. At this point
        // resources, metaData and classLoader are still unset.
        this.componentContext = this.createComponentContext((Context)null);
        // Replaces whatever value parsing left here with the host-owned library directory, the
        // same one handed to the class loader below.
        this.packageInfo.applicationInfo.nativeLibraryDir = this.nativeLibDir.getAbsolutePath();
        this.metaData = this.packageInfo.applicationInfo.metaData;
        // Resources are built from the APK file itself, using the host's display metrics and
        // configuration; see createResources.
        this.resources = this.createResources(context, this.getPackageName(), apkFile);
        if(this.metaData == null) {
            this.metaData = new Bundle();
        }

        // With no meta-data or no such key this yields "none". A manifest value of "patch", for
        // example, later routes combine() to DexMerger.combinePatch.
        this.combineMode = this.metaData.getString(PluginManager.PLUGIN_META_COMBINE, "none");
        // The host class loader is the parent. Under the standard parent-first delegation, a class
        // present in both the host and the plugin therefore resolves to the host copy.
        this.classLoader = this.createClassLoader(context, apkFile, this.nativeLibDir, context.getClassLoader());
        Map activityInfos = new HashMap();
        ActivityInfo[] activities = this.packageInfo.activities;
        if(activities != null) {
            // Keys use the activity's own packageName and name fields, so only exactly those
            // strings find it. With package "a.b", ComponentName("a.b", "a.b.Main") matches an
            // activity declared as a.b.Main, but ("a.b", ".Main") does not.
            for(ActivityInfo component : activities) {
                activityInfos.put(new ComponentName(component.packageName, component.name), component);
            }
        }
        // The map is read-only after construction; it is empty when the manifest lists no
        // activities.
        this.activityInfos = Collections.unmodifiableMap(activityInfos);

    }

    /**
     * Delegates to ApkMerger with this plugin's package info and native library directory. An
     * IOException reaches the caller; in combine() it is caught.
     */
    public void mergeApkFile(File apkFile) throws IOException {
        ApkMerger.merge(apkFile, this.hostContext, this.packageInfo, this.nativeLibDir);
    }

    // Joins the plugin's classes into the host class loader, depending on the "combine" meta-data mode
    public void combine() {
        new StringBuilder().append("begin combine apk ").append(this.apkPath);
        Context hostContext = this.hostContext;
        // A fresh File is built from apkPath, since the constructor keeps only the absolute path
        // string.
        File apkFile = new File(this.apkPath);
        ClassLoader hostClassLoader = hostContext.getClassLoader();

        try {
            // Matching is exact and case-sensitive, so a value such as "Plugin" takes the else
            // branch and nothing is merged.
            if("plugin".equals(this.combineMode)) {
                // The plugin mode also hands DexMerger the native library directory; the patch
                // mode below passes only the two loaders.
                DexMerger.combinePlugin(this.classLoader, hostClassLoader, this.nativeLibDir);
            } else if("patch".equals(this.combineMode)) {
                DexMerger.combinePatch(this.classLoader, hostClassLoader);
            } else {
                new StringBuilder().append("combine: ").append(this.combineMode);
                // Any other mode leaves combined false and skips both the APK merge and
                // application creation.
                return;
            }
        } catch (Exception e) {
            new StringBuilder().append("error: combine apk ").append(this.apkPath);
        }

        // Reached after either merge branch, including when that branch threw, because the catch
        // above does not return.
        this.combined = true;

        try {
            // The APK merge runs before the Application is created. If the merge throws,
            // initApplication is not reached on this call, and the catch below absorbs the error.
            this.mergeApkFile(apkFile);
            // initApplication rethrows failures from the application factory, and the same catch
            // absorbs those as well.
            this.initApplication();
        } catch (Exception e) {
            new StringBuilder().append("error: combine tryApk ").append(this.apkPath);
        }

        new StringBuilder().append("end combine apk ").append(this.apkPath);
    }

    /**
     * When no Application is cached, the manifest's application class name is used. The platform
     * Application class is used instead if forceDefaultAppClass is set or the manifest names none.
     * The factory instantiates that class through the plugin class loader with the component
     * context. The result is stored before returning, so later calls hand back the same object.
     */
    public Application makeApplication(boolean forceDefaultAppClass, ApplicationFactory factory) {
        // The cached instance makes both arguments irrelevant, so a later call with
        // forceDefaultAppClass true still returns the first application.
        if(this.application != null) {
            return this.application;
        } else {
            String appClassName = this.packageInfo.applicationInfo.className;
            // A manifest without an application class name leaves className null, so even with
            // forceDefaultAppClass false the platform class is chosen.
            if(forceDefaultAppClass || appClassName == null) {
                appClassName = "android.app.Application";
            }

            Context context = this.getComponentContext();
            this.application = factory.createApplication(this.classLoader, appClassName, context);
            return this.application;
        }
    }

    // Creates the application on the manager's thread and rethrows any failure
    public void initApplication() {
        try {
            // One-slot array so the lambda can hand an exception back, since a lambda cannot
            // assign a local variable of the enclosing method.
            Exception[] errors = new Exception[1];
            this.manager.runOnMainThread(() -> this.initApplicationOnce(errors), true);
            // Reading the slot here assumes the runnable has finished when runOnMainThread
            // returns; an error stored after that point would not be seen.
            Exception error = errors[0];
            if(error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            // Both the stored exception and anything runOnMainThread itself throws leave through
            // sneakyThrow. Checked exceptions therefore escape without a throws clause. The throw
            // keyword here is never reached, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs as the body handed to runOnMainThread. The early return makes repeated calls do nothing
     * once an application exists. A failure in makeApplication is stored in errors[0] for
     * initApplication to rethrow, instead of propagating out of the runnable.
     */
    public final void initApplicationOnce(Exception[] errors) {
        if(this.application != null) {
            return;
        }
        try {
            // The factory is fetched from the manager on each attempt. The manifest class name is
            // honoured, since forceDefaultAppClass is false.
            this.application = this.makeApplication(false, this.manager.getApplicationFactory());
        } catch (Exception e) {
            errors[0] = e;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable pass through a throws T clause that callers
        // never have to declare. The RuntimeException return type lets call sites write throw
        // sneakyThrow(x) so the flow checker sees the branch end.
        throw (T) thrown;
    }

    public Application getApplication() {
        return this.application;
    }

    public ApplicationInfo getApplicationInfo() {
        return this.packageInfo.applicationInfo;
    }

    public ActivityInfo getActivityInfo(ComponentName componentName) {
        // Returns null for any activity the plugin's manifest does not declare; the key must match
        // exactly as built in the constructor.
        return (ActivityInfo)this.activityInfos.get(componentName);
    }

    public int getApplicationTheme() {
        return this.packageInfo.applicationInfo.theme;
    }

    public int getThemeResId() {
        // Yields the application theme id, or 0 when the manifest sets none; createTheme treats 0
        // as no theme.
        if(this.getApplicationTheme() != 0) {
            return this.getApplicationTheme();
        }
        return 0;
    }

    public AssetManager getAssets() {
        // Assets come from the plugin's own Resources, so they hold the APK path added in
        // createAssetManager rather than the host's assets.
        return this.getResources().getAssets();
    }

    public PluginManager getManager() {
        return this.manager;
    }

    /**
     * The launch activity comes only from plugin meta-data, not from intent filters. Null is
     * returned when the key is missing or empty, or when the named activity is not in
     * activityInfos. Otherwise Intent.makeMainActivity builds a MAIN/LAUNCHER intent for it.
     */
    public Intent getLaunchIntent() {
        String activityName = this.metaData.getString(PluginManager.PLUGIN_META_LAUNCH_ACTIVITY);
        if(TextUtils.isEmpty(activityName)) {
            return null;
        }
        // The meta-data value is used verbatim as the class name. With package "a.b", a value
        // "a.b.Main" matches an activity declared as a.b.Main, while ".Main" does not, and the
        // method returns null.
        ComponentName launchComponent = new ComponentName(this.getPackageName(), activityName);
        if(this.getActivityInfo(launchComponent) == null) {
            return null;
        }
        return Intent.makeMainActivity(launchComponent);
    }

    public Intent getLeanbackIntent() {
        // Always null, so leanback launch queries for plugin packages through the proxy also yield
        // null.
        return null;
    }

    public String getApkPath() {
        return this.apkPath;
    }

    public String getPackageName() {
        return this.packageInfo.packageName;
    }

    public int getVersionCode() {
        return this.packageInfo.versionCode;
    }

    public PackageManager getPackageManager() {
        return this.packageManager;
    }

    public Context getComponentContext() {
        return this.componentContext;
    }

    public Resources getResources() {
        return this.resources;
    }

    public ClassLoader getClassLoader() {
        return this.classLoader;
    }

    public File getDataDir(Context context, String moduleName) {
        // Mode 0 is Context.MODE_PRIVATE. getDir creates the directory when absent and returns the
        // same path for the same name on every call.
        return context.getDir(moduleName, 0);
    }

    public AssetManager createAssetManager(Context context, File apkFile) throws Reflector.ReflectedException, IllegalAccessException, InstantiationException {
        // The AssetManager is created reflectively through its no-argument constructor. The plugin
        // APK path is attached below.
        AssetManager assetManager = AssetManager.class.newInstance();

        try {
            // The three-argument method is tried first with both flags false. If its lookup or
            // call throws any Exception, the one-argument addAssetPath is used instead, and a
            // failure there propagates to the caller.
            Reflector.with(assetManager).method("addAssetPathInternal", new Class[]{String.class, Boolean.class, Boolean.class}).call(new Object[]{apkFile.getAbsolutePath(), Boolean.FALSE, Boolean.FALSE});
        } catch (Exception e) {
            Reflector.with(assetManager).method("addAssetPath", new Class[]{String.class}).call(new Object[]{apkFile.getAbsolutePath()});
        }

        return assetManager;
    }

    public DexClassLoader createClassLoader(Context context, File locationFile, File libsFileDir, ClassLoader parent) {
        // Optimized dex output goes to a fixed "dex" directory under the host's data, shared by
        // all plugins loaded with the same host context.
        String dexCache = this.getDataDir(context, "dex").getAbsolutePath();
        return new DexClassLoader(locationFile.getAbsolutePath(), dexCache, libsFileDir.getAbsolutePath(), parent);
    }

    public Resources createResources(Context context, String packageName, File apkFile) throws Reflector.ReflectedException, IllegalAccessException, InstantiationException {
        Resources hostResources = context.getResources();
        AssetManager assetManager = this.createAssetManager(context, apkFile);
        // Copying the host's display metrics and configuration makes plugin resource qualifiers
        // resolve for the same screen density and locale as the host.
        return new Resources(assetManager, hostResources.getDisplayMetrics(), hostResources.getConfiguration());
    }

    public PackageManagerProxy createPackageManager() {
        // Each call returns a new proxy, which reads the host PackageManager once when it is
        // constructed.
        return new PackageManagerProxy();
    }

    public PluginContext createComponentContext(Context hostContext) {
        // A null host context selects the single-argument constructor; the constructor of this
        // class passes null.
        return hostContext == null?new PluginContext(this):new PluginContext(this, hostContext);
    }

    public Resources.Theme createTheme() {
        // A zero id means the manifest declared no application theme, and null is returned rather
        // than an empty theme. applyStyle with force false does not overwrite attributes already
        // set, which on a freshly created theme leaves the whole style applied.
        int themeId = this.getThemeResId();
        if(themeId != 0) {
            Resources.Theme theme = this.resources.newTheme();
            theme.applyStyle(themeId, false);
            return theme;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        // The labels differ from the field names, for example mLocation is apkPath and mComponents
        // is manager, which matters when searching logs. The string also includes packageInfo,
        // resources and the whole activity map, so it can be long.
        return "Component{mLocation=\'" + this.apkPath + '\'' + ", mComponents=" + this.manager + ", mHostContext=" + this.hostContext + ", mComponentContext=" + this.componentContext + ", mNativeLibDir=" + this.nativeLibDir + ", mPackageInfo=" + this.packageInfo + ", mMetaData=" + this.metaData + ", mResources=" + this.resources + ", mClassLoader=" + this.classLoader + ", mPackageManager=" + this.packageManager + ", mActivityInfos=" + this.activityInfos + ", mCombine=\'" + this.combineMode + '\'' + ", mCombined=" + this.combined + ", mApplication=" + this.application + '}';
    }

    // Answers for loaded plugin packages itself and forwards everything else to the host package manager
    public class PackageManagerProxy extends PackageManager {
        /**
         * Host manager fetched once when the proxy is constructed. Every method that finds no
         * plugin for its argument forwards here unchanged, and most methods forward without
         * checking at all.
         */
        public PackageManager hostPackageManager = PluginApk.this.hostContext.getPackageManager();

        @Override
        public void addPackageToPreferred(String s) {
            // Preference, permission and signature operations go straight to the host with no
            // plugin check, even when the package name belongs to a plugin.
            this.hostPackageManager.addPackageToPreferred(s);
        }

        @Override
        public boolean addPermission(PermissionInfo permissionInfo) {
            return this.hostPackageManager.addPermission(permissionInfo);
        }

        @Override
        public boolean addPermissionAsync(PermissionInfo permissionInfo) {
            return this.hostPackageManager.addPermissionAsync(permissionInfo);
        }

        @Override
        public void addPreferredActivity(IntentFilter intentFilter, int i, ComponentName[] componentNames, ComponentName componentName) {
            this.hostPackageManager.addPreferredActivity(intentFilter, i, componentNames, componentName);
        }

        @Override
        public boolean canRequestPackageInstalls() {
            return this.hostPackageManager.canRequestPackageInstalls();
        }

        @Override
        public String[] canonicalToCurrentPackageNames(String[] strings) {
            return this.hostPackageManager.canonicalToCurrentPackageNames(strings);
        }

        @Override
        public int checkPermission(String s, String s1) {
            // Permission checks are answered by the host even when the package argument names a
            // plugin.
            return this.hostPackageManager.checkPermission(s, s1);
        }

        @Override
        public int checkSignatures(String s, String s1) {
            return this.hostPackageManager.checkSignatures(s, s1);
        }

        @Override
        public void clearInstantAppCookie() {
            this.hostPackageManager.clearInstantAppCookie();
        }

        @Override
        public void clearPackagePreferredActivities(String s) {
            this.hostPackageManager.clearPackagePreferredActivities(s);
        }

        @Override
        public String[] currentToCanonicalPackageNames(String[] strings) {
            return this.hostPackageManager.currentToCanonicalPackageNames(strings);
        }

        @Override
        public void extendVerificationTimeout(int i, int i1, long l) {
            this.hostPackageManager.extendVerificationTimeout(i, i1, l);
        }

        @Override
        public Drawable getActivityBanner(ComponentName componentName) throws NameNotFoundException {
            return this.hostPackageManager.getActivityBanner(componentName);
        }

        @Override
        public Drawable getActivityIcon(ComponentName componentName) throws NameNotFoundException {
            return this.hostPackageManager.getActivityIcon(componentName);
        }

        @Override
        public ActivityInfo getActivityInfo(ComponentName componentName, int i) throws NameNotFoundException {
            // findByComponentName consults the manager, so activities of any loaded plugin are
            // answered, not only this one's. When a plugin matches but does not declare that
            // activity, the map lookup yields null instead of NameNotFoundException. The flags
            // argument is not applied for plugins.
            PluginApk component = PluginApk.this.manager.findByComponentName(componentName);
            if(component != null) {
                return (ActivityInfo)component.activityInfos.get(componentName);
            } else {
                return this.hostPackageManager.getActivityInfo(componentName, i);
            }
        }

        @Override
        public Drawable getActivityLogo(ComponentName componentName) throws NameNotFoundException {
            return this.hostPackageManager.getActivityLogo(componentName);
        }

        @Override
        public List getAllPermissionGroups(int i) {
            return this.hostPackageManager.getAllPermissionGroups(i);
        }

        @Override
        public Drawable getApplicationBanner(ApplicationInfo applicationInfo) {
            // The banner id from the passed ApplicationInfo is resolved against the matching
            // plugin's Resources. The id is not checked for zero here, unlike the logo lookup.
            PluginApk component = PluginApk.this.manager.findByPackageName(applicationInfo.packageName);
            return component != null?component.resources.getDrawable(applicationInfo.banner):this.hostPackageManager.getApplicationBanner(applicationInfo);
        }

        @Override
        public int getApplicationEnabledSetting(String s) {
            return this.hostPackageManager.getApplicationEnabledSetting(s);
        }

        @Override
        public Drawable getApplicationIcon(ApplicationInfo applicationInfo) {
            PluginApk component = PluginApk.this.manager.findByPackageName(applicationInfo.packageName);
            // As with the banner, the id is taken from the caller's ApplicationInfo and looked up
            // in the matching plugin's Resources.
            return component != null?component.resources.getDrawable(applicationInfo.icon):this.hostPackageManager.getApplicationIcon(applicationInfo);
        }

        @Override
        public ApplicationInfo getApplicationInfo(String s, int i) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // For a plugin, the stored ApplicationInfo object itself is returned, with
            // nativeLibraryDir pointing at the host-owned directory; flags are ignored.
            return component != null?component.getApplicationInfo():this.hostPackageManager.getApplicationInfo(s, i);
        }

        @Override
        public CharSequence getApplicationLabel(ApplicationInfo applicationInfo) {
            PluginApk component = PluginApk.this.manager.findByPackageName(applicationInfo.packageName);
            if(component != null) {
                try {
                    // A missing label resource lands in the catch and the host's
                    // getApplicationLabel is asked instead. For example, labelRes is 0 when the
                    // manifest gives a literal label string.
                    return component.resources.getText(applicationInfo.labelRes);
                } catch (Resources.NotFoundException ignored) {
                    ;
                }
            }

            return this.hostPackageManager.getApplicationLabel(applicationInfo);
        }

        @Override
        public Drawable getApplicationLogo(ApplicationInfo applicationInfo) {
            PluginApk component = PluginApk.this.manager.findByPackageName(applicationInfo.packageName);
            // A zero logo id is replaced by the platform default app icon before the plugin's
            // Resources resolve it.
            return component != null?component.resources.getDrawable(applicationInfo.logo == 0?android.R.drawable.sym_def_app_icon:applicationInfo.logo):this.hostPackageManager.getApplicationLogo(applicationInfo);
        }

        @Override
        public ChangedPackages getChangedPackages(int i) {
            return this.hostPackageManager.getChangedPackages(i);
        }

        @Override
        public int getComponentEnabledSetting(ComponentName componentName) {
            // Enabled-state queries are forwarded without a plugin check.
            return this.hostPackageManager.getComponentEnabledSetting(componentName);
        }

        @Override
        public Drawable getDefaultActivityIcon() {
            return this.hostPackageManager.getDefaultActivityIcon();
        }

        @Override
        public Drawable getDrawable(String s, int i, ApplicationInfo applicationInfo) {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // The package-name argument alone selects the plugin; the ApplicationInfo argument is
            // used only on the host path.
            return component != null?component.resources.getDrawable(i):this.hostPackageManager.getDrawable(s, i, applicationInfo);
        }

        @Override
        public List getInstalledApplications(int i) {
            // The proxy adds no plugin entries to the installed application or package lists; both
            // come from the host as is.
            return this.hostPackageManager.getInstalledApplications(i);
        }

        @Override
        public List getInstalledPackages(int i) {
            return this.hostPackageManager.getInstalledPackages(i);
        }

        @Override
        public String getInstallerPackageName(String s) {
            // Plugin packages report the host's own package name as their installer.
            return PluginApk.this.manager.findByPackageName(s) != null?PluginApk.this.hostContext.getPackageName():this.hostPackageManager.getInstallerPackageName(s);
        }

        @Override
        public byte[] getInstantAppCookie() {
            return this.hostPackageManager.getInstantAppCookie();
        }

        @Override
        public int getInstantAppCookieMaxBytes() {
            return this.hostPackageManager.getInstantAppCookieMaxBytes();
        }

        @Override
        public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int i) throws NameNotFoundException {
            return this.hostPackageManager.getInstrumentationInfo(componentName, i);
        }

        @Override
        public Intent getLaunchIntentForPackage(String s) {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // May return null for a plugin, when its launch meta-data is missing or names an
            // activity its manifest does not declare.
            return component != null?component.getLaunchIntent():this.hostPackageManager.getLaunchIntentForPackage(s);
        }

        @Override
        public Intent getLeanbackLaunchIntentForPackage(String s) {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // For plugins this is getLeanbackIntent, which always returns null.
            return component != null?component.getLeanbackIntent():this.hostPackageManager.getLeanbackLaunchIntentForPackage(s);
        }

        @Override
        public String getNameForUid(int i) {
            return this.hostPackageManager.getNameForUid(i);
        }

        @Override
        public int[] getPackageGids(String s) throws NameNotFoundException {
            return this.hostPackageManager.getPackageGids(s);
        }

        @Override
        public PackageInfo getPackageInfo(String s, int i) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // Returns the plugin's own PackageInfo object without copying it and without applying
            // the flags. A caller that changes it changes what this plugin sees.
            return component != null?component.packageInfo:this.hostPackageManager.getPackageInfo(s, i);
        }

        @Override
        public PackageInstaller getPackageInstaller() {
            return this.hostPackageManager.getPackageInstaller();
        }

        @Override
        public int getPackageUid(String s, int i) throws NameNotFoundException {
            return this.hostPackageManager.getPackageUid(s, i);
        }

        @Override
        public String[] getPackagesForUid(int i) {
            return this.hostPackageManager.getPackagesForUid(i);
        }

        @Override
        public List getPackagesHoldingPermissions(String[] strings, int i) {
            return this.hostPackageManager.getPackagesHoldingPermissions(strings, i);
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String s, int i) throws NameNotFoundException {
            return this.hostPackageManager.getPermissionGroupInfo(s, i);
        }

        @Override
        public PermissionInfo getPermissionInfo(String s, int i) throws NameNotFoundException {
            return this.hostPackageManager.getPermissionInfo(s, i);
        }

        @Override
        public int getPreferredActivities(List list, List list1, String s) {
            return this.hostPackageManager.getPreferredActivities(list, list1, s);
        }

        @Override
        public List getPreferredPackages(int i) {
            return this.hostPackageManager.getPreferredPackages(i);
        }

        @Override
        public ProviderInfo getProviderInfo(ComponentName componentName, int i) throws NameNotFoundException {
            // Provider, receiver and service lookups are not checked against plugins; among
            // component lookups, only activities are answered from plugin manifests.
            return this.hostPackageManager.getProviderInfo(componentName, i);
        }

        @Override
        public ActivityInfo getReceiverInfo(ComponentName componentName, int i) throws NameNotFoundException {
            return this.hostPackageManager.getReceiverInfo(componentName, i);
        }

        @Override
        public Resources getResourcesForActivity(ComponentName componentName) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByComponentName(componentName);
            // Resolved by component, so any loaded plugin that owns the activity supplies its
            // Resources.
            return component != null?component.resources:this.hostPackageManager.getResourcesForActivity(componentName);
        }

        @Override
        public Resources getResourcesForApplication(ApplicationInfo applicationInfo) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByPackageName(applicationInfo.packageName);
            return component != null?component.resources:this.hostPackageManager.getResourcesForApplication(applicationInfo);
        }

        @Override
        public ServiceInfo getServiceInfo(ComponentName componentName, int i) throws NameNotFoundException {
            return this.hostPackageManager.getServiceInfo(componentName, i);
        }

        @Override
        public List getSharedLibraries(int i) {
            return this.hostPackageManager.getSharedLibraries(i);
        }

        @Override
        public FeatureInfo[] getSystemAvailableFeatures() {
            return this.hostPackageManager.getSystemAvailableFeatures();
        }

        @Override
        public String[] getSystemSharedLibraryNames() {
            return this.hostPackageManager.getSystemSharedLibraryNames();
        }

        @Override
        public CharSequence getText(String s, int i, ApplicationInfo applicationInfo) {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // As with getDrawable, the package name selects the plugin and the id is resolved in
            // that plugin's Resources.
            return component != null?component.resources.getText(i):this.hostPackageManager.getText(s, i, applicationInfo);
        }

        @Override
        public Drawable getUserBadgedDrawableForDensity(Drawable drawable, UserHandle userHandle, Rect rect, int i) {
            return this.hostPackageManager.getUserBadgedDrawableForDensity(drawable, userHandle, rect, i);
        }

        @Override
        public Drawable getUserBadgedIcon(Drawable drawable, UserHandle userHandle) {
            return this.hostPackageManager.getUserBadgedIcon(drawable, userHandle);
        }

        @Override
        public CharSequence getUserBadgedLabel(CharSequence charSequence, UserHandle userHandle) {
            return this.hostPackageManager.getUserBadgedLabel(charSequence, userHandle);
        }

        @Override
        public XmlResourceParser getXml(String s, int i, ApplicationInfo applicationInfo) {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // Same lookup as getText: XML resource ids are resolved in the matching plugin's
            // Resources.
            return component != null?component.resources.getXml(i):this.hostPackageManager.getXml(s, i, applicationInfo);
        }

        @Override
        public boolean hasSystemFeature(String s) {
            return this.hostPackageManager.hasSystemFeature(s);
        }

        @Override
        public boolean isInstantApp() {
            return this.hostPackageManager.isInstantApp();
        }

        @Override
        public boolean isPermissionRevokedByPolicy(String s, String s1) {
            return this.hostPackageManager.isPermissionRevokedByPolicy(s, s1);
        }

        @Override
        public boolean isSafeMode() {
            return this.hostPackageManager.isSafeMode();
        }

        @Override
        public List queryBroadcastReceivers(Intent intent, int i) {
            return this.hostPackageManager.queryBroadcastReceivers(intent, i);
        }

        @Override
        public List queryContentProviders(String s, int i, int i1) {
            return this.hostPackageManager.queryContentProviders(s, i, i1);
        }

        @Override
        public List queryInstrumentation(String s, int i) {
            return this.hostPackageManager.queryInstrumentation(s, i);
        }

        @Override
        public List queryIntentActivities(Intent intent, int i) {
            // Intent queries and resolution go only to the host, so the proxy does not add
            // activities declared by a plugin to these results.
            return this.hostPackageManager.queryIntentActivities(intent, i);
        }

        @Override
        public List queryIntentActivityOptions(ComponentName componentName, Intent[] intents, Intent intent, int i) {
            return this.hostPackageManager.queryIntentActivityOptions(componentName, intents, intent, i);
        }

        @Override
        public List queryIntentContentProviders(Intent intent, int i) {
            return this.hostPackageManager.queryIntentContentProviders(intent, i);
        }

        @Override
        public List queryIntentServices(Intent intent, int i) {
            return this.hostPackageManager.queryIntentServices(intent, i);
        }

        @Override
        public List queryPermissionsByGroup(String s, int i) throws NameNotFoundException {
            return this.hostPackageManager.queryPermissionsByGroup(s, i);
        }

        @Override
        public void removePackageFromPreferred(String s) {
            this.hostPackageManager.removePackageFromPreferred(s);
        }

        @Override
        public void removePermission(String s) {
            this.hostPackageManager.removePermission(s);
        }

        @Override
        public ResolveInfo resolveActivity(Intent intent, int i) {
            return this.hostPackageManager.resolveActivity(intent, i);
        }

        @Override
        public ProviderInfo resolveContentProvider(String s, int i) {
            return this.hostPackageManager.resolveContentProvider(s, i);
        }

        @Override
        public ResolveInfo resolveService(Intent intent, int i) {
            return this.hostPackageManager.resolveService(intent, i);
        }

        @Override
        public void setApplicationCategoryHint(String s, int i) {
            this.hostPackageManager.setApplicationCategoryHint(s, i);
        }

        @Override
        public void setApplicationEnabledSetting(String s, int i, int i1) {
            this.hostPackageManager.setApplicationEnabledSetting(s, i, i1);
        }

        @Override
        public void setComponentEnabledSetting(ComponentName componentName, int i, int i1) {
            this.hostPackageManager.setComponentEnabledSetting(componentName, i, i1);
        }

        @Override
        public void setInstallerPackageName(String s, String s1) {
            // plugin packages keep the host as their installer
            if(PluginApk.this.manager.findByPackageName(s) != null) {
                ;
            } else {
                this.hostPackageManager.setInstallerPackageName(s, s1);
            }

        }

        @Override
        public void updateInstantAppCookie(byte[] bytes) {
            this.hostPackageManager.updateInstantAppCookie(bytes);
        }

        @Override
        public void verifyPendingInstall(int i, int i1) {
            this.hostPackageManager.verifyPendingInstall(i, i1);
        }

        @Override
        public int checkSignatures(int i, int i1) {
            return this.hostPackageManager.checkSignatures(i, i1);
        }

        @Override
        public Drawable getActivityBanner(Intent intent) throws NameNotFoundException {
            return this.hostPackageManager.getActivityBanner(intent);
        }

        @Override
        public Drawable getActivityIcon(Intent intent) throws NameNotFoundException {
            return this.hostPackageManager.getActivityIcon(intent);
        }

        @Override
        public Drawable getActivityLogo(Intent intent) throws NameNotFoundException {
            return this.hostPackageManager.getActivityLogo(intent);
        }

        @Override
        public int[] getPackageGids(String s, int i) throws NameNotFoundException {
            return this.hostPackageManager.getPackageGids(s, i);
        }

        @Override
        public boolean hasSystemFeature(String s, int i) {
            return this.hostPackageManager.hasSystemFeature(s, i);
        }

        @Override
        public boolean isInstantApp(String s) {
            return this.hostPackageManager.isInstantApp(s);
        }

        @Override
        public Drawable getApplicationBanner(String s) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // The String overloads of banner, icon and logo take the ids from the plugin's own
            // packageInfo rather than from a caller-supplied ApplicationInfo.
            return component != null?component.resources.getDrawable(component.packageInfo.applicationInfo.banner):this.hostPackageManager.getApplicationBanner(s);
        }

        @Override
        public Drawable getApplicationIcon(String s) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            return component != null?component.resources.getDrawable(component.packageInfo.applicationInfo.icon):this.hostPackageManager.getApplicationIcon(s);
        }

        @Override
        public Drawable getApplicationLogo(String s) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            // Same zero-logo substitution as the ApplicationInfo overload.
            return component != null?component.resources.getDrawable(component.packageInfo.applicationInfo.logo == 0?android.R.drawable.sym_def_app_icon:component.packageInfo.applicationInfo.logo):this.hostPackageManager.getApplicationLogo(s);
        }

        @Override
        public PackageInfo getPackageInfo(VersionedPackage versionedPackage, int i) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByPackageName(versionedPackage.getPackageName());
            // Only the package name is matched; the requested version is not compared for plugins.
            return component != null?component.packageInfo:this.hostPackageManager.getPackageInfo(versionedPackage, i);
        }

        @Override
        public Resources getResourcesForApplication(String s) throws NameNotFoundException {
            PluginApk component = PluginApk.this.manager.findByPackageName(s);
            return component != null?component.resources:this.hostPackageManager.getResourcesForApplication(s);
        }

        // Members PackageManager declares abstract in later platform versions; they go to the host.
        @Override
        public void addCrossProfileIntentFilter(IntentFilter a0, int a1, int a2, int a3) {
            this.hostPackageManager.addCrossProfileIntentFilter(a0, a1, a2, a3);
        }

        @Override
        public void addOnPermissionsChangeListener(OnPermissionsChangedListener a0) {
            this.hostPackageManager.addOnPermissionsChangeListener(a0);
        }

        @Override
        public boolean arePermissionsIndividuallyControlled() {
            return this.hostPackageManager.arePermissionsIndividuallyControlled();
        }

        @Override
        public void clearApplicationUserData(String a0, android.content.pm.IPackageDataObserver a1) {
            this.hostPackageManager.clearApplicationUserData(a0, a1);
        }

        @Override
        public void clearCrossProfileIntentFilters(int a0) {
            this.hostPackageManager.clearCrossProfileIntentFilters(a0);
        }

        @Override
        public void deleteApplicationCacheFiles(String a0, android.content.pm.IPackageDataObserver a1) {
            this.hostPackageManager.deleteApplicationCacheFiles(a0, a1);
        }

        @Override
        public void deleteApplicationCacheFilesAsUser(String a0, int a1, android.content.pm.IPackageDataObserver a2) {
            this.hostPackageManager.deleteApplicationCacheFilesAsUser(a0, a1, a2);
        }

        @Override
        public void deletePackage(String a0, android.content.pm.IPackageDeleteObserver a1, int a2) {
            this.hostPackageManager.deletePackage(a0, a1, a2);
        }

        @Override
        public void deletePackageAsUser(String a0, android.content.pm.IPackageDeleteObserver a1, int a2, int a3) {
            this.hostPackageManager.deletePackageAsUser(a0, a1, a2, a3);
        }

        @Override
        public void flushPackageRestrictionsAsUser(int a0) {
            this.hostPackageManager.flushPackageRestrictionsAsUser(a0);
        }

        @Override
        public void freeStorage(String a0, long a1, android.content.IntentSender a2) {
            this.hostPackageManager.freeStorage(a0, a1, a2);
        }

        @Override
        public void freeStorageAndNotify(String a0, long a1, android.content.pm.IPackageDataObserver a2) {
            this.hostPackageManager.freeStorageAndNotify(a0, a1, a2);
        }

        @Override
        public List<IntentFilter> getAllIntentFilters(String a0) {
            return this.hostPackageManager.getAllIntentFilters(a0);
        }

        @Override
        public boolean getApplicationHiddenSettingAsUser(String a0, UserHandle a1) {
            return this.hostPackageManager.getApplicationHiddenSettingAsUser(a0, a1);
        }

        @Override
        public ApplicationInfo getApplicationInfoAsUser(String a0, int a1, int a2) throws NameNotFoundException {
            // The AsUser lookups skip the plugin check entirely. getApplicationInfoAsUser,
            // getPackageInfoAsUser and getResourcesForApplicationAsUser therefore answer from the
            // host even for plugin package names.
            return this.hostPackageManager.getApplicationInfoAsUser(a0, a1, a2);
        }

        @Override
        public Intent getCarLaunchIntentForPackage(String a0) {
            return this.hostPackageManager.getCarLaunchIntentForPackage(a0);
        }

        @Override
        public String getDefaultBrowserPackageNameAsUser(int a0) {
            return this.hostPackageManager.getDefaultBrowserPackageNameAsUser(a0);
        }

        @Override
        public ComponentName getHomeActivities(List<ResolveInfo> a0) {
            return this.hostPackageManager.getHomeActivities(a0);
        }

        @Override
        public int getInstallReason(String a0, UserHandle a1) {
            return this.hostPackageManager.getInstallReason(a0, a1);
        }

        @Override
        public List<ApplicationInfo> getInstalledApplicationsAsUser(int a0, int a1) {
            return this.hostPackageManager.getInstalledApplicationsAsUser(a0, a1);
        }

        @Override
        public List<PackageInfo> getInstalledPackagesAsUser(int a0, int a1) {
            return this.hostPackageManager.getInstalledPackagesAsUser(a0, a1);
        }

        @Override
        public String getInstantAppAndroidId(String a0, UserHandle a1) {
            return this.hostPackageManager.getInstantAppAndroidId(a0, a1);
        }

        @Override
        public int getInstantAppCookieMaxSize() {
            return this.hostPackageManager.getInstantAppCookieMaxSize();
        }

        @Override
        public Drawable getInstantAppIcon(String a0) {
            return this.hostPackageManager.getInstantAppIcon(a0);
        }

        @Override
        public ComponentName getInstantAppInstallerComponent() {
            return this.hostPackageManager.getInstantAppInstallerComponent();
        }

        @Override
        public ComponentName getInstantAppResolverSettingsComponent() {
            return this.hostPackageManager.getInstantAppResolverSettingsComponent();
        }

        @Override
        public List<android.content.pm.InstantAppInfo> getInstantApps() {
            return this.hostPackageManager.getInstantApps();
        }

        @Override
        public List<android.content.pm.IntentFilterVerificationInfo> getIntentFilterVerifications(String a0) {
            return this.hostPackageManager.getIntentFilterVerifications(a0);
        }

        @Override
        public int getIntentVerificationStatusAsUser(String a0, int a1) {
            return this.hostPackageManager.getIntentVerificationStatusAsUser(a0, a1);
        }

        @Override
        public android.content.pm.KeySet getKeySetByAlias(String a0, String a1) {
            return this.hostPackageManager.getKeySetByAlias(a0, a1);
        }

        @Override
        public int getMoveStatus(int a0) {
            return this.hostPackageManager.getMoveStatus(a0);
        }

        @Override
        public String[] getNamesForUids(int[] a0) {
            return this.hostPackageManager.getNamesForUids(a0);
        }

        @Override
        public List<android.os.storage.VolumeInfo> getPackageCandidateVolumes(ApplicationInfo a0) {
            return this.hostPackageManager.getPackageCandidateVolumes(a0);
        }

        @Override
        public android.os.storage.VolumeInfo getPackageCurrentVolume(ApplicationInfo a0) {
            return this.hostPackageManager.getPackageCurrentVolume(a0);
        }

        @Override
        public PackageInfo getPackageInfoAsUser(String a0, int a1, int a2) throws NameNotFoundException {
            return this.hostPackageManager.getPackageInfoAsUser(a0, a1, a2);
        }

        @Override
        public void getPackageSizeInfoAsUser(String a0, int a1, android.content.pm.IPackageStatsObserver a2) {
            this.hostPackageManager.getPackageSizeInfoAsUser(a0, a1, a2);
        }

        @Override
        public int getPackageUidAsUser(String a0, int a1) throws NameNotFoundException {
            return this.hostPackageManager.getPackageUidAsUser(a0, a1);
        }

        @Override
        public int getPackageUidAsUser(String a0, int a1, int a2) throws NameNotFoundException {
            return this.hostPackageManager.getPackageUidAsUser(a0, a1, a2);
        }

        @Override
        public int getPermissionFlags(String a0, String a1, UserHandle a2) {
            return this.hostPackageManager.getPermissionFlags(a0, a1, a2);
        }

        @Override
        public List<android.os.storage.VolumeInfo> getPrimaryStorageCandidateVolumes() {
            return this.hostPackageManager.getPrimaryStorageCandidateVolumes();
        }

        @Override
        public android.os.storage.VolumeInfo getPrimaryStorageCurrentVolume() {
            return this.hostPackageManager.getPrimaryStorageCurrentVolume();
        }

        @Override
        public Resources getResourcesForApplicationAsUser(String a0, int a1) throws NameNotFoundException {
            return this.hostPackageManager.getResourcesForApplicationAsUser(a0, a1);
        }

        @Override
        public String getServicesSystemSharedLibraryPackageName() {
            return this.hostPackageManager.getServicesSystemSharedLibraryPackageName();
        }

        @Override
        public List<android.content.pm.SharedLibraryInfo> getSharedLibrariesAsUser(int a0, int a1) {
            return this.hostPackageManager.getSharedLibrariesAsUser(a0, a1);
        }

        @Override
        public String getSharedSystemSharedLibraryPackageName() {
            return this.hostPackageManager.getSharedSystemSharedLibraryPackageName();
        }

        @Override
        public android.content.pm.KeySet getSigningKeySet(String a0) {
            return this.hostPackageManager.getSigningKeySet(a0);
        }

        @Override
        public int getUidForSharedUser(String a0) throws NameNotFoundException {
            return this.hostPackageManager.getUidForSharedUser(a0);
        }

        @Override
        public Drawable getUserBadgeForDensity(UserHandle a0, int a1) {
            return this.hostPackageManager.getUserBadgeForDensity(a0, a1);
        }

        @Override
        public Drawable getUserBadgeForDensityNoBackground(UserHandle a0, int a1) {
            return this.hostPackageManager.getUserBadgeForDensityNoBackground(a0, a1);
        }

        @Override
        public android.content.pm.VerifierDeviceIdentity getVerifierDeviceIdentity() {
            return this.hostPackageManager.getVerifierDeviceIdentity();
        }

        @Override
        public void grantRuntimePermission(String a0, String a1, UserHandle a2) {
            this.hostPackageManager.grantRuntimePermission(a0, a1, a2);
        }

        @Override
        public int installExistingPackage(String a0) throws NameNotFoundException {
            return this.hostPackageManager.installExistingPackage(a0);
        }

        @Override
        public int installExistingPackage(String a0, int a1) throws NameNotFoundException {
            return this.hostPackageManager.installExistingPackage(a0, a1);
        }

        @Override
        public int installExistingPackageAsUser(String a0, int a1) throws NameNotFoundException {
            return this.hostPackageManager.installExistingPackageAsUser(a0, a1);
        }

        @Override
        public boolean isPackageAvailable(String a0) {
            return this.hostPackageManager.isPackageAvailable(a0);
        }

        @Override
        public boolean isPackageSuspendedForUser(String a0, int a1) {
            return this.hostPackageManager.isPackageSuspendedForUser(a0, a1);
        }

        @Override
        public boolean isSignedBy(String a0, android.content.pm.KeySet a1) {
            return this.hostPackageManager.isSignedBy(a0, a1);
        }

        @Override
        public boolean isSignedByExactly(String a0, android.content.pm.KeySet a1) {
            return this.hostPackageManager.isSignedByExactly(a0, a1);
        }

        @Override
        public boolean isUpgrade() {
            return this.hostPackageManager.isUpgrade();
        }

        @Override
        public boolean isWirelessConsentModeEnabled() {
            return this.hostPackageManager.isWirelessConsentModeEnabled();
        }

        @Override
        public Drawable loadItemIcon(android.content.pm.PackageItemInfo a0, ApplicationInfo a1) {
            return this.hostPackageManager.loadItemIcon(a0, a1);
        }

        @Override
        public Drawable loadUnbadgedItemIcon(android.content.pm.PackageItemInfo a0, ApplicationInfo a1) {
            return this.hostPackageManager.loadUnbadgedItemIcon(a0, a1);
        }

        @Override
        public int movePackage(String a0, android.os.storage.VolumeInfo a1) {
            return this.hostPackageManager.movePackage(a0, a1);
        }

        @Override
        public int movePrimaryStorage(android.os.storage.VolumeInfo a0) {
            return this.hostPackageManager.movePrimaryStorage(a0);
        }

        @Override
        public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent a0, int a1, int a2) {
            return this.hostPackageManager.queryBroadcastReceiversAsUser(a0, a1, a2);
        }

        @Override
        public List<ResolveInfo> queryIntentActivitiesAsUser(Intent a0, int a1, int a2) {
            // User-scoped intent queries likewise bypass plugins and return only what the host
            // resolves.
            return this.hostPackageManager.queryIntentActivitiesAsUser(a0, a1, a2);
        }

        @Override
        public List<ResolveInfo> queryIntentContentProvidersAsUser(Intent a0, int a1, int a2) {
            return this.hostPackageManager.queryIntentContentProvidersAsUser(a0, a1, a2);
        }

        @Override
        public List<ResolveInfo> queryIntentServicesAsUser(Intent a0, int a1, int a2) {
            return this.hostPackageManager.queryIntentServicesAsUser(a0, a1, a2);
        }

        @Override
        public void registerDexModule(String a0, DexModuleRegisterCallback a1) {
            this.hostPackageManager.registerDexModule(a0, a1);
        }

        @Override
        public void registerMoveCallback(MoveCallback a0, android.os.Handler a1) {
            this.hostPackageManager.registerMoveCallback(a0, a1);
        }

        @Override
        public void removeOnPermissionsChangeListener(OnPermissionsChangedListener a0) {
            this.hostPackageManager.removeOnPermissionsChangeListener(a0);
        }

        @Override
        public void replacePreferredActivity(IntentFilter a0, int a1, ComponentName[] a2, ComponentName a3) {
            this.hostPackageManager.replacePreferredActivity(a0, a1, a2, a3);
        }

        @Override
        public ResolveInfo resolveActivityAsUser(Intent a0, int a1, int a2) {
            return this.hostPackageManager.resolveActivityAsUser(a0, a1, a2);
        }

        @Override
        public ProviderInfo resolveContentProviderAsUser(String a0, int a1, int a2) {
            return this.hostPackageManager.resolveContentProviderAsUser(a0, a1, a2);
        }

        @Override
        public ResolveInfo resolveServiceAsUser(Intent a0, int a1, int a2) {
            return this.hostPackageManager.resolveServiceAsUser(a0, a1, a2);
        }

        @Override
        public void revokeRuntimePermission(String a0, String a1, UserHandle a2) {
            this.hostPackageManager.revokeRuntimePermission(a0, a1, a2);
        }

        @Override
        public boolean setApplicationHiddenSettingAsUser(String a0, boolean a1, UserHandle a2) {
            return this.hostPackageManager.setApplicationHiddenSettingAsUser(a0, a1, a2);
        }

        @Override
        public boolean setDefaultBrowserPackageNameAsUser(String a0, int a1) {
            return this.hostPackageManager.setDefaultBrowserPackageNameAsUser(a0, a1);
        }

        @Override
        public boolean setInstantAppCookie(byte[] a0) {
            return this.hostPackageManager.setInstantAppCookie(a0);
        }

        @Override
        public void setUpdateAvailable(String a0, boolean a1) {
            this.hostPackageManager.setUpdateAvailable(a0, a1);
        }

        @Override
        public boolean shouldShowRequestPermissionRationale(String a0) {
            return this.hostPackageManager.shouldShowRequestPermissionRationale(a0);
        }

        @Override
        public void unregisterMoveCallback(MoveCallback a0) {
            this.hostPackageManager.unregisterMoveCallback(a0);
        }

        @Override
        public boolean updateIntentVerificationStatusAsUser(String a0, int a1, int a2) {
            return this.hostPackageManager.updateIntentVerificationStatusAsUser(a0, a1, a2);
        }

        @Override
        public void updatePermissionFlags(String a0, String a1, int a2, int a3, UserHandle a4) {
            this.hostPackageManager.updatePermissionFlags(a0, a1, a2, a3, a4);
        }

        @Override
        public void verifyIntentFilter(int a0, int a1, List<String> a2) {
            // Like the rest of this block, this forwarder has no plugin-specific branch.
            this.hostPackageManager.verifyIntentFilter(a0, a1, a2);
        }
    }
}
