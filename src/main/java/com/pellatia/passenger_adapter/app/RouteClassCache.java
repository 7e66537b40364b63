package com.pellatia.passenger_adapter.app;

import android.content.Context;

import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.regex.Pattern;

/**
 * Lists ARouter's generated route classes where its own scan cannot: ARouter looks for them in the
 * APK's dex files, and a host that runs the app from a class path (the JVM) has none. The classes
 * found on the class path go into the cache that ARouter.init reads while the version is unchanged,
 * as its own scan would have left them. On a device nothing is found and ARouter scans as before.
 */
final class RouteClassCache {
    private static final Pattern ROUTE_CLASS = Pattern.compile(
            "ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+");

    private RouteClassCache() {
    }

    static void fill(Context context) {
        String folder = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');
        Set<String> names = new HashSet<>();
        try {
            Enumeration<URL> urls = RouteClassCache.class.getClassLoader().getResources(folder);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    String[] files = new File(url.toURI()).list();
                    for (String file : files == null ? new String[0] : files) {
                        add(names, file);
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(folder + "/")) {
                            add(names, entry.substring(folder.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException | RuntimeException e) {
            return;
        }
        if (names.isEmpty()) {
            return;
        }
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, names).apply();
        // updateVersion stores the version that isNewVersion has just read
        if (PackageUtils.isNewVersion(context)) {
            PackageUtils.updateVersion(context);
        }
    }

    private static void add(Set<String> names, String file) {
        if (file.endsWith(".class") && ROUTE_CLASS.matcher(file.substring(0, file.length() - 6)).matches()) {
            names.add(Consts.ROUTE_ROOT_PAKCAGE + "." + file.substring(0, file.length() - 6));
        }
    }
}
