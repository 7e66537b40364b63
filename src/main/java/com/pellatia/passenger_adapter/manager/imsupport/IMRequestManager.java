/*
 * Sends a JSON POST described by an EcarRequestApi. doPost asks getPostOnObservable for an
 * Observable, which checks the URL and the network, builds the body with getRequestBody, and picks
 * either the retrying or the plain HttpManager call. doPost then subscribes either the api's own
 * observer or a new ResponseDataObserver that wraps the api's listener. The methods are static and
 * keep no state between calls.
 */
package com.pellatia.passenger_adapter.manager.imsupport;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_http.RequestApi;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader;
import com.pellatia.passenger_base_adapter.http.ResponseDataObserver;
import com.pellatia.passenger_base_adapter.http.RetrofitUtils;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class IMRequestManager {

    /**
     * If the api supplies no observer, a ResponseDataObserver is built from the api's listener and
     * its progress and toast flags.
     */
    public static <T> void doPost(Context context, EcarRequestApi api, HashMap<String, T> requestDataHashMap) {
        Observable observable = getPostOnObservable(context, api, requestDataHashMap);
        Observer observer = api.getObserver();
        if (observer == null) {
            // A null context gives a null loader, so no progress dialog can be shown.
            ProgressDialogPassengerLoader progressDialogLoader = context == null ? null : new ProgressDialogPassengerLoader(context);
            observer = new ResponseDataObserver(progressDialogLoader, api.getHttpOnNextListener());
            ((ResponseDataObserver) observer).setIsShowProgress(api.isShowProgress());
            ((ResponseDataObserver) observer).setShowToast(api.isShowToast());
        }
        // A null Observable means getPostOnObservable has already reported the problem, so nothing
        // is subscribed and no request is sent.
        if (observable == null) {
            return;
        }
        observable.subscribe(observer);
    }

    /**
     * Returns null in two cases. With an empty URL it shows a toast but does not call the
     * listener. With no network it shows a toast only if the api allows toasts, and always calls
     * listener.onFailure with -999.
     */
    private static <T> Observable getPostOnObservable(Context context, RequestApi api, HashMap<String, T> requestDataHashMap) {
        StringBuffer requestUrlStr = HttpManager.getInstance().getRequestUrl(api);
        if (TextUtils.isEmpty(requestUrlStr)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return null;
        }
        RxAppCompatActivity rxAppCompatActivity = null;
        // Any context that is not an RxAppCompatActivity, including null, passes null to
        // HttpManager.
        if (context != null && context instanceof RxAppCompatActivity) {
            rxAppCompatActivity = (RxAppCompatActivity) context;
        }

        // The network check uses the application context, so it still works when the caller passes
        // a null context.
        if (!NetWorkUtils.isNetWorkEnable(PassengerApplication.mContext)) {
            if (api.isShowToast()) {
                ToastUtils.showToast("网络不给力，请检查网络设置！");
            }
            LogUtil.w("RetrofitHelper", "IsNetWorkEnable=false");
            if (api.getHttpOnNextListener() != null) {
                api.getHttpOnNextListener().onFailure(-999, "网络不给力，请检查网络设置！");
            }
            return null;
        }
        RequestBody requestBody = getRequestBody(api, requestDataHashMap);
        Observable observable;
        // A retry strategy of 1 selects requestRetryService, and any other value, including 0,
        // selects requestService.
        if (api.getRetryStrategy() == 1) {//指数重试
            LogUtil.w("RetryStrategy===============>指数重试策略");
            observable = HttpManager.getInstance().requestRetryService(rxAppCompatActivity, requestBody, requestUrlStr.toString());
        } else {
            LogUtil.w("RetryStrategy===============>无指定类型直接走无重试策略" + requestUrlStr.toString());
            observable = HttpManager.getInstance().requestService(rxAppCompatActivity, requestBody, requestUrlStr.toString());
        }

        return observable;
    }

    /**
     * Serializes the api object with Gson, then copies each map entry onto that JSON. A map key
     * that matches an api field replaces it, and a null map value removes that key under org.json
     * put rules. For example, api JSON {"url":"/a"} plus map {"orderId":"7"} gives
     * {"url":"/a","orderId":"7"}.
     */
    private static <T> RequestBody getRequestBody(RequestApi api, HashMap<String, T> requestDataHashMap) {
        RequestBody requestBody;
        Gson gson = new Gson();
        String requestData = gson.toJson(api);
        try {
            JSONObject jsonObject = new JSONObject(requestData);
            if (requestDataHashMap != null) {
                Set<String> sets = requestDataHashMap.keySet();
                for (String key : sets) {
                    jsonObject.put(key, requestDataHashMap.get(key));
                }
            }
            // The merged JSON travels as a string inside DataBase together with the api URL, and
            // the whole DataBase is serialized again with Gson.
            DataBase dataBase = new DataBase(jsonObject.toString(), api.getUrl());
            // Only JSONException is caught below, so any exception raised while resolving this
            // area-code chain goes to the caller.
            dataBase.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            MediaType mediaType = MediaType.parse("application/json");
            requestBody = RequestBody.create(mediaType, gson.toJson(dataBase));
        } catch (JSONException e) {
            e.printStackTrace();
            // The fallback body is built from the api alone, without the map entries or the area
            // code.
            requestBody = RetrofitUtils.getRequestBody(api);
        }
        return requestBody;
    }
}
