package com.pellatia.ws_livedata_permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 运行时权限: checkPermission answers from the granted state; request asks the system for the
 * permissions through the activity's result registry (for a fragment, its activity's) and hands
 * the answer back as a LiveData, which the caller observes with its own lifecycle.
 */
public class WSPermissionUtil {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final Fragment fragment;

    private WSPermissionUtil(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static WSPermissionUtil get(FragmentActivity activity) {
        return new WSPermissionUtil(activity, null);
    }

    /**
     * The fragment is read when a check or a request is made, so it may still be unattached here.
     */
    public static WSPermissionUtil get(Fragment fragment) {
        return new WSPermissionUtil(null, fragment);
    }

    private FragmentActivity getActivity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    private Context getContext() {
        return activity != null ? activity : fragment.requireContext();
    }

    /**
     * 所有权限都已授予时返回true (an empty list counts as granted)
     */
    public boolean checkPermission(String... permissions) {
        Context context = getContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same as checkPermission.
     */
    public boolean checkPermissions(String... permissions) {
        return checkPermission(permissions);
    }

    /**
     * 申请权限: permissions already held are answered without a prompt. The result is set once,
     * on the main thread, when the system answers.
     */
    public LiveData<PermissionResults> request(String... permissions) {
        final MutableLiveData<PermissionResults> liveData = new MutableLiveData<>();
        final FragmentActivity host = getActivity();
        ActivityResultRegistry registry = host.getActivityResultRegistry();
        final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(registry.register("ws_livedata_permission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    liveData.setValue(toResults(host, permissions, result));
                }));
        launcher.get().launch(permissions);
        return liveData;
    }

    /**
     * A permission missing from the answer (request cancelled) counts by its granted state now.
     */
    private static PermissionResults toResults(FragmentActivity host, String[] permissions, Map<String, Boolean> result) {
        ArrayList<String> deniedPermissions = new ArrayList<>();
        ArrayList<String> rationalePermissions = new ArrayList<>();
        for (String permission : permissions) {
            Boolean granted = result.get(permission);
            boolean isGranted = granted != null ? granted
                    : ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED;
            if (!isGranted) {
                deniedPermissions.add(permission);
                //拒绝并勾选了不再提示
                if (!ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) {
                    rationalePermissions.add(permission);
                }
            }
        }
        return new PermissionResults(deniedPermissions, rationalePermissions);
    }
}
