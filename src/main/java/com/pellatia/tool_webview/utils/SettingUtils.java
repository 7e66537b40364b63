package com.pellatia.tool_webview.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 设备与应用相关的工具方法
 */
public class SettingUtils {

    /**
     * 判断手机上是否安装了某个应用
     *
     * @param context     上下文
     * @param packageName 应用包名，如 com.tencent.mm
     * @return 已安装返回 true
     */
    public static boolean isInstalledApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
