package com.demo.update_apk_library.listener;

/**
 * The version data the update library needs from the check's data.
 */
public interface LibraryUpdateEntity {

    int getAppVersionCode();

    /**
     * 1 forces the update (the dialog cannot be dismissed).
     */
    int forceAppUpdateFlag();

    String getAppVersionName();

    String getAppApkUrls();

    String getAppHasAffectCodes();

    String getAppUpdateLog();

    String getFileMd5Check();
}
