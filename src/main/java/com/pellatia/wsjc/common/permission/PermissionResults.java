/*
 * Holds the outcome of a permission check as a mutable bean: whether everything was granted, plus
 * lists of denied permissions and of rationale permissions.
 */
package com.pellatia.wsjc.common.permission;

import java.util.ArrayList;

/**
 * 权限 结果bean
 */
public class PermissionResults {

    private  boolean grant;
    /**
     * Not filled by checkSelfPermissionWithList, so it stays null unless a caller sets it.
     */
    private  ArrayList<String> rationalePermissions;
    /**
     * Null when the check passed; otherwise the very list checkSelfPermissionWithList built, in
     * request order.
     */
    private  ArrayList<String> deniedPermissions;

    public boolean isGrant() {
        return grant;
    }

    public void setGrant(boolean grant) {
        this.grant = grant;
    }

    public ArrayList<String> getRationalePermissions() {
        return rationalePermissions;
    }

    public void setRationalePermissions(ArrayList<String> rationalePermissions) {
        this.rationalePermissions = rationalePermissions;
    }

    public ArrayList<String> getDeniedPermissions() {
        return deniedPermissions;
    }

    public void setDeniedPermissions(ArrayList<String> deniedPermissions) {
        this.deniedPermissions = deniedPermissions;
    }

    @Override
    public String toString() {
        return "PermissionResults{" +
                "grant=" + grant +
                ", rationalePermissions=" + rationalePermissions +
                ", deniedPermissions=" + deniedPermissions +
                '}';
    }
}
