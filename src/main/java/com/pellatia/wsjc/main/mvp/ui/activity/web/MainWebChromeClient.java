/*
 * Answers the web page's location and camera permission prompts by checking the matching Android
 * runtime permissions and, when they are missing, requesting them while an explanation window is
 * shown. Each result is observed against mActivity's lifecycle, answers the web request with grant
 * or deny, and then closes the explanation window. A refusal also opens the permissionFail dialog,
 * which offers to jump to this app's system settings page. Both prompt methods call the superclass
 * first and then add this handling.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.tool_webview.core.interf.MidGeolocationPermissionsCallback;
import com.pellatia.tool_webview.core.interf.MidPermissionRequest;
import com.pellatia.tool_webview.defaulted.DefaultWebChromeClient;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;

/**
 * 主界面_WebChromeClient
 */
public class MainWebChromeClient extends DefaultWebChromeClient {

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, MidGeolocationPermissionsCallback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        LogUtil.e("onGeolocationPermissionsShowPrompt======" + origin);

        // Location counts as granted only when both the coarse and the fine permission are held.
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (WSPermissionUtil.get(mActivity).checkPermission(permissions)) {
            // Allowed at once when both are already held, with no explanation window.
            callback.invoke(origin, true, true);
        } else {
            PermissionTipBean permissionTipBean = new PermissionTipBean();
            permissionTipBean.setPermissionTitle("位置权限使用说明");
            permissionTipBean.setPermissionDesc("使用您的位置权限用于获取您的位置，以便提供优质服务。");
            WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(mActivity, permissionTipBean);
            // The explanation window stays up until the permission result arrives and is closed
            // whether the user grants or refuses.
            WSPermissionUtil.get(mActivity).request(permissions).observe(mActivity, permissionResults -> {
                if (permissionResults.isGrant()) {
                    callback.invoke(origin, true, true);
                } else {
                    // Refusal still passes true as the third argument, the same as the grant
                    // branches.
                    callback.invoke(origin, false, true);
                    permissionFail("位置");
                }
                if (windowManagerUtil != null) {
                    windowManagerUtil.cancel();
                }
            });
        }
    }

    @Override
    public void onPermissionRequest(MidPermissionRequest request) {
        super.onPermissionRequest(request);
        String[] permissionResources = request.getResources();
        // Only VIDEO_CAPTURE is acted on; this override takes no action for a request without it,
        // and no other resource type gets its own check.
        for (String requestResource : permissionResources) {
            if (requestResource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                if (WSPermissionUtil.get(mActivity).checkPermission(Manifest.permission.CAMERA)) {
                    // Grants every resource in the request, not just video, once CAMERA is held.
                    request.grant(request.getResources());
                } else {
                    PermissionTipBean permissionTipBean = new PermissionTipBean();
                    permissionTipBean.setPermissionTitle("相机权限使用说明");
                    permissionTipBean.setPermissionDesc("使用您的相机权限，以便读取图片二维码信息。");
                    WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(mActivity, permissionTipBean);
                    WSPermissionUtil.get(mActivity).request(Manifest.permission.CAMERA).observe(mActivity, permissionResults -> {
                        if (permissionResults.isGrant()) {
                            request.grant(request.getResources());
                        } else {
                            // Refusing the system CAMERA permission denies the whole web request
                            // and then offers the settings dialog.
                            request.deny();
                            permissionFail("相机");
                        }
                        if (windowManagerUtil != null) {
                            windowManagerUtil.cancel();
                        }
                    });

                }
            }
        }

    }

    @Override
    public void permissionFail(String permissionStr) {
        // permissionStr is inserted into the message, so callers pass the permission's display
        // name. Confirm opens the app-details settings screen for this package through a package:
        // URI and dismisses the dialog; cancel only dismisses it.
        DialogCommon.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少" + permissionStr + "权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", (dialog, view) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                    mActivity.startActivity(intent);
                    dialog.dismiss();
                })
                .setCancelClickListener("拒绝", (dialog, view) -> dialog.dismiss()).show();
    }
}
