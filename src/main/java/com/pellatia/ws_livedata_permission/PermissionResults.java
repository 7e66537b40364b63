package com.pellatia.ws_livedata_permission;

import java.util.ArrayList;

/**
 * 权限请求结果: grant is true only when every requested permission was granted. The denied
 * permissions, and among them those the system will no longer ask for ("不再提示"), are kept
 * for the log.
 */
public class PermissionResults {

    private final boolean grant;
    private final ArrayList<String> deniedPermissions;
    private final ArrayList<String> rationalePermissions;

    public PermissionResults(ArrayList<String> deniedPermissions, ArrayList<String> rationalePermissions) {
        this.grant = deniedPermissions.isEmpty();
        this.deniedPermissions = deniedPermissions;
        this.rationalePermissions = rationalePermissions;
    }

    /**
     * 所有权限是否都已授予
     */
    public boolean isGrant() {
        return grant;
    }

    @Override
    public String toString() {
        return "PermissionResults{" +
                "grant=" + grant +
                ", deniedPermissions=" + deniedPermissions +
                ", rationalePermissions=" + rationalePermissions +
                '}';
    }
}
