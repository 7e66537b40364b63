package com.pellatia.common_http.listener;

import android.util.Log;

/**
 * Callback of one request. The observers of the HTTP stacks call onNext with a successful
 * response; a failed response goes to onFailure(code, msg) and then onFailure(response); a
 * request that never got an answer goes to onFailure with the error's code.
 */
public abstract class HttpOnNextListener<T> {

    /**
     * 成功后回调方法
     */
    public abstract void onNext(T t);

    /**
     * 失败回调: server code (or the network error code) and its message.
     */
    public void onFailure(int code, String msg) {
        Log.d("HttpOnNextListener", "onFailure: " + code + " " + msg);
    }

    /**
     * 失败回调 with the whole response, after onFailure(code, msg).
     */
    public void onFailure(T t) {
    }

    /**
     * 错误回调 for stacks that pass the raw error on.
     */
    public void onError(Throwable e) {
        if (e != null) {
            Log.w("HttpOnNextListener", "onError: " + e);
        }
    }
}
