/*
 * Turns each Retrofit result into a call on an HttpOnNextListener. A non-null WsfHttpResponse with
 * code 200 goes to onNext. Any other code, a null result, a result of another type or a stream
 * error goes to onFailure, with -999 used when there is no server code or exception code. Both
 * paths first call the ProgressLoadingSubscriber handler, which holds the progress loader passed
 * to the constructor.
 */
package com.pellatia.wsjc.wsf.http;

import android.text.TextUtils;
import android.util.Log;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class WsfResponseDataObserver<T> extends ProgressLoadingSubscriber<T> {

    private HttpOnNextListener httpOnNextListener;

    private boolean isShowToast;

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    public WsfResponseDataObserver(IProgressLoader iProgressLoader,HttpOnNextListener httpOnNextListener) {
        super(iProgressLoader);
        this.httpOnNextListener = httpOnNextListener;
    }

    @Override
    public void onSuccess(T wsfHttpResponse) {
        // The superclass handler runs before any listener call, even when the result is null.
        super.onSuccess(wsfHttpResponse);
        if (wsfHttpResponse == null) {
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
            }
            return;
        }

        if (wsfHttpResponse instanceof WsfHttpResponse) {
            WsfHttpResponse response = (WsfHttpResponse)wsfHttpResponse;
            // Only code 200 counts as success. Any other code is a failure, with or without a
            // message.
            if (response.getCode() == 200) {
                if (httpOnNextListener != null) {
                    httpOnNextListener.onNext(wsfHttpResponse);
                }
            } else {
                if (httpOnNextListener != null) {
                    httpOnNextListener.onFailure(response.getCode(), response.getMsg());
                    // Both onFailure overloads are called: the first with the code and message,
                    // the second with the whole response object.
                    httpOnNextListener.onFailure(wsfHttpResponse);
                }
            }
        } else {
            Log.d("OkHttp Response", "返回类型转换异常！！！");
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "返回类型转换异常！！！");
            }
        }
    }

    @Override
    public void onError(RxException e) {
        super.onError(e);
        // With a non-null exception, its code is passed on and its detail message is logged. The
        // text given to the listener is the same fixed network message in every branch.
        if (httpOnNextListener != null && e != null) {
            httpOnNextListener.onFailure(e.getCode(),"网络不给力，请检查网络设置！");
            Log.d("OkHttp Response", "onError: "+e.getDetailMessage());
        } else {
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999,"网络不给力，请检查网络设置！");
            }
        }
        if (e != null) {
            e.printStackTrace();
        }
    }
}
