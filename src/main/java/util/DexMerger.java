package util;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Joins a plugin's dex class loader into the host's (both BaseDexClassLoader): the dex elements of
 * the plugin's DexPathList go after the host's (plugin) or before them (patch, so the patch's
 * classes win); a plugin's native library paths are joined too.
 */
public abstract class DexMerger {

    public static void combinePlugin(ClassLoader pluginLoader, ClassLoader hostLoader, File nativeLibDir) throws Exception {
        Object pluginPathList = get(pluginLoader, "pathList");
        Object hostPathList = get(hostLoader, "pathList");
        join(hostPathList, pluginPathList, "dexElements", false);
        List<File> directories = get(hostPathList, "nativeLibraryDirectories");
        directories.add(nativeLibDir);
        join(hostPathList, pluginPathList, "nativeLibraryPathElements", false);
    }

    public static void combinePatch(ClassLoader patchLoader, ClassLoader hostLoader) throws Exception {
        join(get(hostLoader, "pathList"), get(patchLoader, "pathList"), "dexElements", true);
    }

    private static void join(Object host, Object other, String name, boolean otherFirst) throws Exception {
        Object first = get(otherFirst ? other : host, name);
        Object second = get(otherFirst ? host : other, name);
        int firstLength = Array.getLength(first);
        int secondLength = Array.getLength(second);
        Object joined = Array.newInstance(first.getClass().getComponentType(), firstLength + secondLength);
        System.arraycopy(first, 0, joined, 0, firstLength);
        System.arraycopy(second, 0, joined, firstLength, secondLength);
        field(host, name).set(host, joined);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object target, String name) throws Exception {
        return (T) field(target, name).get(target);
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
