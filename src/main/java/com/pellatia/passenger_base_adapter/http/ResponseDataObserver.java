/*
 * Final subscriber for HTTP responses. ProgressLoadingSubscriber drives the progress loader, and
 * this class sorts each outcome into HttpOnNextListener callbacks.
 */
package com.pellatia.passenger_base_adapter.http;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsutils.ToastUtils;

public class ResponseDataObserver<T> extends ProgressLoadingSubscriber<T> {

    private HttpOnNextListener httpOnNextListener;

    /**
     * When true, server error messages are also shown as a toast.
     */
    private boolean isShowToast;
    public void setShowToast(boolean isShowToast) {
        this.isShowToast = isShowToast;
    }

    public ResponseDataObserver(IProgressLoader loader, HttpOnNextListener httpOnNextListener) {
        super(loader);
        this.httpOnNextListener = httpOnNextListener;
    }
    @Override
    public void onSuccess(T t) {
        // The base handling runs before the listener is notified.
        super.onSuccess(t);
        // A null result is reported as a failure with code -999.
        if(t == null){
            if(httpOnNextListener  != null){
                httpOnNextListener.onFailure(-999,"网络不给力，请检查网络设置！");
            }
        }else if(t instanceof HttpResponse){
            // Only code 1 counts as success. Other codes are reported only when the message is
            // non-empty. For example, code -13 with a message triggers both onFailure overloads,
            // navigation to /login/msgcode with CLEAR_TOP and SINGLE_TOP, and then the optional
            // toast. All of this runs only when a listener is set.
            if(((HttpResponse)t).getCode() == 1){
                if(httpOnNextListener  != null){
                    httpOnNextListener.onNext(t);
                }
            }else if(!TextUtils.isEmpty(((HttpResponse)t).getMsg())){
                if(httpOnNextListener  != null){
                    httpOnNextListener.onFailure(((HttpResponse)t).getCode(),((HttpResponse)t).getMsg());
                    httpOnNextListener.onFailure(t);
                    if(((HttpResponse)t).getCode() == -13){
                        ARouter.getInstance().build("/login/msgcode").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP ).navigation();
                    }
                    if(isShowToast){
                        ToastUtils.showToast(((HttpResponse)t).getMsg());
                    }
                }
            }
        }else{
            // A result of any other type is only logged and reaches no callback.
            Log.d("OkHttp Response","返回类型转换异常！！！");
        }

    }


    @Override
    public void onError(RxException e) {
        super.onError(e);
        if(httpOnNextListener != null && e != null){
            httpOnNextListener.onFailure(e.getCode(),"网络不给力，请检查网络设置！");
            Log.d("OkHttp Response","onError: "+e.getDetailMessage());
        }else{
            if(httpOnNextListener != null){
                httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
            }
        }
        if (e != null) {
            e.printStackTrace();
        }
    }

}
