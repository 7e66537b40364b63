/*
 * A permission checker whose shouldHandle always returns false, so it never asks to show a dialog.
 * It can be built from either a Fragment or a FragmentActivity, and it declares the same
 * permission groups as WsPermissionChecker.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionChecker extends BaseChecker {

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

    /**
     * The union of the location and record groups, five permissions in all.
     */
    private static final String[] allPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };


    public PermissionChecker(Fragment fragment) {
        super(fragment);
    }

    public PermissionChecker(FragmentActivity fragment) {
        super(fragment);
    }


    /**
     * Hard-coded to false regardless of which permissions are granted.
     */
    @Override
    protected boolean shouldHandle() {
        return false;
    }



}
