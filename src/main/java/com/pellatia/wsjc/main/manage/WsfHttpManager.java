/*
 * Picks the shop web address by environment and saves it, and sends POST requests through a
 * Retrofit service built lazily. Responses are handled on the main thread by
 * WsfResponseDataObserver. getRequestWebUrl only reads the saved preference and falls back to the
 * release address, so setEnvironment must run first for a test address to be returned. post ties
 * each request to the calling activity's lifecycle.
 */
package com.pellatia.wsjc.main.manage;

import android.content.Context;
import android.text.TextUtils;

import com.demo.common_rx.subsciber.ProgressDialogLoader;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.RetrofitUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WsfHttpManager {

    /**
     * Static, and written only by setEnvironment; getRequestWebUrl reads the saved preference
     * instead, through a local of the same name.
     */
    public static String requestWebUrl = "";
    public static final String WSFMALL_WEB_URL = "WSFMALL_WEB_URL_SP";
    private static final String WSF_WEB_RELEASE = "https://m.shop.example/";

    /**
     * 从shared preference中获取当前环境配置
     *
     * @return 当前的环境配置字符串
     */
    private static String getEnvironmentStr() {
        return SharedPreferencesUtils.getPersistenceString("HOST_IP");
    }

    /**
     * 设置不同的环境下的url
     */
    public void setEnvironment(){

        String envStr = getEnvironmentStr();
        // An empty or missing HOST_IP preference selects release. Any other value becomes part of
        // the host, so dev gives the host prefix m-dev.
        if (TextUtils.isEmpty(envStr)) {
            // 线上环境
            requestWebUrl = WSF_WEB_RELEASE;
        } else {
            // 当前为测试环境
            requestWebUrl = "https://m-" + envStr + ".shop.example/";
        }

        // Saved so that getRequestWebUrl returns the same address later without calling
        // setEnvironment again.
        SharedPreferencesUtils.savePersistence(WSFMALL_WEB_URL, requestWebUrl);
    }

    public String getRequestWebUrl() {
        String requestWebUrl = SharedPreferencesUtils.getPersistenceString(WSFMALL_WEB_URL);
        if(TextUtils.isEmpty(requestWebUrl)){
            requestWebUrl = WSF_WEB_RELEASE;
        }
        return requestWebUrl;
    }

    private static WsfHttpManager instance;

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

    public boolean post(Context context,String url, Object params, HttpOnNextListener listener, boolean isProgress, boolean isStyle) {
        try {
            RxAppCompatActivity activity = null;
            // Only an RxAppCompatActivity provides bindUntilEvent, which ends the subscription
            // when that activity reaches DESTROY.
            if (context != null && context instanceof RxAppCompatActivity) {
                activity = (RxAppCompatActivity) context;
            }
            // The progress loader uses the same context. isProgress controls the loading
            // indicator, and isStyle controls whether server messages are toasted.
            WsfResponseDataObserver actionSubscriber = new WsfResponseDataObserver<WsfHttpResponse>(new ProgressDialogLoader(context), listener);
            actionSubscriber.setIsShowProgress(isProgress);
            actionSubscriber.setShowToast(isStyle);
            // The request runs on the io scheduler and results reach the observer on the main
            // thread; retryWhen resubscribes the POST up to the count from
            // NetWorkConfiguration.getRetryCount.
            getService()
                    .wsfDoPost(url,RetrofitUtils.getRequestBody(params))   //得到被观察者
                    .retryWhen(
                            new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))//绑定到生命周期
                    .subscribeOn(Schedulers.io())  //初始事件线程
                    .unsubscribeOn(Schedulers.io()) //初始取消事件线程
                    .observeOn(AndroidSchedulers.mainThread())   //最后线程
                    .subscribe(actionSubscriber);  //观察者订阅
            // true means only that the chain was subscribed; the response arrives later through
            // the listener. An exception while building or subscribing is printed, and the method
            // returns false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



    private WsfApiService service;
    private WsfApiService getService() {
        // Built on first use and then cached, so later changes to HttpApplication's base URL or
        // client do not reach this field.
        if (service == null) {
            service = getRetrofitClient().builder(WsfApiService.class);
        }
        return service;
    }

    /**
     * Each call builds a new RetrofitClient from HttpApplication's current base URL and OkHttp
     * client; getService calls it once, while the cache is empty.
     */
    private RetrofitClient getRetrofitClient() {
        NetWorkConfiguration wkConfiguration = HttpApplication.getInstance().getConfiguration();
        return new RetrofitClient(wkConfiguration.getBaseUrl(), HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient());
    }


    // 获取api的域名
    public static String getWSfmallApi() {
        return "https://life.service.example";
    }
}
