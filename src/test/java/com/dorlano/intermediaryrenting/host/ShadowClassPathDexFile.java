package com.dorlano.intermediaryrenting.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android's part under Robolectric: ARouter finds its route tables by listing the classes of the app's dex
 * files, which a JVM has none of. This lists the route classes on the class path instead.
 */
@Implements(DexFile.class)
public class ShadowClassPathDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(path);
            if (file.isDirectory()) {
                String[] files = new File(file, ROUTES).list();
                for (String f : files == null ? new String[0] : files) {
                    add(names, ROUTES + f);
                }
            } else if (file.isFile() && path.endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    jar.stream().forEach(e -> add(names, e.getName()));
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(List<String> names, String entry) {
        if (entry.startsWith(ROUTES) && entry.endsWith(".class")) {
            names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
        }
    }
}
