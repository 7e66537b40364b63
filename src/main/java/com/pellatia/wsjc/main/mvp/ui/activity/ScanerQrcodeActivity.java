/*
 * Hosts a QR-code scanning fragment and returns the decoded text to the caller as the scanerResult
 * extra. Camera permission is checked before the fragment is added. A denial is remembered in the
 * reject_camera_permissions preference, so later visits go straight to a dialog that sends the
 * user to the app's system settings. The toolbar album button follows the same pattern for storage
 * read permission, using reject_readwrite_permissions. onActivityResult checks the permission
 * again on return from settings, and scan results and failures arrive through the IQRCodeResult
 * callbacks.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.qrcode.IQRCodeResult;
import com.pellatia.qrcode.QRCodeHelper;
import com.pellatia.qrcode.adapter.IQRCode;
import com.pellatia.qrcode.bean.QRCodeBean;
import com.pellatia.qrcode.bean.QRTYPE;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

/**
 * 扫描二维码
 */
public class ScanerQrcodeActivity extends AbsMVPActivity implements IQRCodeResult {

    /**
     * Set only in initFragment, so it stays null until camera permission is granted; the album
     * button and callBackQRCodeFaile both check it before use.
     */
    IQRCode iqrCode;
    /**
     * The camera and album flows each use their own code, so onActivityResult can tell which
     * permission to check again.
     */
    private int SETTINGS_REQUESTCODE = 200; // 跳转到系统设置权限页面的请求码
    private int SETTINGS_REQUESTCODE1 = 300; // 跳转到系统设置权限页面的请求码
    private Fragment scanerQrcodeFragment = null;
    /**
     * Storage permission needed before the album button may open a local image.
     */
    protected String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_scaner;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("扫一扫");
        final WSPermissionUtil permissionUtil = WSPermissionUtil.get(this);
        mToolbar.setRightTextClick("相册", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Album decoding goes through the scanner helper, so the button does nothing
                // before the camera fragment exists.
                if (iqrCode == null) {
                    return;
                }
                // A remembered denial skips the system prompt and goes straight to the settings
                // dialog.
                if (SharedPreferencesUtils.getPersistenceBoolean("reject_readwrite_permissions", false)) {
                    showPermissionDialog("读取相册", SETTINGS_REQUESTCODE1);
                } else {
                    if (!permissionUtil.checkPermission(permissions)) {
                        PermissionTipBean permissionTipBean = new PermissionTipBean();
                        permissionTipBean.setPermissionTitle("存储权限使用说明");
                        permissionTipBean.setPermissionDesc(getString(R.string.adapter_photoalbum_permission));
                        // The tip window returned by showPermissionUseTip is cancelled once a
                        // result arrives, whether or not the permission was granted.
                        WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(mActivity, permissionTipBean);
                        permissionUtil.request(permissions).observe(ScanerQrcodeActivity.this, new Observer<PermissionResults>() {
                            @Override
                            public void onChanged(PermissionResults permissionResults) {
                                if (!permissionResults.isGrant()) {
                                    // The denial is saved, so the next tap opens the settings
                                    // dialog directly.
                                    SharedPreferencesUtils.savePersistence("reject_readwrite_permissions", true);
                                    showPermissionDialog("读取相册", SETTINGS_REQUESTCODE1);
                                }else{
                                    iqrCode.openLocalImage();
                                }

                                if (windowManagerUtil != null) {
                                    windowManagerUtil.cancel();
                                }
                            }
                        });
                    } else {
                        iqrCode.openLocalImage();
                    }
                }
            }
        });

        /*拒绝授权后，提示去应用设置打开*/
        if (SharedPreferencesUtils.getPersistenceBoolean("reject_camera_permissions", false)) {
            // With a remembered camera denial, scanning still starts if the permission has since
            // been granted; otherwise the settings dialog shows. In both cases the normal request
            // below is skipped.
            if (!permissionUtil.checkPermission(Manifest.permission.CAMERA)) {
                showPermissionDialog("相机", SETTINGS_REQUESTCODE);
            } else {
                initFragment();
            }
            return;
        }

        // First-time path: show the usage tip, ask the system, and on denial save the flag and
        // show the settings dialog.
        if (!permissionUtil.checkPermission(Manifest.permission.CAMERA)) {
            PermissionTipBean permissionTipBean = new PermissionTipBean();
            permissionTipBean.setPermissionTitle("相机权限使用说明");
            permissionTipBean.setPermissionDesc(getString(R.string.adapter_scancode_permission));
            WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(mActivity, permissionTipBean);
            permissionUtil.request(
                    Manifest.permission.CAMERA
            ).observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    if (!permissionResults.isGrant()) {
                        SharedPreferencesUtils.savePersistence("reject_camera_permissions", true);
                        showPermissionDialog("相机", SETTINGS_REQUESTCODE);
                    }else{
                        initFragment();
                    }

                    if (windowManagerUtil != null) {
                        windowManagerUtil.cancel();
                    }
                }
            });
        } else {
            initFragment();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Builds a new helper and scanner fragment that use ZXing, decode only inside the scan box and
     * parse images on a thread. It runs from initView or after returning from settings with the
     * camera granted.
     */
    private void initFragment() {
        iqrCode = new QRCodeHelper();
        QRCodeBean qrCodeBean = new QRCodeBean();
        qrCodeBean.setNeedImage(false);
        qrCodeBean.setQrtype(QRTYPE.ZXING);//使用ZXING解析
        qrCodeBean.setOnlyDecodeScanBoxArea(true);//只识别扫描框内的内容
        qrCodeBean.setParseImageByThread(true);//开启线程解析图片
        qrCodeBean.setDrawLineRes(R.drawable.scan_line);//扫描框中的扫描条
        qrCodeBean.setScanerHintRes(R.string.main_scaner_hint);//扫描提示语

        scanerQrcodeFragment = iqrCode.getQRCodeFragment(qrCodeBean, this);
        addFragment(R.id.container, scanerQrcodeFragment);
    }

    /**
     * 添加
     */
    private void addFragment(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so a repeated initFragment swaps out any earlier scanner
        // fragment in the container instead of stacking a second one.
        transaction.replace(containerViewId, fragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including returns from settings, is passed to the scanner fragment once it
        // exists.
        if (scanerQrcodeFragment != null)
            scanerQrcodeFragment.onActivityResult(requestCode, resultCode, data);
        // On return from settings, the real camera state overwrites the saved denial flag. Still
        // denied reopens the dialog; granted starts scanning.
        if (requestCode == SETTINGS_REQUESTCODE) {
            boolean isHavePermissionFlag = WSPermissionUtil.get(this).checkPermission(Manifest.permission.CAMERA);
            LogUtil.d("TAG", "isHavePermissionFlag" + isHavePermissionFlag);
            SharedPreferencesUtils.savePersistence("reject_camera_permissions", !isHavePermissionFlag);
            if (!isHavePermissionFlag) {
                showPermissionDialog("相机", SETTINGS_REQUESTCODE);
            } else {
                initFragment();
            }
        } else if (requestCode == SETTINGS_REQUESTCODE1) {
            boolean isHavePermissionFlag = WSPermissionUtil.get(this).checkPermission(permissions);
            LogUtil.d("TAG", "isHavePermissionFlag" + isHavePermissionFlag);
            SharedPreferencesUtils.savePersistence("reject_readwrite_permissions", !isHavePermissionFlag);
            if (!isHavePermissionFlag) {
                showPermissionDialog("读取相册", SETTINGS_REQUESTCODE1);
            }
        }
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void callBackQRCodeResult(String text) {
        // 接收结果
        Log.i("WSQRCODE", "==========result==========" + text);
        // An empty decode counts as an unsupported code: a toast asks for the right code and the
        // scanner stays open.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("请扫描云途系列的二维码");
            return;
        }
        // A decoded text is returned under scanerResult with RESULT_OK, and the screen closes.
        Intent intent = new Intent();
        intent.putExtra("scanerResult", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Confirm opens this app's system settings page with the given request code, so
     * onActivityResult knows which permission to check. Refuse closes the whole scanner activity.
     */
    private void showPermissionDialog(String permissionGroup, final int requestCode) {
        DialogCommon.Builder(this)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少"+permissionGroup+"权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, requestCode);
                        dialog.dismiss();
                    }
                })
                .setCancelClickListener("拒绝", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void callBackQRCodeFaile() {
        // After a failed decode the scanner is restored so scanning can go on; before initFragment
        // there is no helper to restore.
        if (iqrCode != null) {
            iqrCode.restoreScaner();
        }
    }
}
