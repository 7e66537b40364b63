/*
 * Holds two small static helpers: one checks whether a package has a launchable entry, and one
 * shifts a latitude and longitude pair with a fixed trigonometric offset.
 */
package com.pellatia.wsjc.electric.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class TDataUtils {
    /**
     * 判断是否安装了指定应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Reports true only when the package has a launch intent, so an installed app without a
        // launcher activity counts as absent.
        final PackageManager packageManager = context.getApplicationContext().getPackageManager();// 获取packagemanager
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Takes (lng, lat) as a plane point and turns it into a radius and an angle, each nudged by a
     * small sine or cosine term. It then converts back and adds fixed shifts, returning {latitude,
     * longitude} in the order of the parameters.
     */
    public static double[] getBaiduPoint(double lat, double lng) {
        double[] d = new double[2];
        //根据经纬度坐标获得百度偏移经纬度坐标
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = lng,y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y,
                x) + 0.000003 * Math.cos(x * x_pi);
        d[0] = z * Math.sin(theta) + 0.006;
        d[1] = z * Math.cos(theta) + 0.0065;
        return d;
    }
}
