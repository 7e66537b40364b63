/*
 * Singleton that lets the user pick one image from the gallery or take one with the camera, then
 * reports the compressed path of the first result. photo2Album and photo2Camera store the listener
 * and check permissions. If the permissions are held, they open the picker directly. Otherwise
 * they show a usage tip, request the permissions and observe the result through LiveData. On
 * denial, a dialog offers to open the app's settings page. The listener, dialog, tip window and
 * permission helper live in fields shared across calls, so each new call replaces the previous
 * listener; clear() releases them.
 */
package com.pellatia.passenger_adapter.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.entity.LocalMedia;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.picture.PictureSelectorHelp;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class PictureSelectorUtils {
    /**
     * Request code passed when launching the app-details settings screen, so the host activity can
     * tell that result apart.
     */
    private static final int SETTINGS_REQUEST_CODE = 200;
    private static PictureSelectorUtils instance;
    /**
     * Shared by both picker callbacks. Once clear() nulls it, results and cancels that arrive
     * later are dropped.
     */
    private PictureSelectorListener pictureSelectorListener;
    private WindowManagerUtil windowManagerUtil;
    private WSPermissionUtil wsPermissionUtil;
    private AlertDialog dialog;

    /**
     * requestPermission requests this full set in both flows, even though the album flow only
     * checks the two storage permissions first.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * 单例模式
     *
     * @return
     */
    public static synchronized PictureSelectorUtils getInstance() {
        if (instance == null) {
            instance = new PictureSelectorUtils();
        }
        return instance;
    }

    /**
     * 注册回调
     *
     * @param pictureSelectorListener
     */
    public void setPictureSelectorListener(PictureSelectorListener pictureSelectorListener) {
        this.pictureSelectorListener = pictureSelectorListener;
    }

    /**
     * 相册
     * @param activity
     * @param lifecycleOwner
     * @param pictureSelectorListener
     */
    public void photo2Album(FragmentActivity activity, LifecycleOwner lifecycleOwner, PictureSelectorListener pictureSelectorListener) {
        setPictureSelectorListener(pictureSelectorListener);
        wsPermissionUtil = WSPermissionUtil.get(activity);
        // The album needs only storage access, so only the two storage permissions are checked
        // before opening it directly.
        if (wsPermissionUtil.checkPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
            //已有权限
            openAlbum(activity);
        } else {
            //权限不足，请求权限
            requestPermission(activity, lifecycleOwner, "相册权限使用说明", "使用您的相册权限，方便您上传截图进行反馈", false);
        }
    }

    /**
     * 拍照
     * @param activity
     * @param lifecycleOwner
     * @param pictureSelectorListener
     */
    public void photo2Camera(FragmentActivity activity, LifecycleOwner lifecycleOwner, PictureSelectorListener pictureSelectorListener) {
        setPictureSelectorListener(pictureSelectorListener);
        wsPermissionUtil = WSPermissionUtil.get(activity);
        // The camera flow checks all three permissions, because the taken photo is also written to
        // storage.
        if (wsPermissionUtil.checkPermissions(permissions)) {
            //已有权限
            openCamera(activity);
        } else {
            //权限不足，请求权限
            requestPermission(activity, lifecycleOwner, "相机权限、存储权限使用说明", "1.相机权限：使用您的相机权限，以便您拍摄图片进行反馈\n" +
                    "2. 存储权限：使用您的相册权限，方便您上传截图进行反馈", true);

        }

    }


    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private PictureSelectorUtils() {

    }

    /**
     * 打开相册:
     */
    private void openAlbum(FragmentActivity activity) {
        PictureSelectorHelp.getInstance().openGallery(activity, new PictureSelectorHelp.PictureSelecttorListener() {
            @Override
            public void onResult(List<LocalMedia> list) {
                // An empty or null result is ignored: the listener is not called and no toast is
                // shown.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Only the first selected item is used, and the listener receives its compressed
                // path.
                LocalMedia media = list.get(0);
                if (media != null) {
                    LogUtil.d("选择返回路径：" + media.getCompressPath());
                    if (pictureSelectorListener != null) {
                        pictureSelectorListener.onResult(media.getCompressPath());
                    }
                } else {
                    ToastUtils.showToast("选择图片错误，请重新选择图片");
                }
            }

            @Override
            public void onCancel() {
                if (pictureSelectorListener != null) {
                    pictureSelectorListener.onCancel();
                }
            }
        });


    }

    /**
     * 打开相机
     */
    private void openCamera(FragmentActivity activity) {
        PictureSelectorHelp.getInstance().openCamera(activity, new PictureSelectorHelp.PictureSelecttorListener() {
            @Override
            public void onResult(List<LocalMedia> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                LocalMedia media = list.get(0);
                if (media != null) {
                    LogUtil.d("选择返回路径：" + media.getCompressPath());
                    if (pictureSelectorListener != null) {
                        pictureSelectorListener.onResult(media.getCompressPath());
                    }
                } else {
                    ToastUtils.showToast("拍摄错误，请重新新拍摄");
                }
            }

            @Override
            public void onCancel() {
                if (pictureSelectorListener != null) {
                    pictureSelectorListener.onCancel();
                }
            }
        });

    }

    /**
     * 请求权限
     */
    private void requestPermission(FragmentActivity activity, LifecycleOwner lifecycleOwner, String title, String desc, boolean isCamera) {
        PermissionTipBean tipBean = new PermissionTipBean();
        tipBean.setPermissionTitle(title);
        tipBean.setPermissionDesc(desc);

        // The tip window is kept in a field so the permission observer and clear() can cancel it.
        windowManagerUtil = PermissionDialogManager.showPermissionUseTip(activity, tipBean);

        // The observer is bound to lifecycleOwner. It first removes the tip window, then opens the
        // camera or the album depending on isCamera, or shows the denial dialog.
        wsPermissionUtil.request(permissions).observe(lifecycleOwner, (Observer<PermissionResults>) permissionResults -> {
            if (windowManagerUtil != null) {
                windowManagerUtil.cancel();
            }
            if (permissionResults.isGrant()) {
                if (isCamera) {
                    openCamera(activity);
                } else {
                    openAlbum(activity);
                }
            } else {
                errorDialog(activity);
            }
        });
    }


    /**
     * 权限被拒绝提示
     */
    private void errorDialog(FragmentActivity activity) {
        // The dialog is kept in a field so clear() can dismiss it.
        dialog = DialogCommon.Builder(activity).setTitle("温馨提示")
                .setMsg("当前应用缺少相机权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", (dialog, view) -> {
                    // Saves the flag "open_permissionS_back" as true before leaving for the
                    // settings page.
                    SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package:" URI with this app's package name opens the details page of this
                    // app in particular.
                    Uri uri = Uri.parse("package:" + activity.getPackageName());
                    intent.setData(uri);
                    activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                    dialog.dismiss();
                }).setCancelText("拒绝").show();
    }

    /**
     * 图片选择回调
     */
    public interface PictureSelectorListener {
        void onResult(String url);

        void onCancel();
    }


    /**
     * Dismisses the dialog, cancels the tip window and nulls the listener and permission helper.
     * The singleton instance itself stays, so the next photo2Album or photo2Camera call reuses it.
     */
    public void clear() {
        if (pictureSelectorListener != null) {
            pictureSelectorListener = null;
        }

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (windowManagerUtil != null) {
            windowManagerUtil.cancel();
            windowManagerUtil = null;
        }

        if (wsPermissionUtil != null) {
            wsPermissionUtil = null;
        }
    }
}
