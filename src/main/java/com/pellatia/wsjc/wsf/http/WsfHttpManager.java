/*
 * Sends JSON POST requests through a Retrofit service and passes the results to an
 * HttpOnNextListener by way of WsfResponseDataObserver. A single shared instance holds the
 * service, which is built on first use from the base URL and OkHttp client in HttpApplication's
 * configuration. Each post serializes its parameters with Gson and retries on network failures. It
 * runs the call on the io scheduler, delivers results on the main thread, and ties the request to
 * an activity's lifecycle when it can.
 */
package com.pellatia.wsjc.wsf.http;

import android.content.Context;

import com.demo.common_rx.subsciber.ProgressDialogLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.listener.HttpOnNextListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WsfHttpManager {

    private static WsfHttpManager instance = null;

    private WsfApiService service;

    /**
     * Creates the shared instance on the first call; the second null check inside the lock stops
     * two threads that both saw null from building two managers.
     */
    public static WsfHttpManager getInstance() {
        if (instance == null) {
            synchronized (WsfHttpManager.class) {
                if (instance == null) {
                    instance = new WsfHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true once the request has been subscribed and false if building it threw; the
     * response arrives later through the listener, so true does not mean the call succeeded.
     */
    public boolean post(Context context, String url,
                        Object httpParams,
                        HttpOnNextListener listener,
                        boolean showProgress,
                        boolean showToast) {
        RxAppCompatActivity rxAppCompatActivity = null;
        try {
            // The request is bound to the activity's lifecycle when the context is an
            // RxAppCompatActivity.
            if (context != null && context instanceof RxAppCompatActivity) {
                rxAppCompatActivity = (RxAppCompatActivity) context;
            }
            WsfResponseDataObserver<WsfHttpResponse> basePostObserver = new WsfResponseDataObserver<>(
                    new ProgressDialogLoader(context),listener);
            basePostObserver.setIsShowProgress(showProgress);
            basePostObserver.setShowToast(showToast);


            // The retry policy comes from RetryWhenNetworkException, built with the retry count
            // from the configuration.
            Observable<WsfHttpResponse> observable = getService().wsfDoPost(url, getRequestBody(httpParams))
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
            if (rxAppCompatActivity != null) {
                // Ends the stream when the activity is destroyed, so no listener callback runs
                // after that point.
                observable = observable.compose(rxAppCompatActivity.<WsfHttpResponse>bindUntilEvent(ActivityEvent.DESTROY));
            }
            observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(basePostObserver);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Builds the Retrofit service once and reuses it for every later post.
     */
    private WsfApiService getService() {
        if (service == null) {
            service = getRetrofitClient().builder(WsfApiService.class);
        }
        return service;
    }

    private RetrofitClient getRetrofitClient() {

        NetWorkConfiguration networkConfiguration = HttpApplication.getInstance().getConfiguration();
        return new RetrofitClient(networkConfiguration.getBaseUrl(), HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient());
    }

    /**
     * A null body is sent as an empty JSON object, {}, rather than as the JSON null literal.
     */
    private static RequestBody getRequestBody(Object bodyObj) {
        Gson gson = new Gson();
        Object obj = bodyObj == null ? new JsonObject() : bodyObj;
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(obj));
    }
}
