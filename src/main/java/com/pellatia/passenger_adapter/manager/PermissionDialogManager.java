/*
 * Shows a permission-use tip as a WindowManagerUtil overlay that holds a PermissionUseView, with
 * the adapterAnimTop animation and a duration of 0. The overloads differ in three ways: they take
 * one PermissionTipBean or a list, they set the risk-question flag or default it to false, and
 * they return the shown WindowManagerUtil or nothing. A null activity shows nothing.
 */
package com.pellatia.passenger_adapter.manager;

import android.app.Activity;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.widget.windowmanager.PermissionUseView;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;

import java.util.List;

public class PermissionDialogManager {

    /**
     * List form with isRiskQuestion set to false.
     */
    public static void showPermissionUseTip(Activity activity, List<PermissionTipBean> permissionTipBean) {
        showPermissionUseTip(activity,permissionTipBean,false);
    }

    public static void showPermissionUseTip(Activity activity, List<PermissionTipBean> permissionTipBean, boolean isRiskQuestion) {
        if (activity == null) {
            return;
        }

        WindowManagerUtil windowManager = new WindowManagerUtil(activity);
        windowManager.setDuration(0);
        PermissionUseView permissionUseView = new PermissionUseView(activity);
        windowManager.setView(permissionUseView);
        windowManager.setAnimStyle(R.style.adapterAnimTop);
        // The list form drops the result of show(), so the caller keeps no reference to the
        // window.
        windowManager.setTipMessage(permissionTipBean,isRiskQuestion).show();
    }

    public static WindowManagerUtil showPermissionUseTip(Activity activity,PermissionTipBean permissionTipBean,boolean isRiskQuestion) {
        if (activity == null) {
            // Callers of the returning overloads must handle null, which they get when there is no
            // activity.
            return null;
        }

        WindowManagerUtil windowManager = new WindowManagerUtil(activity);
        windowManager.setDuration(0);
        PermissionUseView permissionUseView = new PermissionUseView(activity);
        windowManager.setView(permissionUseView);
        windowManager.setAnimStyle(R.style.adapterAnimTop);
        // Returns what show() returns, so the caller keeps a reference to the window being
        // displayed.
        return windowManager.setTipMessage(permissionTipBean,isRiskQuestion).show();
    }

    /**
     * Same as the three-argument single-bean overload, with isRiskQuestion fixed to false.
     */
    public static WindowManagerUtil showPermissionUseTip(Activity activity,PermissionTipBean permissionTipBean) {
        if (activity == null) {
            return null;
        }

        WindowManagerUtil windowManager = new WindowManagerUtil(activity);
        windowManager.setDuration(0);
        PermissionUseView permissionUseView = new PermissionUseView(activity);
        windowManager.setView(permissionUseView);
        windowManager.setAnimStyle(R.style.adapterAnimTop);
        return windowManager.setTipMessage(permissionTipBean,false).show();
    }
}
