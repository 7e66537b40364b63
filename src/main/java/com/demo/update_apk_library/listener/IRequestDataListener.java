package com.demo.update_apk_library.listener;

import com.demo.update_apk_library.config.ApkDownInfo;

/**
 * Result of a version check: requestSuc with the parsed answer, or requestError; then
 * requestComplete with the newer version, or null when there is none.
 */
public interface IRequestDataListener {

    void requestSuc(Object data);

    void requestError(Exception e);

    void requestComplete(ApkDownInfo apkDownInfo);
}
