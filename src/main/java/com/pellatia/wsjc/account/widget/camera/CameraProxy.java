package com.pellatia.wsjc.account.widget.camera;

import android.app.Activity;

/**
 * 拍照/相册选图 of the account pages: the business CameraProxy reporting to the account's
 * CameraResult.
 */
public class CameraProxy extends com.pellatia.business2.widget.camera.CameraProxy {

    public CameraProxy(final CameraResult result, Activity activity) {
        super(new com.pellatia.business2.widget.camera.CameraResult() {
            @Override
            public void onSuccess(String path) {
                result.onSuccess(path);
            }

            @Override
            public void onFail(String msg) {
                result.onFail(msg);
            }
        }, activity);
    }
}
