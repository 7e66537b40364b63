/*
 * Callback for an image-capture outcome: a file path on success, a message on failure.
 */
package com.pellatia.wsjc.account.widget.camera;

public interface CameraResult {
    void onSuccess(String imagePath);

    void onFail(String msg);
}
