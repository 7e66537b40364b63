/*
 * Checks location and record-audio permissions through WSPermissionUtil. When either group is
 * missing, it asks for a common dialog whose id depends on which groups are missing and on the
 * role type. shouldHandle must run before getDialogId, because it stores the chosen id in
 * mDialogId as a side effect. When the dialog's OK button is clicked, all five permissions are
 * requested, and the result either continues the chain or sends the user to this app's system
 * settings page.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.CommonBuilder;

public class WsPermissionChecker extends BaseChecker{

    private static final String TAG = "WsPermissionChecker";

    private static final String[] recordPermissions = new String[]{
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String[] locationPermissions = new String[]{
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    };

    private static final String[] allPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };
    private WSPermissionUtil wsPermissionUtil;

    public WsPermissionChecker(Fragment fragment) {
        super(fragment);
        // The permission helper is bound to the fragment once here and reused for every check and
        // request.
        wsPermissionUtil = WSPermissionUtil.get(fragment);
    }

    @Override
    protected  boolean shouldHandle() {
        boolean hasRecord  = hasRecordPermission(),
        hasLoc = hasLocationPermission();
        // Handling is needed when at least one of the two groups is not fully granted.
        boolean shouldHandle = !hasLoc || !hasRecord;
        initDialogId(hasRecord , hasLoc);
        return shouldHandle;
    }

    private void initDialogId(boolean hasRecord, boolean hasLoc) {
        // roleType 1 selects the ids 1, 2 and 3; any other value, including the default 0, selects
        // 101, 102 and 103.
        boolean isOnLine = this.roleType == 1;
        // 两种权限都被关闭
        if (!hasLoc && !hasRecord) {
            mDialogId = isOnLine ? 3 : 103;
            return;
        }
        //位置权限未开启
        if (!hasLoc) {
            // Only one of this branch and the next can run, since the both-missing case returned
            // above; when both groups are granted, mDialogId keeps its previous value.
            mDialogId = isOnLine ? 1 : 101;
        }
        //语音权限未开启
        if (!hasRecord) {
            mDialogId = isOnLine ? 2 : 102;
        }
    }

    boolean hasRecordPermission() {
        return  wsPermissionUtil.checkPermissions(recordPermissions);
    }

    boolean hasLocationPermission() {
        return  wsPermissionUtil.checkPermission(locationPermissions);
    }

    private int mDialogId;
    @Override
    protected void okClick(CompleteOrderDialogBean completeOrderDialogBean) {
        reportDialogBtn(completeOrderDialogBean,0);
        // The request result arrives through LiveData observed with mContext as the lifecycle
        // owner, and processResult handles it.
        wsPermissionUtil.request(allPermissions).observe(mContext, result);
    }

    private Observer<PermissionResults> result = results -> {
        processResult(results);
    };
    private void processResult(PermissionResults results) {
        // When results.isGrant() is true, the chain moves on through doHandleNext. Otherwise the
        // listener's onSure is called if one is set, the application details settings screen opens
        // for this package, and then onComplete is called.
        if (results.isGrant()) {
            doHandleNext();
        } else {
            if(checkResultListener != null){
                checkResultListener.onSure();
            }
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + mContext.getPackageName()));
            mContext.startActivity(intent);
            onComplete();
        }
    }

    @Override
    public  int getDialogId(){
        return mDialogId;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * Set through setRoleType and read only in initDialogId, so a change takes effect at the next
     * shouldHandle call.
     */
    private int roleType;

    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        return new CommonBuilder();
    }

}
