package com.pellatia.adverise.mango.listener;

import android.util.Log;
import android.view.View;

/**
 * 芒果广告回调的默认实现，只记日志；使用方按需重写
 */
public class MangoAdveriseCallBackImpl implements MangoAdveriseListener {
    private static final String TAG = "MangoAdverise";

    @Override
    public void onReceived(View adView) {
        Log.d(TAG, "onReceived");
    }

    @Override
    public void onShow() {
        Log.d(TAG, "onShow");
    }

    @Override
    public void onClick() {
        Log.d(TAG, "onClick");
    }

    @Override
    public void onClose() {
        Log.d(TAG, "onClose");
    }

    @Override
    public void onError(String msg) {
        Log.d(TAG, "onError " + msg);
    }
}
