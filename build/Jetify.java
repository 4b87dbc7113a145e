import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Rewrites the android.support.* references of a library jar to their androidx names (jetifier's type map). */
public class Jetify {
    public static void main(String[] args) throws Exception {
        String config = new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8");
        config = config.substring(config.indexOf("\"map\""), config.indexOf("\"proGuardMap\""));
        Map<String, String> types = new HashMap<>();
        Matcher m = Pattern.compile("\"([\\w/$]+)\": \"([\\w/$]+)\"").matcher(config);
        while (m.find()) types.put(m.group(1), m.group(2));
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                int inner = name.indexOf('$');
                String outer = inner < 0 ? name : name.substring(0, inner);
                String mapped = types.get(outer);
                return mapped == null ? name : mapped + name.substring(outer.length());
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[1]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[2]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
            }
        }
    }
}
