package com.pellatia.business.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.google.gson.Gson;
import com.pellatia.business.http.response.HttpResponse;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;

/**
 * 业务组件网络请求：地址、请求体、网络检查与重试走乘客端网关通道，
 * 返回体转换为本组件的 HttpResponse 后按 code 分发给请求的 HttpOnNextListener
 */
public class HttpManager {

    private static volatile HttpManager instance;
    private final Gson gson = new Gson();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请求接口；context 为空时不显示加载框
     */
    @SuppressWarnings("unchecked")
    public void post(Context context, RequestApi requestApi) {
        Observable observable = com.pellatia.passenger_base_adapter.http.HttpManager.getInstance()
                .getPostOnObservable(context, requestApi);
        // 地址异常或无网络时已由网关通道回调失败
        if (observable == null) {
            return;
        }
        ProgressDialogPassengerLoader loader = null;
        if (context != null) {
            loader = new ProgressDialogPassengerLoader(context);
        }
        ResponseObserver observer = new ResponseObserver(loader, requestApi.getHttpOnNextListener());
        observer.setIsShowProgress(requestApi.isShowProgress());
        observer.setShowToast(requestApi.isShowToast());
        ((Observable<Object>) observable)
                .map(response -> toHttpResponse(response))
                .subscribe(observer);
    }

    private HttpResponse toHttpResponse(Object response) {
        if (response instanceof HttpResponse) {
            return (HttpResponse) response;
        }
        return gson.fromJson(gson.toJson(response), HttpResponse.class);
    }

    /**
     * code 为 1 回调 onNext；其余 code 仅在 msg 不为空时回调 onFailure，-13 跳转登录
     */
    private static class ResponseObserver extends ProgressLoadingSubscriber<HttpResponse> {

        private final HttpOnNextListener httpOnNextListener;
        private boolean isShowToast;

        ResponseObserver(ProgressDialogPassengerLoader loader, HttpOnNextListener httpOnNextListener) {
            super(loader);
            this.httpOnNextListener = httpOnNextListener;
        }

        void setShowToast(boolean isShowToast) {
            this.isShowToast = isShowToast;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(HttpResponse response) {
            super.onSuccess(response);
            if (httpOnNextListener == null) {
                return;
            }
            if (response == null) {
                httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
            } else if (response.getCode() == 1) {
                httpOnNextListener.onNext(response);
            } else if (!TextUtils.isEmpty(response.getMsg())) {
                httpOnNextListener.onFailure(response.getCode(), response.getMsg());
                httpOnNextListener.onFailure(response);
                if (response.getCode() == -13) {
                    ARouter.getInstance().build("/login/msgcode").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                }
                if (isShowToast) {
                    ToastUtils.showToast(response.getMsg());
                }
            }
        }

        @Override
        public void onError(RxException e) {
            super.onError(e);
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(e != null ? e.getCode() : -999, "网络不给力，请检查网络设置！");
            }
            if (e != null) {
                Log.d("OkHttp Response", "onError: " + e.getDetailMessage());
            }
        }
    }
}
