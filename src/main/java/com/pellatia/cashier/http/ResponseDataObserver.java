/*
 * Turns each emitted response into calls on an HttpOnNextListener, after ProgressLoadingSubscriber
 * handles its own success and error work. An HttpResponse with code 1 goes to onNext, and anything
 * else becomes onFailure, with a login redirect for code -13 and an optional toast of the server
 * message. Errors always reach the listener with a fixed network message, and the exception detail
 * is only logged.
 */
package com.pellatia.cashier.http;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

public class ResponseDataObserver<T> extends ProgressLoadingSubscriber<T> {

    /**
     * May be null; every callback checks it, and with no listener the failure toast and login
     * redirect are skipped too.
     */
    private HttpOnNextListener httpOnNextListener;
    private boolean isShowToast;

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    public ResponseDataObserver(IProgressLoader progressLoader, HttpOnNextListener httpOnNextListener) {
        super(progressLoader);
        this.httpOnNextListener = httpOnNextListener;
    }

    @Override
    public void onSuccess(T t) {
        super.onSuccess(t);
        // A null item is reported like a network failure, with code -999.
        if (t == null) {
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
            }
            return;
        }
        if (t instanceof HttpResponse) {
            HttpResponse response = (HttpResponse) t;
            // A code other than 1 is reported as a failure, with or without a message.
            if (response.getCode() == 1) {
                if (httpOnNextListener != null) {
                    httpOnNextListener.onNext(t);
                }
            } else {
                if (httpOnNextListener != null) {
                    httpOnNextListener.onFailure(response.getCode(), response.getMsg());
                    // Both failure overloads are called: first with code and message, then with
                    // the whole response.
                    httpOnNextListener.onFailure(t);
                    if(response.getCode()==-13){//跳转到登录页
                        ARouter.getInstance().build("/login/msgcode")
                                .navigation();
                    }
                    if (isShowToast && !TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.showToast(response.getMsg());
                    }
                }
            }
        } else {
            // Any item that is not an HttpResponse is treated as a conversion failure.
            Log.d("OkHttp Response", "返回类型转换异常！！！");
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "返回类型转换异常！！！");
            }
        }
    }

    /**
     * The listener gets the exception's code when there is one, otherwise -999, but always the
     * fixed network message; the detail goes only to the log.
     */
    @Override
    public void onError(RxException e) {
        super.onError(e);
        if (httpOnNextListener != null && e != null) {
            String info = "网络不给力，请检查网络设置！";
            httpOnNextListener.onFailure(e.getCode(), info);
            Log.d("OkHttp Response", "onError: " + e.getDetailMessage());
        } else if (httpOnNextListener != null) {
            String info = "网络不给力，请检查网络设置！";
            httpOnNextListener.onFailure(-999, info);
        }
        if (e != null) {
            e.printStackTrace();
        }
    }
}
