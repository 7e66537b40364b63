package com.pellatia.middleware.security.inter;

/**
 * 求助期间定位上报状态回调
 */
public interface UploadLocationListener {
    void onStartUploadLocation();

    void onUploadingLocation();

    void onStopUploadLocation();
}
