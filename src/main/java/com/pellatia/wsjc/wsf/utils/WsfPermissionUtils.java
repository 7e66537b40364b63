/*
 * Reports whether every requested runtime permission is already granted, without requesting any,
 * so callers decide themselves whether to ask.
 */
package com.pellatia.wsjc.wsf.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class WsfPermissionUtils {

    /**
     * 检查权限
     *
     * @return true：已经获取权限
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        // Below Android 6.0 permissions are granted at install time, so the check passes without
        // looking at the list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        // Marshmallow开始才用申请运行时权限
        ArrayList<String> permissionsNeededRequest = new ArrayList<>();
        // Collects each permission not yet granted; an empty input array leaves the list empty and
        // so returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeededRequest.add(permission);
            }
        }
        if (permissionsNeededRequest.isEmpty()) {//权限都已经有了
            return true;
        } else {
            permissionsNeededRequest.clear();
            return false;
        }
    }

}
