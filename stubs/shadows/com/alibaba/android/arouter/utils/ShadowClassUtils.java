// Stand-in for ARouter's dex scan (ClassUtils.getFileNameByPackageName): under Robolectric there
// are no dex files (ApplicationInfo.sourceDir is null), so this Robolectric shadow lists the classes
// of the requested package from the JVM class path instead: directories, and jar entries read one
// by one (AAR classes.jar files have no directory entries), following manifest Class-Path entries.
package com.alibaba.android.arouter.utils;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        String path = packageName.replace('.', '/') + "/";
        Set<String> classNames = new HashSet<>();
        Set<File> seen = new HashSet<>();
        Deque<File> todo = new ArrayDeque<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) todo.add(new File(entry).getAbsoluteFile());
        }
        while (!todo.isEmpty()) {
            File file = todo.poll();
            if (!seen.add(file) || !file.exists()) continue;
            if (file.isDirectory()) {
                File[] children = new File(file, path).listFiles();
                if (children == null) continue;
                for (File child : children) addClass(classNames, path + child.getName());
            } else {
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) addClass(classNames, entries.nextElement().getName());
                    Manifest manifest = jar.getManifest();
                    String classPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                    if (classPath == null) continue;
                    for (String ref : classPath.trim().split("\\s+")) {
                        if (ref.isEmpty()) continue;
                        try {
                            todo.add(new File(file.getParentFile().toURI().resolve(ref)).getAbsoluteFile());
                        } catch (IllegalArgumentException e) {
                            // not a local file: skip
                        }
                    }
                } catch (IOException ignored) {
                    // not a jar (e.g. an .aar on the class path): nothing to list
                }
            }
        }
        // keep only direct members of the package
        Set<String> result = new HashSet<>();
        for (String name : classNames) {
            if (name.startsWith(path) && name.indexOf('/', path.length()) < 0) {
                result.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
            }
        }
        return result;
    }

    private static void addClass(Set<String> classNames, String entryName) {
        if (entryName.endsWith(".class")) classNames.add(entryName);
    }
}
