/*
 * Subscriber that turns ElectricHttpResponse emissions into HttpOnNextListener callbacks.
 * onSuccess copies the code and message into an HttpResponse and re-serializes the data element to
 * a JSON string. It then calls onNext on success and both onFailure overloads otherwise; a null
 * emission or any other type becomes a -999 failure. onError reports the exception's code, or -999
 * without one, always with the same network message. Both methods call the superclass first, and
 * every callback is skipped when no listener was given.
 */
package com.pellatia.wsjc.electric.manage;

import android.text.TextUtils;
import android.util.Log;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.google.gson.JsonElement;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.ToastUtils;

public class ElectricResponseDataObserver<T> extends ProgressLoadingSubscriber<T> {


    private HttpOnNextListener httpOnNextListener;

    /**
     * False until setShowToast(true) is called, so failure messages are not toasted by default.
     */
    private boolean isShowToast;

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    public ElectricResponseDataObserver(IProgressLoader progressLoader, HttpOnNextListener httpOnNextListener) {
        super(progressLoader);
        this.httpOnNextListener = httpOnNextListener;
    }


    @Override
    public void onSuccess(T o) {
        super.onSuccess(o);
        if (o == null) {
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
            }
        } else if (o instanceof ElectricHttpResponse) {
            ElectricHttpResponse baseResponse = (ElectricHttpResponse) o;
            HttpResponse httpResponse = new HttpResponse();
            httpResponse.setCode(baseResponse.getCode());
            httpResponse.setMsg(baseResponse.getMsg());
            JsonElement jsonElement =  baseResponse.getData();
            // Without a data element setData is skipped; with one, e.g. a JSON object, the
            // listener receives it as JSON text to parse itself.
            if(jsonElement != null){
                httpResponse.setData(GsonUtils.toJson(jsonElement));
            }
            if (baseResponse.isSuccess()) {
                if (httpOnNextListener != null) {
                    httpOnNextListener.onNext(httpResponse);
                }
            } else {
                // The toast needs a listener, isShowToast and a message.
                if (httpOnNextListener != null) {
                    // On every failed response the listener gets the code-and-message overload
                    // first and then the full HttpResponse.
                    httpOnNextListener.onFailure(httpResponse.getCode(), httpResponse.getMsg());
                    httpOnNextListener.onFailure(httpResponse);
                    if(isShowToast && !TextUtils.isEmpty(baseResponse.getMsg())){
                        ToastUtils.showToast(baseResponse.getMsg());
                    }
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
        // With an exception, its own code goes to the listener together with the fixed message,
        // and its detail message is only logged.
        if (httpOnNextListener != null && e != null) {
            httpOnNextListener.onFailure(e.getCode(), "网络不给力，请检查网络设置！");
            Log.d("OkHttp Response", "onError: " + e.getDetailMessage());
        } else if (httpOnNextListener != null) {
            httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
        }
        if (e != null) {
            e.printStackTrace();
        }
    }

}
