package com.pellatia.common_http.listener;

import android.util.Log;

/**
 * Callbacks of a download started by HttpDownManager, all on the main thread: onStart, then
 * updateProgress (when the DownInfo asks for it), then onNext with the finished DownInfo and
 * onComplete; or onError / onStop.
 */
public abstract class HttpDownOnNextListener<T> {

    /**
     * 成功后回调方法
     */
    public abstract void onNext(T t);

    /**
     * 开始下载
     */
    public abstract void onStart();

    /**
     * 完成下载
     */
    public abstract void onComplete();

    /**
     * 下载进度
     */
    public abstract void updateProgress(long readLength, long countLength);

    /**
     * 失败或者错误方法
     */
    public void onError(Throwable e) {
        Log.w("HttpDownOnNextListener", "download error: " + e);
    }

    /**
     * 暂停下载
     */
    public void onPuase() {
    }

    /**
     * 停止下载
     */
    public void onStop() {
    }
}
