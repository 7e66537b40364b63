/*
 * Callback for a capture: onSuccess receives a path, onFail a message.
 */
package com.pellatia.business2.widget.camera;

/**
 * 拍照结果
 */
public interface CameraResult {

    void onSuccess(String path);

    void onFail(String msg);

}
