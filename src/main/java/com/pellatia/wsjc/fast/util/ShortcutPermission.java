package com.pellatia.wsjc.fast.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 桌面快捷方式（添加桌面小组件）权限检查。
 * 返回 PERMISSION_GRANTED(0) 已允许，PERMISSION_DENIED(-1) 已拒绝，PERMISSION_ASK(1) 每次询问，
 * PERMISSION_UNKNOWN(2) 无法判断；调用方只把 0 当作有权限。
 */
public class ShortcutPermission {

    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_ASK = 1;
    public static final int PERMISSION_UNKNOWN = 2;

    /**
     * 小米系统的“桌面快捷方式”权限在 AppOps 中的编号
     */
    private static final int OP_INSTALL_SHORTCUT_MIUI = 10017;

    private static final String INSTALL_SHORTCUT = "com.android.launcher.permission.INSTALL_SHORTCUT";

    public static int check(Context context) {
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return checkOnMiui(context);
        }
        // 其余系统：快捷方式权限是清单里声明的普通权限
        return context.checkCallingOrSelfPermission(INSTALL_SHORTCUT) == PackageManager.PERMISSION_GRANTED
                ? PERMISSION_GRANTED : PERMISSION_DENIED;
    }

    private static int checkOnMiui(Context context) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (manager == null) {
            return PERMISSION_UNKNOWN;
        }
        try {
            Method method = AppOpsManager.class.getDeclaredMethod("checkOpNoThrow", int.class, int.class, String.class);
            int result = (int) method.invoke(manager, OP_INSTALL_SHORTCUT_MIUI, Binder.getCallingUid(), context.getPackageName());
            switch (result) {
                case AppOpsManager.MODE_ALLOWED:
                    return PERMISSION_GRANTED;
                case AppOpsManager.MODE_IGNORED:
                    return PERMISSION_DENIED;
                case AppOpsManager.MODE_DEFAULT:
                    return PERMISSION_ASK;
                default:
                    return PERMISSION_UNKNOWN;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return PERMISSION_UNKNOWN;
        }
    }
}
