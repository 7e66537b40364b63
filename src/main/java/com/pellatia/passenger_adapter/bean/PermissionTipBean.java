package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class PermissionTipBean implements Serializable {

    private String permissionTitle;
    private String permissionDesc;

    public String getPermissionTitle() {
        return permissionTitle;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    public String getPermissionDesc() {
        return permissionDesc;
    }

    public void setPermissionDesc(String permissionDesc) {
        this.permissionDesc = permissionDesc;
    }
}
