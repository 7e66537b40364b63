/*
 * Turns ProgressLoadingSubscriber results into HttpOnNextListener callbacks, always calling the
 * superclass method first. A WsfHttpResponse with code 200 goes to onNext. Any other code goes to
 * both onFailure overloads and may trigger a login redirect and a toast. A null value, a value of
 * another type and stream errors become failures, coded -999 or with the error's code.
 */
package com.pellatia.wsjc.main.manage;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

/**
 *    @classname WsfResponseDataObserver
 *    @description 观察者
 */

public class WsfResponseDataObserver<T> extends ProgressLoadingSubscriber<T>  {
    private HttpOnNextListener httpOnNextListener;
    /**
     * Defaults to false; when true, a non-200 response with a non-empty msg is also shown as a
     * toast.
     */
    private boolean isShowToast;
    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }
    public WsfResponseDataObserver( IProgressLoader iProgressLoader, HttpOnNextListener mSubscriberOnNextListener ) {
        super( iProgressLoader);
        this.httpOnNextListener = mSubscriberOnNextListener;
    }

    @Override
    public void onSuccess(T t) {
        super.onSuccess(t);
        if (t == null) {
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
            }
        } else if (t instanceof WsfHttpResponse) {

            WsfHttpResponse httpDataResponse = (WsfHttpResponse) t;
            // Only 200 counts as success. A response with code 500 and a msg gives onFailure(500,
            // msg), then onFailure(t), then a toast if enabled.
            if(httpDataResponse.getCode() == 200){

                if(httpOnNextListener != null) {
                    httpOnNextListener.onNext(t);
                }
            } else {

                if (httpOnNextListener != null) {
                    httpOnNextListener.onFailure(httpDataResponse.getCode(), httpDataResponse.getMsg());
                    httpOnNextListener.onFailure(t);
                    // 如果Token失效，则跳转登录页面
                    if ( httpDataResponse.getCode() == -13) {

                        ARouter.getInstance().build("/login/msgcode").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                    }

                    // Nested inside the listener check, so without a listener neither the redirect
                    // nor the toast happens.
                    if (isShowToast && !TextUtils.isEmpty(httpDataResponse.getMsg())) {
                        ToastUtils.showToast(httpDataResponse.getMsg());
                    }
                }
            }
        } else{
            Log.d("OkHttp Response","返回类型转换异常！！！");
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "返回类型转换异常！！！");
            }
        }
    }

    @Override
    public void onError(RxException e) {
        super.onError(e);
        // The error's code is forwarded, but the message is always the fixed network text; the
        // detail goes only to the log.
        if(httpOnNextListener != null && e != null) {
            httpOnNextListener.onFailure(e.getCode(), "网络不给力，请检查网络设置！");
            Log.d("OkHttp Response","onError: "+e.getDetailMessage());
        }else if(httpOnNextListener != null){
            httpOnNextListener.onFailure(-999,"网络不给力，请检查网络设置！");
        }
        e.printStackTrace();
    }

}
