/*
 * Checks Android runtime permissions either directly or through a builder that drives a headless
 * PermissionFragment. The static check methods ask ContextCompat about each permission and report
 * whether all are granted, optionally listing the denied ones. with() creates a Builder whose init
 * attaches a new PermissionFragment to the activity's or parent fragment's FragmentManager. The
 * caller then sets permissions, reasons and a listener and calls build(), which hands them to the
 * fragment and starts its check. A lifecycle observer registered in build() removes the fragment
 * when the owner is destroyed.
 */
package com.pellatia.wsjc.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限请求工具类
 */
public class PermissionRequestUtils {
    /**
     * Tag used when attaching the helper fragment; every builder adds its own fragment under this
     * same tag.
     */
    public static final String TAG = PermissionRequestUtils.class.getSimpleName();

    /**
     * The fragment is attached before the builder is returned, but nothing is requested until
     * build() is called on this same builder.
     */
    public static Builder with(FragmentActivity context){
        PermissionRequestUtils.Builder builder = new PermissionRequestUtils.Builder();
        builder.init(context);
        return  builder;
    }

    /**
     * Uses the child FragmentManager, so the helper fragment is nested in and bound to the given
     * fragment rather than its activity.
     */
    public static Builder with(Fragment context){
        PermissionRequestUtils.Builder builder = new PermissionRequestUtils.Builder();
        builder.init(context);
        return  builder;
    }

    public static boolean checkSelfPermission(Context context, List<String> permissions)  {
        // Copies the list into an array and delegates; an empty list yields true.
        String[] permissionsArr = permissions.toArray(new String[permissions.size()]);
        return  checkSelfPermission(context,permissionsArr);
    }

    /**
     * True only when every permission is granted; the denied list is used here only for its
     * emptiness, so an empty argument also returns true.
     */
    public static boolean checkSelfPermission(Context context, final String... permissions)  {
        ArrayList<String> tempPermission = new ArrayList<>();
        for(String permission : permissions){
            if(ContextCompat.checkSelfPermission(context,permission)!=PackageManager.PERMISSION_GRANTED)
                tempPermission.add(permission);
        }

        return  tempPermission.isEmpty();
    }

    public static PermissionResults checkSelfPermissionWithList(Context context, List<String> permissions)  {
        String[] permissionsArr = permissions.toArray(new String[permissions.size()]);
        return checkSelfPermissionWithList(context,permissionsArr);
    }

    /**
     * Same test, but returns a PermissionResults: grant true with deniedPermissions left null, or
     * grant false with the denied names in request order, e.g. camera granted and location refused
     * gives [location].
     */
    public static PermissionResults checkSelfPermissionWithList(Context context, final String... permissions)  {
        PermissionResults permissionResults = new PermissionResults();
        ArrayList<String> tempPermission = new ArrayList<>();
        for(String permission : permissions){
            if(ContextCompat.checkSelfPermission(context,permission)!=PackageManager.PERMISSION_GRANTED)
                tempPermission.add(permission);
        }

        if(tempPermission.isEmpty()){
            permissionResults.setGrant(true);
        }else{
            permissionResults.setGrant(false);
            permissionResults.setDeniedPermissions(tempPermission);
        }

        return  permissionResults;
    }



    /**
     * Collects the settings for one request; the fragment created in init performs it once build()
     * hands the settings over.
     */
    public static class Builder {

        private FragmentManager fragmentManager;
        private PermissionFragment fragment;
        /**
         * Weak so the builder does not keep the activity or fragment alive; build() reads it to
         * register the destroy observer, which clears it.
         */
        private WeakReference<LifecycleOwner> ownerWeakReference = null;
        private PermissionListener listener;
        private List<PermissionBean> permissionReasonList;
        private List<String> permissionList;

        private MutableLiveData<PermissionResults> liveData  = new MutableLiveData<>();

        private void init(FragmentActivity context) {
            ownerWeakReference = new WeakReference<>(context);
            fragmentManager = context.getSupportFragmentManager();
            if (fragment == null) {
                fragment = PermissionFragment.newInstance();
            }

            // commitNow runs the add synchronously, so the fragment is in the manager before
            // build() calls it; the AllowingStateLoss form avoids an IllegalStateException if the
            // owner's state is already saved.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }

        private void init(Fragment context) {
            ownerWeakReference = new WeakReference<>(context);
            fragmentManager = context.getChildFragmentManager();
            if (fragment == null) {
                fragment = PermissionFragment.newInstance();
            }
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }


        public Builder checkPermissions(String... permissions){
            // Arrays.asList gives a fixed-size list backed by the varargs array; a later call to
            // either overload replaces this list.
            permissionList = Arrays.asList(permissions);
            return  this;
        }

        public Builder checkPermissions(ArrayList<String> permissions){
            // Keeps the caller's list itself, so changes made to it before build() are what the
            // fragment receives.
            permissionList = permissions;
            return  this;
        }

        public Builder checkPermissionsReason(PermissionBean... permissionReasons){
            permissionReasonList = Arrays.asList(permissionReasons);
            return  this;
        }

        public Builder checkPermissionsReason(ArrayList<PermissionBean> permissionReasons){
            permissionReasonList = permissionReasons;
            return  this;
        }

        public Builder addListener(PermissionListener listener){
            this.listener = listener;
            return  this;
        }

        public  void build(){
            // fragment is only set by init, so a Builder made directly with new does nothing here.
            if(fragment == null){
                return;
            }
            LifecycleOwner lifeOwner = ownerWeakReference.get();
            if (lifeOwner != null) {
                lifeOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy the helper fragment is removed and the weak reference
                        // dropped; commitAllowingStateLoss is used because the owner's state may
                        // already have been saved.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            if (fragmentManager != null && fragment != null) {
                                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            }
                            if(ownerWeakReference!=null) {
                                ownerWeakReference.clear();
                                ownerWeakReference = null;
                            }
                        }
                    }
                });
            }

            // Settings not given to the builder reach the fragment as null; they are all pushed
            // before startCheckPermission so the check sees them.
            fragment.setPermissionListener(listener);
            fragment.setPermissionReasonList(permissionReasonList);
            fragment.setPermissionList(permissionList);
            fragment.startCheckPermission();

        }

    }


    /**
     * Callback the builder passes to the fragment, reporting the outcome as granted, or denied
     * with details.
     */
    public  interface PermissionListener {
        void isGrant();

        void isDenied(PermissionResults permissionResults);
    }


}
