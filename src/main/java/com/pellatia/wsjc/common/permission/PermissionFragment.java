/*
 * Fragment that checks a list of permissions, requests only those not yet granted, and reports the
 * outcome to a PermissionRequestUtils.PermissionListener. Callers set the permission list,
 * optional reason beans and the listener, then call startCheckPermission once the fragment is
 * attached. While the system request is pending, a popup showing the reasons for the missing
 * permissions is posted with a 150 ms delay. The result callback and onDestroy both cancel that
 * pending post and dismiss the popup. permissionResults and tempPermissions are fields shared by
 * the check, the delayed popup and the result callback.
 */
package com.pellatia.wsjc.common.permission;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PermissionFragment extends Fragment {
    public static final String INTENT_PERMISSION = "INTENT_PERMISSION";
    //权限请求码
    private final static int PERMISSIONS_REQUEST_CODE = 1;
    private PermissionResults permissionResults = new PermissionResults();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the delayed popup runs on that thread.
     */
    private Handler mHandler = new Handler();
    private PopWindowPermission popWindowPermission;
    private PermissionRequestUtils.PermissionListener permissionListener;
    private ArrayList<String> tempPermissions = new ArrayList<>();

    private List<String> permissionList;
    private List<PermissionBean> permissionReasonList = new ArrayList<>();

    public PermissionFragment() {
    }

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pending popup post keeps it from running against an activity that is being
        // torn down.
        mHandler.removeCallbacksAndMessages(null);
        if (popWindowPermission != null && popWindowPermission.isShowing()) {
            popWindowPermission.dismiss();
        }
    }

    public void setPermissionReasonList(List<PermissionBean> permissionReasonList) {
        this.permissionReasonList = permissionReasonList;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    public void setPermissionListener(PermissionRequestUtils.PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    /**
     * 检查权限
     */
    public void startCheckPermission() {
        //判断权限是否已授予
        tempPermissions.clear();
        // permissionList must be set and the fragment attached before this call, because
        // getContext() supplies the context for each check.
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                tempPermissions.add(permission);
            }
        }
        // When nothing is missing, no request is launched and isGrant is called synchronously.
        if (tempPermissions.isEmpty()) {
            permissionResults.setGrant(true);
            permissionResults.setRationalePermissions(new ArrayList<>());
            if (permissionListener != null) {
                permissionListener.isGrant();
            }
        } else {
            // Only the missing permissions are requested; for example, the list [CAMERA, STORAGE]
            // with CAMERA already granted launches [STORAGE]. registerForActivity was registered
            // in a field initializer during construction, which satisfies AndroidX's rule to
            // register before STARTED.
            registerForActivity.launch(tempPermissions.toArray(new String[tempPermissions.size()]));
            if (permissionReasonList != null && !permissionReasonList.isEmpty()) {
                //弹框并防止窗口快速闪动
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reasons are collected in tempPermissions order; a reason bean whose
                        // permission is not missing is skipped, and every duplicate bean for one
                        // permission is shown.
                        List<PermissionBean> finalPermissionReasons = new ArrayList<>();
                        for (String temp : tempPermissions) {
                            for (PermissionBean permissionReason : permissionReasonList) {
                                if (TextUtils.equals(temp, permissionReason.getPermission())) {
                                    finalPermissionReasons.add(permissionReason);
                                }
                            }
                        }
                        if (finalPermissionReasons.size() > 0) {
                            popWindowPermission = new PopWindowPermission(getActivity());
                            popWindowPermission.setData(finalPermissionReasons);
                            popWindowPermission.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP, 0, 0);
                        }
                    }
                }, 150);
            }
        }
    }


    /**
     * 权限申请结果回调
     */
    ActivityResultLauncher<String[]> registerForActivity = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            ArrayList<String> rationalePermissionList = new ArrayList<>();
            ArrayList<String> deniedPermissionList = new ArrayList<>();
            Iterator<Map.Entry<String, Boolean>> iterator = result.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> permissions = iterator.next();
                String permission = permissions.getKey();
                boolean isGranted = permissions.getValue();
                Log.d("TAG", "onRequestPermissionsResult: " + "权限名称 " + permission + " 授权状态：" + permissions.getValue());
                if (!isGranted) {
                    // After a denial, a false return from shouldShowRequestPermissionRationale
                    // also places the permission in the rationale list; every denied permission
                    // goes into the denied list either way.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        rationalePermissionList.add(permission);
                    }
                    deniedPermissionList.add(permission);
                }
            }
            //所有权限是否都已授予
            permissionResults.setGrant(deniedPermissionList.isEmpty());
            //拒绝授予权限并点击不再提示
            permissionResults.setRationalePermissions(rationalePermissionList);
            //拒绝授予权限
            permissionResults.setDeniedPermissions(deniedPermissionList);
            // permissionResults is the same object on every result, so a listener that keeps the
            // reference sees its contents replaced by the next request.
            if (permissionListener != null) {
                if (permissionResults.isGrant()) {
                    permissionListener.isGrant();
                } else {
                    permissionListener.isDenied(permissionResults);
                }
            }
            // If the result arrives within the 150 ms delay, removing the post means the reason
            // popup never appears; otherwise the popup that is already showing is dismissed here.
            mHandler.removeCallbacksAndMessages(null);
            if (popWindowPermission != null && popWindowPermission.isShowing()) {
                popWindowPermission.dismiss();
            }
        }
    });


}
