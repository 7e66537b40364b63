/*
 * Fluent helper that requests several runtime permissions from a FragmentActivity or Fragment
 * through the AndroidX Activity Result API. with() stores the caller in a new Builder,
 * checkPermissions and addListener fill it in, and build() registers a RequestMultiplePermissions
 * launcher and launches it at once. When the result map arrives, the callback splits it into
 * denied and rationale lists, stores them in a PermissionResults, and calls exactly one of the
 * listener's two methods.
 */
package com.pellatia.wsjc.common.permission;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * 权限申请
 */
public class PermissionForActivityUtils {
    private static final String TAG = "PermissionsUtils";

    /**
     * activity
     */
    public static Builder with(FragmentActivity context) {
        Builder builder = new Builder();
        builder.init(context);
        return builder;
    }

    /**
     * fragment
     */
    public static Builder with(Fragment context) {
        Builder builder = new Builder();
        builder.init(context);
        return builder;
    }

    public static class Builder {
        private PermissionListener listener; //权限监听
        private String[] permissions; //请求权限
        /**
         * Typed as ActivityResultCaller so both init overloads can share it; build() casts it back
         * to Activity or Fragment for the rationale check.
         */
        private ActivityResultCaller caller; //FragmentActivity or  Fragment

        private void init(FragmentActivity context) {
            caller = context;
        }

        private void init(Fragment context) {
            caller = context;
        }

        public Builder checkPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder addListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            // Registration happens inside build(), and AndroidX rejects registration once the
            // caller's lifecycle has reached STARTED, so build() must be called early, for example
            // in onCreate; addListener must come before the result arrives because the callback
            // invokes listener directly.
            ActivityResultLauncher<String[]> registerForActivity = caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    PermissionResults permissionResults = new PermissionResults();
                    ArrayList<String> rationalePermissionList = new ArrayList<>();
                    ArrayList<String> deniedPermissionList = new ArrayList<>();
                    Iterator<Map.Entry<String, Boolean>> iterator = result.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Boolean> permissions = iterator.next();
                        String permission = permissions.getKey();
                        Boolean isGranted = permissions.getValue();
                        Log.d(TAG, "onRequestPermissionsResult: " + "权限名称 " + permission + " 授权状态：" + permissions.getValue());
                        // A denied permission for which shouldShowRequestPermissionRationale now
                        // returns false goes into the rationale list as well as the denied list,
                        // so the rationale list is always a subset of the denied list.
                        if (!isGranted) {
                            // A FragmentActivity takes the Activity branch; a caller that is
                            // neither adds nothing to the rationale list.
                            if (caller instanceof Activity) {
                                if (!((Activity) caller).shouldShowRequestPermissionRationale(permission)) {
                                    rationalePermissionList.add(permission);
                                }
                            } else if (caller instanceof Fragment) {
                                if (!((Fragment) caller).shouldShowRequestPermissionRationale(permission)) {
                                    rationalePermissionList.add(permission);
                                }
                            }
                            deniedPermissionList.add(permission);
                        }
                    }
                    //所有权限是否都已授予
                    permissionResults.setGrant(deniedPermissionList.isEmpty());
                    //拒绝授予权限并点击不在提示
                    permissionResults.setRationalePermissions(rationalePermissionList);
                    //拒绝授予权限
                    permissionResults.setDeniedPermissions(deniedPermissionList);
                    // Example: the result {CAMERA=true, LOCATION=false} leaves
                    // deniedPermissionList as [LOCATION], so isDenied runs; an empty result map
                    // counts as granted.
                    if (deniedPermissionList.isEmpty()) {
                        listener.isGrant();
                    } else {
                        listener.isDenied(permissionResults);
                    }

                }
            });
            registerForActivity.launch(permissions);
        }
    }

    public interface PermissionListener {

        /**
         * 权限被授权
         */
        void isGrant();

        /**
         * @param result 权限被拒绝
         */
        void isDenied(PermissionResults result);
    }
}
