/*
 * Checks whether another app is installed by asking the package manager for its info. Any
 * exception, such as an unknown package name, counts as not installed.
 */
package com.pellatia.wsjc.electric.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public class SettingUtils {

    /**
     * 判断是否安装某app
     */
    public static boolean isInstalledApp(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }
}
