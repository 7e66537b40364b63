package com.pellatia.wsjc.fast.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 跳转到本应用的权限设置页。以请求码 REQUEST_CODE(800) 启动，返回后调用方在 onActivityResult 中重新检查权限。
 * 小米、华为、OPPO、vivo 先尝试各自的权限管理页，打不开时回到系统的应用详情页。
 */
public class JumpPermissionManagementUtils {

    public static final int REQUEST_CODE = 800;

    public static void GoToSetting(Activity activity) {
        Intent intent = getBrandIntent(activity);
        if (intent != null && intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                activity.startActivityForResult(intent, REQUEST_CODE);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        appDetailSetting(activity);
    }

    private static Intent getBrandIntent(Activity activity) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String packageName = activity.getPackageName();
        Intent intent;
        switch (manufacturer) {
            case "xiaomi":
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", packageName);
                return intent;
            case "huawei":
                intent = new Intent();
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
                intent.putExtra("packageName", packageName);
                return intent;
            case "oppo":
                intent = new Intent();
                intent.setComponent(new ComponentName("com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"));
                intent.putExtra("packageName", packageName);
                return intent;
            case "vivo":
                intent = new Intent();
                intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"));
                intent.putExtra("packagename", packageName);
                return intent;
            default:
                return null;
        }
    }

    /**
     * 系统的应用详情页
     */
    private static void appDetailSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
