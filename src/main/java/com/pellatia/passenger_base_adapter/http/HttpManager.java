/*
 * Builds and starts the app's Retrofit and RxJava HTTP calls. A RequestApi is turned into a full
 * URL by choosing a load-balanced host for its project type, then encoded into a JSON body. The
 * call is sent through a lazily built ApiService, and its result is delivered on the main thread
 * either to the caller's own Observer or to a ResponseDataObserver, which shows a progress dialog
 * and forwards results to the HttpOnNextListener. When the context is an RxAppCompatActivity,
 * every pipeline is bound to that activity's DESTROY event. Cancellation and the cache switches
 * act on the shared OkHttpClient and on static CacheInterceptor flags.
 */
package com.pellatia.passenger_base_adapter.http;

import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.exception.RetryException;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.interceptor.CacheInterceptor;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.BaseApplicationLink;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class HttpManager {
    private static HttpManager instance;
    /**
     * Cached ApiService shared by every request made through this instance. It is built on first
     * use and replaced only by resetApiService.
     */
    private ApiService service;

    /**
     * Lazily creates the single shared instance with double-checked locking, so concurrent first
     * callers still get one object.
     */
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
     * 请求接口
     *
     * @param context
     * @param requestApi
     */
    public void post(Context context, RequestApi requestApi) {
        // The observable is null when the URL cannot be built or the device is offline. In both
        // cases getPostOnObservable has already reported the problem.
        Observable observable = getPostOnObservable(context,requestApi);
        Observer observer =  requestApi.getObserver();
        // A default observer is built only when the caller supplied none. With a null context the
        // observer gets a null loader, so it has no dialog to show.
        if (observer == null) {

            ProgressDialogPassengerLoader loader = null;
            if (context != null) {
                loader = new ProgressDialogPassengerLoader(context);
            }
            observer = new ResponseDataObserver(loader,requestApi.getHttpOnNextListener());
            ((ResponseDataObserver)observer).setIsShowProgress(requestApi.isShowProgress());
            ((ResponseDataObserver)observer).setShowToast(requestApi.isShowToast());
        }

        // Nothing is subscribed on failure, so a caller-supplied observer receives no callback.
        if(observable == null){
            return;
        }

        observable.subscribe(observer);
    }

    /**
     * Chooses the base host from the matching LoadBalanceManager entry and appends the relative
     * path from getUrl(). For example, type 101 gives the user-center host followed by getUrl().
     * Type 900 and any unlisted non-zero type both use the request's own getLoadBalancBaseUrl. A
     * null request or type 0 shows a toast and returns null, and callers treat that as empty
     * through TextUtils.isEmpty.
     */
    public StringBuffer getRequestUrl(RequestApi requestApi){
        StringBuffer sb = new StringBuffer();
        if(requestApi == null || requestApi.getProjectType() == 0){
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return null;
        }
        if(requestApi.getProjectType() == 100){
            sb.append(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl( ));
            sb.append(requestApi.getUrl());
        } else if( requestApi.getProjectType() == 101 ){
            sb.append(LoadBalanceManager.getInstance().getUserCenterLoadManager().getRequestUrl( ));
            sb.append(requestApi.getUrl());
        }else if( requestApi.getProjectType() == 102 ){
            sb.append(LoadBalanceManager.getInstance().getImLoadManager().getRequestUrl( ));
            sb.append(requestApi.getUrl());
        }else if( requestApi.getProjectType() == 200 ){
            sb.append(LoadBalanceManager.getInstance().getHitchLoadManager().getRequestUrl( ));
            sb.append(requestApi.getUrl());
        }else if( requestApi.getProjectType() == 201 ){
            sb.append(LoadBalanceManager.getInstance().getSubDriverLoadManager().getRequestUrl( ));
            sb.append(requestApi.getUrl());
        }else if( requestApi.getProjectType() == 202 ){
            sb.append(LoadBalanceManager.getInstance().getCarLifeLoadManager().getRequestUrl( ));
            sb.append(requestApi.getUrl());
        }else if( requestApi.getProjectType() == 203 ){
            sb.append(LoadBalanceManager.getInstance().getTourLoadManager().getRequestUrl( ));
            sb.append(requestApi.getUrl());
        }else if( requestApi.getProjectType() == 300 ){
            sb.append(LoadBalanceManager.getInstance().getFreightLoadManager().getRequestUrl( ));
            sb.append(requestApi.getUrl());
        }else if( requestApi.getProjectType() == 900 ) {
            sb.append(requestApi.getLoadBalancBaseUrl());
            sb.append(requestApi.getUrl());
        } else {
            sb.append(requestApi.getLoadBalancBaseUrl());
            sb.append(requestApi.getUrl());
        }
        return sb;
    }


    /**
     * Returns null in three cases: the URL is empty, the network is unavailable, or getRequestUrl
     * rejects the request. Otherwise it returns a cold observable that does nothing until it is
     * subscribed.
     */
    public Observable getPostOnObservable(Context context,RequestApi requestApi) {
        StringBuffer requestUrl = getRequestUrl(requestApi);
        if (TextUtils.isEmpty(requestUrl)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return null;
        }
        RxAppCompatActivity rxAppCompatActivity = null;
        // Only an RxAppCompatActivity can tie the call to its lifecycle. Any other context leaves
        // the stream unbound.
        if (context != null && context instanceof RxAppCompatActivity) {
            rxAppCompatActivity = (RxAppCompatActivity) context;
        }

        // Connectivity is checked against the application context. When offline, the listener gets
        // onFailure(-999, ...) right away and no request is built.
        if (!NetWorkUtils.isNetWorkEnable(BaseApplicationLink.getInstance().mContext)) {
            if(requestApi.isShowToast()){
                ToastUtils.showToast("网络不给力，请检查网络设置！");
            }
            LogUtil.w("RetrofitHelper", "IsNetWorkEnable=false");
            if (requestApi.getHttpOnNextListener() != null) {
                requestApi.getHttpOnNextListener().onFailure(-999, "网络不给力，请检查网络设置！");
            }
            return null;
        }

        RequestBody body ;
        // Type 900 sends the request object serialized as it is. Every other type goes through
        // getBody, which wraps the request in a DataBase envelope carrying the URL and the area
        // code.
        if(requestApi.getProjectType() == 900){
            body = RetrofitUtils.getRequestBody(requestApi);
        }else {
            body = RetrofitUtils.getBody(requestApi);
        }

        Observable observable;
        // Only strategy 1 gets the retrying pipeline. Every other value sends the request once.
        if (requestApi.getRetryStrategy() == 1) { //指数重试
            LogUtil.w("RetryStrategy===============>指数重试策略");

            observable  = requestRetryService(rxAppCompatActivity,body,requestUrl.toString());

        } else {
            LogUtil.w("RetryStrategy===============>无指定类型直接走无重试策略" + requestUrl.toString());

            observable = requestService(rxAppCompatActivity,body,requestUrl.toString());

        }
        return observable;
    }



    /**
     * The doOnNext step turns a response with a negative code into a RetryException. A
     * server-level failure therefore becomes a stream error that the retryWhen stage can act on,
     * and only responses with code 0 or above reach the observer. The network work runs on the io
     * scheduler and callbacks run on the main thread.
     */
    public Observable requestRetryService(RxAppCompatActivity rxAppCompatActivity,RequestBody body ,String requestUrl){
        Observable observable;
        if (rxAppCompatActivity != null) {
            // Bound until DESTROY, so the call is disposed when the activity is destroyed.
            observable = getService()
                    .doPost(requestUrl,body)
                    .doOnNext(new Consumer<HttpResponse>() {
                        @Override
                        public void accept(HttpResponse httpResponse) throws Exception {
                            if (httpResponse.getCode() < 0) {
                                throw new RetryException("request service fails");
                            }
                        }
                    })
                    .retryWhen(new RetryWhenNetworkException())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY));

        } else {
            observable = getService()
                    .doPost(requestUrl,body)
                    .doOnNext(new Consumer<HttpResponse>() {
                        @Override
                        public void accept(HttpResponse httpResponse) throws Exception {
                            if (httpResponse.getCode() < 0) {
                                throw new RetryException("request service fails");
                            }
                        }
                    })
                    .retryWhen(new RetryWhenNetworkException())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return observable;
    }

    /**
     * Same scheduling as requestRetryService, but without the response-code check or the retry.
     * Every response, whatever its code, reaches the observer.
     */
    public Observable requestService(RxAppCompatActivity rxAppCompatActivity,RequestBody body ,String requestUrl){
        Observable observable ;
        if (rxAppCompatActivity != null) {
            Observable o = getService().doPost(requestUrl,body);
            observable  = o.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY));

        } else {
            Observable o = getService().doPost( requestUrl,body);
            observable  = o.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return observable;
    }

    /**
     * 请求接口
     *
     * @param context
     * @param method
     * @param requestApi
     * @param httpOnNextListener
     */
    public boolean post(Context context, String method, RequestApi requestApi, HttpOnNextListener httpOnNextListener, boolean isShowProgress) {
        // The method string is passed straight to doPost as the URL, without getRequestUrl or the
        // network check. The body always comes from getBody. The retry count comes from
        // NetWorkConfiguration. Returns true once subscribed, and false if building or subscribing
        // throws.
        try {
            RxAppCompatActivity rxAppCompatActivity = null;
            if (context != null && context instanceof RxAppCompatActivity) {
                rxAppCompatActivity = (RxAppCompatActivity) context;
            }
            ProgressDialogPassengerLoader loader = new ProgressDialogPassengerLoader(context);
            ResponseDataObserver subscriber = new ResponseDataObserver(loader,httpOnNextListener);
            subscriber.setIsShowProgress(isShowProgress);
            subscriber.setShowToast(requestApi.isShowToast());
            Observable observable = getService()
                    .doPost(method, RetrofitUtils.getBody(requestApi))
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                    .compose(bindTo(rxAppCompatActivity))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(subscriber);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }


    /**
     * 上传文件接口
     *
     * @param context
     * @param requestApi
     */
    public boolean upload(Context context, UploadApi requestApi) {
        // Builds the URL the same way as a POST and sends a single multipart file part. Returns
        // false when the URL is empty or when setup throws.
        StringBuffer requestUrl = getRequestUrl(requestApi);
        if (TextUtils.isEmpty(requestUrl)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return false;
        }

        try {
            RxAppCompatActivity rxAppCompatActivity = null;
            if (context != null && context instanceof RxAppCompatActivity) {
                rxAppCompatActivity = (RxAppCompatActivity) context;
            }
            Observer observer = requestApi.getObserver();
            // A default observer is created only when the request has none and a context exists.
            // Otherwise the observer stays as getObserver() returned it.
            if(requestApi.getObserver() == null){
                if(context != null ){
                    observer = new ResponseDataObserver(new ProgressDialogPassengerLoader(context),requestApi.getHttpOnNextListener());
                    ((ResponseDataObserver)observer).setIsShowProgress(requestApi.isShowProgress());
                    ((ResponseDataObserver)observer).setShowToast(requestApi.isShowToast());

                }
            }
            getUploadService()
                    .upLoadFile(requestUrl.toString(), requestApi.getPart())
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                    .compose(bindTo(rxAppCompatActivity))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * 上传文件接口
     *
     * @param context
     * @param requestApi
     */
    public boolean uploadBaseUrl(Context context, UploadApi requestApi) {

        // Same flow as upload, but it calls upLoadBaseUrlFile, which also sends getRequestBody()
        // as a part named token.
        StringBuffer requestUrl = getRequestUrl(requestApi);
        if (TextUtils.isEmpty(requestUrl)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return false;
        }

        try {
            RxAppCompatActivity rxAppCompatActivity = null;
            if (context != null && context instanceof RxAppCompatActivity) {
                rxAppCompatActivity = (RxAppCompatActivity) context;
            }
            Observer observer = requestApi.getObserver();
            if(requestApi.getObserver() == null){
                if(context != null ){
                    observer = new ResponseDataObserver(new ProgressDialogPassengerLoader(context),requestApi.getHttpOnNextListener());
                    ((ResponseDataObserver)observer).setIsShowProgress(requestApi.isShowProgress());
                    ((ResponseDataObserver)observer).setShowToast(requestApi.isShowToast());
                }
            }
            getUploadService()
                    .upLoadBaseUrlFile(requestUrl.toString(),requestApi.getRequestBody(), requestApi.getPart())
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                    .compose(bindTo(rxAppCompatActivity))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * A new UploadService is built from the current configuration on every call. Unlike
     * ApiService, it is never cached.
     */
    private UploadService getUploadService() {
        return getRetrofitClient().builder(UploadService.class);
    }

    private ObservableTransformer bindTo(RxAppCompatActivity rxAppCompatActivity) {
        if (rxAppCompatActivity != null) {
            return rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY);
        }
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream;
            }
        };
    }


    /**
     * @param context
     * @param requestApi
     */
    public void get(Context context, RequestApi requestApi) {


        // getUrl() and getParams() are passed straight to doGet. Neither getRequestUrl nor the
        // POST network check is applied.
        RxAppCompatActivity rxAppCompatActivity = null;
        if (context != null && context instanceof RxAppCompatActivity) {
            rxAppCompatActivity = (RxAppCompatActivity) context;
        }

        Observer observer = requestApi.getObserver();
        if(requestApi.getObserver() == null){
            observer = new ResponseDataObserver(context != null ? new ProgressDialogPassengerLoader(context) : null,requestApi.getHttpOnNextListener());
            ((ResponseDataObserver)observer).setIsShowProgress(requestApi.isShowProgress());
            ((ResponseDataObserver)observer).setShowToast(requestApi.isShowToast());
        }

        Observable observable = getOnObservable(requestApi)
                .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                .compose(bindTo(rxAppCompatActivity))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(observer);
    }

    /**
     * 普通Get请求
     * @param context
     * @param requestApi
     */
    public void getNormal(Context context, RequestApi requestApi) {

        // Identical to get except that it calls doGetNormal.
        RxAppCompatActivity rxAppCompatActivity = null;
        if (context != null && context instanceof RxAppCompatActivity) {
            rxAppCompatActivity = (RxAppCompatActivity) context;
        }

        Observer observer = requestApi.getObserver();
        if(requestApi.getObserver() == null){
            observer = new ResponseDataObserver(new ProgressDialogPassengerLoader(context),requestApi.getHttpOnNextListener());
            ((ResponseDataObserver)observer).setIsShowProgress(requestApi.isShowProgress());
            ((ResponseDataObserver)observer).setShowToast(requestApi.isShowToast());
        }

        Observable observable = getOnObservableGet(requestApi)
                .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                .compose(bindTo(rxAppCompatActivity))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(observer);
    }

    public Observable getOnObservable(RequestApi requestApi) {

        return getService()
                .doGet(requestApi.getUrl(), requestApi.getParams());

    }

    public Observable getOnObservableGet(RequestApi requestApi) {

        return getService()
                .doGetNormal(requestApi.getUrl(), requestApi.getParams());

    }

    /**
     * 取消标记
     *
     * @param tag
     */
    public void cancelTag(Object tag) {
        // Cancels every OkHttp call whose request tag equals the given tag. Both the queued and
        // the running lists are scanned, because a call sits in one or the other. A null tag or a
        // missing client makes this a no-op.
        OkHttpClient client = HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient();
        if (tag == null || client == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        // Cancels every queued and running call on the shared client, whatever its tag.
        OkHttpClient client = HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient();
        if (client == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    /**
     * Built once on first use, so later changes to the configuration are ignored until
     * resetApiService runs.
     */
    private ApiService getService() {
        if(service == null){
            service = getRetrofitClient().builder(ApiService.class);
        }
        return service;
    }

    /**
     * 重新创建 ApiService
     */
    public void resetApiService(){
        // Rebuilds the service so that later requests use the current base URL and client from
        // HttpApplication. Observables created earlier keep the old service.
        service = getRetrofitClient().builder(ApiService.class);
    }

    /**
     * 获取请求客户端
     *
     * @return
     */
    private RetrofitClient getRetrofitClient() {
        // Reads the configuration each time, so every call builds a fresh RetrofitClient from the
        // current base URL and OkHttpClient.
        NetWorkConfiguration configuration = HttpApplication.getInstance().getConfiguration();
        return new RetrofitClient(configuration.getBaseUrl(), HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient());
    }

    /**
     * 设置是否加载磁盘缓存
     *
     * @param isLoadDiskCache
     */
    public HttpManager setLoadDiskCache(boolean isLoadDiskCache) {
        // Sets a static flag that affects all requests, not just this manager. It returns this so
        // calls can be chained.
        CacheInterceptor.isLoadDiskCache = isLoadDiskCache;
        return this;
    }


    /**
     * 设置是否加载内存缓存
     *
     * @param isLoadMemoryCache
     */
    public HttpManager setLoadMemoryCache(boolean isLoadMemoryCache) {
        CacheInterceptor.isLoadMemoryCache = isLoadMemoryCache;
        return this;
    }


}
