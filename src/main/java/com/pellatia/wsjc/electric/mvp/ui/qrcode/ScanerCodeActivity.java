/*
 * Hosts the QR scanning screen. It makes sure the camera permission is held, builds the scanning
 * fragment, and returns what the fragment reports to the caller. On first use, initView shows a
 * usage tip and asks for the camera permission. After a stored denial it goes straight to a dialog
 * that opens the app's system settings, and onActivityResult rechecks the permission when that
 * screen closes. Once the permission is granted, initFragment attaches ScanerCodeFragment. Its
 * scan result and manual-input click finish this activity with RESULT_OK (-1) and the extras
 * scanerResult and inputCodeType, while a decode error only restores the scanner.
 */
package com.pellatia.wsjc.electric.mvp.ui.qrcode;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.qrcode.IQRCodeResult;
import com.pellatia.qrcode.QRCodeHelper;
import com.pellatia.qrcode.adapter.IQRCode;
import com.pellatia.qrcode.bean.QRCodeBean;
import com.pellatia.qrcode.bean.QRTYPE;
import com.pellatia.qrcode.interf.IScanResultInterf;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.interfaces.IonClickCallback;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.other.PermissionDialogManager;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

public class ScanerCodeActivity extends AbsMVPActivity implements IQRCodeResult {

    /**
     * Created in initFragment, so it stays null until the camera permission is granted;
     * callBackQRCodeFaile checks for that before use.
     */
    IQRCode iqrCode;
    /**
     * Taken from the showImage extra, default false, and passed to the fragment as needImage,
     * which chooses between the gallery entry and the manual-input entry.
     */
    private boolean showImage;
    /**
     * Optional replacement for the permission explanation; a missing or empty value falls back to
     * the electric_scancode_permission string.
     */
    private String permissionTip;
    /**
     * Request code for the settings screen opened for the camera permission; onActivityResult keys
     * the camera recheck on it.
     */
    private int SETTINGS_REQUESTCODE = 200;
    /**
     * Request code paired with the storage permissions array; on return onActivityResult rechecks
     * those permissions and stores reject_readwrite_permissions from the result.
     */
    private int SETTINGS_REQUESTCODE1 = 300;
    String inputCodeType;         //输入二维码时需要的类型

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scaner_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            showImage = intent.getBooleanExtra("showImage",false);
            permissionTip = intent.getStringExtra("permissiontip");
        }
        //设置黑色沉浸式的主题
        setDarkTheme();
        findViewById(R.id.scaner_code_img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing still reports RESULT_OK (-1) but with an empty intent, so the caller
                // sees OK without a scanerResult extra.
                setResult(-1, new Intent());
                finish();
            }
        });
        WSPermissionUtil wsPermissionUtil = WSPermissionUtil.get(this);
        //之前拒绝过时不再弹出说明，直接引导去设置
        boolean rejectState = SharedPreferencesUtils.getPersistenceBoolean("reject_camera_permissions", false);
        // With a stored denial, the tip and the system prompt are skipped: a still-missing camera
        // permission goes to the settings dialog, otherwise scanning starts. The return keeps the
        // first-time request path below from running.
        if (rejectState) {
            if (!wsPermissionUtil.checkPermission(Manifest.permission.CAMERA)) {
                showPermissionDialog("相机", SETTINGS_REQUESTCODE);
            }else {
                initFragment();
            }
            return;
        }
        if (!wsPermissionUtil.checkPermission(Manifest.permission.CAMERA)) {
            //先展示权限使用说明再申请权限
            PermissionTipBean bean = new PermissionTipBean();
            bean.setPermissionTitle("相机权限使用说明");
            bean.setPermissionDesc(TextUtils.isEmpty(permissionTip)?getString(R.string.electric_scancode_permission):permissionTip);
            // The tip window stays on screen while the system prompt is open and is closed in the
            // observer once a result arrives; it may be null, which the observer checks.
            WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(mActivity,bean);

            wsPermissionUtil.request(Manifest.permission.CAMERA).observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    if(windowManagerUtil!=null){
                        windowManagerUtil.cancel();
                    }
                    if (!permissionResults.isGrant()) {
                        // Storing the denial makes the next launch take the settings-only path
                        // above.
                        SharedPreferencesUtils.savePersistence("reject_camera_permissions", true);
                        showPermissionDialog("相机", SETTINGS_REQUESTCODE);
                    } else {
                        initFragment();
                    }
                }
            });
        } else {
            initFragment();
        }
    }

    /**
     * Assigned by initFragment and used to forward activity results; null while the camera
     * permission is missing.
     */
    private ScanerCodeFragment scanerQrcodeFragment = null;
    /**
     * Builds a ZXing config that decodes only inside the scan box and parses gallery images on a
     * worker thread. It passes the config under zxingConfig and routes the fragment's callbacks
     * back into this activity. It can run again after returning from settings; addFragment uses
     * replace, so the new fragment takes the place of the old one.
     */
    private void initFragment(){
        iqrCode = new QRCodeHelper();
        QRCodeBean config = new QRCodeBean();
        config.setNeedImage(showImage);
        config.setQrtype(QRTYPE.ZXING);
        config.setOnlyDecodeScanBoxArea(true);
        config.setParseImageByThread(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("zxingConfig", config);
        scanerQrcodeFragment = ScanerCodeFragment.newInstance(bundle);
        scanerQrcodeFragment.setIScanerResult(new IScanResultInterf() {
            @Override
            public void callBackScanerResult(String scanerResult) {
                callBackQRCodeResult(scanerResult);
            }
            @Override
            public void callBackScanerError() {
                callBackQRCodeFaile();
            }
        });
        scanerQrcodeFragment.setIonClickCallback(new IonClickCallback() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The literal inputCode in scanerResult marks a manual-entry request rather than a
                // decoded value.
                intent.putExtra("scanerResult", "inputCode");
                intent.putExtra("inputCodeType", inputCodeType);
                setResult(-1, intent);
                finish();
            }
        });
        addFragment(R.id.scaner_code_container, scanerQrcodeFragment);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // inputCodeType is read only when a result intent is built, so it is taken as it stands at
        // that moment.
        if (bundle != null)
            inputCodeType = bundle.getString("inputCodeType");
    }


    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }


    @Override
    public boolean isToolbar() {
        return false;
    }


    private void addFragment(int container, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in the container, so at most one scanner is
        // attached.
        transaction.replace(container, fragment);
        transaction.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment starts its gallery pick on this activity with code 2021, so the result
        // lands here and must be passed on for the image to be decoded. The fragment receives
        // every request code, including the settings codes.
        if(scanerQrcodeFragment!=null){
            scanerQrcodeFragment.onActivityResult(requestCode,resultCode,data);
        }
        if(requestCode == SETTINGS_REQUESTCODE){
            WSPermissionUtil wsPermissionUtil = WSPermissionUtil.get(this);
            boolean isHavePermissionFlag = wsPermissionUtil.checkPermission(Manifest.permission.CAMERA);
            LogUtil.d("TAG","isHavePermissionFlag"+isHavePermissionFlag);
            // The stored flag is rewritten from the actual state: granting in settings clears it,
            // and a further refusal keeps the settings-only path.
            SharedPreferencesUtils.savePersistence("reject_camera_permissions", !isHavePermissionFlag);
            // While the permission is still missing the dialog reappears, so the loop ends only on
            // a grant or on 拒绝, which finishes the activity.
            if(!isHavePermissionFlag){
                showPermissionDialog("相机",SETTINGS_REQUESTCODE);
            }else {
                initFragment();
            }
        }else if(requestCode == SETTINGS_REQUESTCODE1){
            WSPermissionUtil wsPermissionUtil = WSPermissionUtil.get(this);
            boolean isHavePermissionFlag = wsPermissionUtil.checkPermission(permissions);
            LogUtil.d("TAG","isHavePermissionFlag"+isHavePermissionFlag);
            SharedPreferencesUtils.savePersistence("reject_readwrite_permissions", !isHavePermissionFlag);
            if(!isHavePermissionFlag){
                showPermissionDialog("读取相册",SETTINGS_REQUESTCODE1);
            }
        }
    }

    @Override
    public void callBackQRCodeResult(String type) {
        //扫描完成后 返回数据或直接处理数据
        Log.i("WSQRCODE", "==========result==========" + type);
        //结果为空时提示重新扫描
        if(TextUtils.isEmpty(type)){
            ToastUtils.showToast("请扫描示例系列的二维码");
            return;
        }
        //扫描成功后 然后返回处理
        Intent intent = new Intent();
        // Any non-empty decoded text is returned as it is, together with the inputCodeType the
        // caller supplied.
        intent.putExtra("scanerResult", type);
        intent.putExtra("inputCodeType", inputCodeType);
        setResult(-1, intent);
        finish();
    }

    /**
     * 更改应用权限提示对话框
     */
    private void showPermissionDialog(String permissionName, int requestcod) {
        // 开启 opens this app's details page in system settings for a result with the given request
        // code, which onActivityResult uses to pick the permission to recheck. 拒绝 finishes with
        // the default canceled result, since no result is set.
        DialogCommon.Builder(this)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少" + permissionName + "权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent1.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent1, requestcod);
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
        //解析失败后的回调
        if(iqrCode!=null)
            iqrCode.restoreScaner();
    }


    /**
     * Storage permissions rechecked when a result arrives with SETTINGS_REQUESTCODE1.
     */
    protected String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

}
