/*
 * Builds and sends the module's HTTP calls through Retrofit and OkHttp. post and upload resolve a
 * full URL from getRequestApi plus the request path, pick or build an observer, and subscribe.
 * post goes through getPostOnObservable, which checks connectivity, serializes the request into a
 * JSON body and chooses a retrying or non-retrying chain. Every chain subscribes on the io
 * scheduler and delivers on the main thread, and when the context is an RxAppCompatActivity it
 * ends on that activity's DESTROY event. The Retrofit service is cached per manager; building it
 * assembles a fresh NetWorkConfiguration, OkHttpConfiguration and OkHttpClient.
 */
package com.pellatia.wsjc.electric.manage;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.exception.RetryException;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.interceptor.CacheInterceptor;
import com.pellatia.passenger_base_adapter.BaseApplicationLink;
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader;
import com.pellatia.passenger_base_adapter.http.UploadApi;
import com.pellatia.passenger_base_adapter.http.UploadService;
import com.pellatia.passenger_base_adapter.http.interceptor.UrlInterceptor;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.wsjc.electric.app.ElectricApp;
import com.pellatia.wsjc.electric.bean.CommonDataBaseApi;
import com.pellatia.wsjc.electric.other.CacheLoggingInterceptor;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * http统一方式
 */
public class ElectricHttpManager {
    /**
     * Release API host; it is public and not final, so any code may reassign it, and getRequestApi
     * starts from whatever it holds at call time.
     */
    public static String requestUrl = "https://api.example";
    /**
     * Created lazily by getInstance under a class-level lock.
     */
    private static ElectricHttpManager instance;
    // retrofit的服务对象
    private ElectricApiService service;
    /**
     * Shared by every getRequestBody call and created on the first one.
     */
    private static Gson gson;
    public static String getRequestApi() {
        String requestUrlApi = requestUrl;
        if(ElectricApp.isDebug()){
            String persistenceString=  SharedPreferencesUtils.getPersistenceString("electric_host_ip");
            if(!TextUtils.isEmpty(persistenceString)){
                if(!persistenceString.startsWith("http")){
                    persistenceString = "https://api-"+persistenceString+".example";
                }
                requestUrlApi=persistenceString;
            }
        }
        return requestUrlApi;
    }

    private static final String WSF_WEB_RELEASE = "https://m.shop.example";

    public static String getRequestWebUrl() {
        String wsf_web_release = WSF_WEB_RELEASE;
        if(ElectricApp.isDebug()){
            String persistenceString=  SharedPreferencesUtils.getPersistenceString("electric_host_ip");
            if(TextUtils.isEmpty(persistenceString)){
                wsf_web_release = WSF_WEB_RELEASE;
            }else{
                wsf_web_release = "https://m-"+persistenceString+".shop.example";
            }
        }
        return wsf_web_release;
    }

    public static String getRequestWebUrl(String url) {
        return getRequestWebUrl().concat(url);
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static ElectricHttpManager getInstance() {
        // The outer check skips locking once the instance exists; the inner one, inside the lock,
        // stops two threads that both passed the outer check from each constructing a manager.
        if (instance == null) {
            synchronized (ElectricHttpManager.class) {
                if (instance == null) {
                    instance = new ElectricHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * When the request carries no observer, an ElectricResponseDataObserver is built around its
     * listener, with a progress dialog only if a context exists. If getPostOnObservable returns
     * null because the URL is empty or the network is down, nothing is subscribed; in the offline
     * case the listener has already received -999.
     */
    @SuppressWarnings("unchecked")
    public void post(Context context, RequestApi requestApi) {
        Observable observable = getPostOnObservable(context, requestApi);
        Observer observer = requestApi.getObserver();
        if(observer == null){
            ProgressDialogPassengerLoader progressDialogPassengerLoader = null;
            if(context != null){
                progressDialogPassengerLoader = new ProgressDialogPassengerLoader(context);
            }
            ElectricResponseDataObserver electricResponseDataObserver = new ElectricResponseDataObserver(progressDialogPassengerLoader, requestApi.getHttpOnNextListener());
            electricResponseDataObserver.setIsShowProgress(requestApi.isShowProgress());
            electricResponseDataObserver.setShowToast(requestApi.isShowToast());
            observer = electricResponseDataObserver;
        }
        if (observable != null) {
            observable.subscribe(observer);
        }
    }

    /**
     * 单个文件上传
     * @param context
     * @param requestApi
     * @return
     */
    @SuppressWarnings("unchecked")
    public boolean upload(Context context, UploadApi requestApi) {
        // Empty only when both the host and the request path are empty.
        StringBuffer stringBuffer = getRequestUrl(requestApi);
        if(TextUtils.isEmpty(stringBuffer)){
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return false;
        }

        try {
            RxAppCompatActivity rxAppCompatActivity = null;
            // Only an RxAppCompatActivity context can bind the upload to its lifecycle; any other
            // context just supplies the progress dialog.
            if (context != null && context instanceof RxAppCompatActivity) {
                rxAppCompatActivity = (RxAppCompatActivity) context;
            }
            Observer observer = requestApi.getObserver();
            // Unlike post, no default observer is built without a context, so observer stays null
            // when the request supplies none and the context is null.
            if(requestApi.getObserver() == null && context != null) {
                ProgressDialogPassengerLoader progressDialogPassengerLoader = new ProgressDialogPassengerLoader(context);
                ElectricResponseDataObserver responseDataObserver = new ElectricResponseDataObserver(progressDialogPassengerLoader, requestApi.getHttpOnNextListener());
                responseDataObserver.setIsShowProgress(requestApi.isShowProgress());
                responseDataObserver.setShowToast(requestApi.isShowToast());
                observer = responseDataObserver;
            }
            // Retries on network errors up to the configured count and, when the context is an
            // activity, is disposed on its DESTROY. An exception while building the chain makes this return false;
            // later failures reach the observer.
            Observable observable = getService().upLoadFile(stringBuffer.toString(), requestApi.getPart())
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
            if (rxAppCompatActivity != null) {
                observable = observable.compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY));
            }
            observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 文件上传接口
     * @return
     */
    private UploadService getUploadService() {
        return getRetrofitClient().builder(UploadService.class);
    }
    /**
     * 获取请求地址
     * @param requestApi
     * @return StringBuffer
     */
    public StringBuffer getRequestUrl(RequestApi requestApi) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getRequestApi()).append(requestApi.getUrl());
        return stringBuffer;
    }

    @SuppressWarnings("rawtypes")
    public Observable getPostOnObservable(Context context, RequestApi requestApi) {
        StringBuffer stringBuffer = getRequestUrl(requestApi);
        if(TextUtils.isEmpty(stringBuffer)){
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return null;
        }
        RxAppCompatActivity rxAppCompatActivity = null;
        if (context != null && context instanceof RxAppCompatActivity) {
            rxAppCompatActivity = (RxAppCompatActivity) context;
        }
        // Without a context the application context is used. Offline calls
        // report -999 and return null before any body is built.
        if (!NetWorkUtils.isNetWorkEnable(context != null ? context.getApplicationContext() : BaseApplicationLink.getInstance().mContext)) {
            // The toast follows the request's isShowToast flag, but the listener is told -999
            // either way, before any body is serialized.
            if (requestApi.isShowToast()) {
                ToastUtils.showToast("网络不给力，请检查网络设置！");
            }
            LogUtil.w("RetrofitHelper", "IsNetWorkEnable=false");
            if(requestApi.getHttpOnNextListener() != null) {
                requestApi.getHttpOnNextListener().onFailure(-999, "网络不给力，请检查网络设置！");
            }
            return null;
        }
        // rx处理
        RequestBody requestBody = getRequestBody(requestApi);
        // Only strategy 1 gets the retrying chain; every other value goes straight to
        // requestService with no retry.
        if (requestApi.getRetryStrategy() == 1) {
            LogUtil.w("RetryStrategy===============>指数重试策略");
            return requestRetryService(rxAppCompatActivity, requestBody, stringBuffer.toString());
        } else {
            LogUtil.w("RetryStrategy===============>无指定类型直接走无重试策略" + stringBuffer.toString());
            return requestService(rxAppCompatActivity, requestBody, stringBuffer.toString());
        }
    }

    /**
     * 获取请求体
     *
     * @param requestApi 请求接口
     * @return
     */
    public static RequestBody getRequestBody(RequestApi requestApi) {
        // Gson is created on first use and kept in the static field for all later bodies.
        if(gson == null){
            gson = new Gson();
        }
        // The body is the whole CommonDataBaseApi wrapper built from the request and its path, not
        // the request's parameters alone.
        CommonDataBaseApi commonDataBaseApi = new CommonDataBaseApi(requestApi,requestApi.getUrl());
        // Only this exact unauthenticated login path tags the body with the ELECTRIC_MOTORCYCLE
        // business line; the match is exact, so the same path with a trailing slash stays
        // untagged.
        if(requestApi.getUrl().equals("/user/service/user/unAuthLogin")){
            commonDataBaseApi.setBizLine("ELECTRIC_MOTORCYCLE");
        }
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(commonDataBaseApi));
    }

    /**
     * A single POST with no retry: it runs on io, is delivered on main, and for an activity is
     * composed with bindUntilEvent after observeOn, so the activity's DESTROY event ends the
     * stream.
     */
    @SuppressWarnings("rawtypes")
    public Observable requestService(RxAppCompatActivity rxAppCompatActivity, RequestBody requestBody, String stringBuffer) {
        Observable observable = null;
        if (rxAppCompatActivity != null) {
            observable = getService()
                    .doPost(stringBuffer, requestBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            observable = getService()
                    .doPost(stringBuffer, requestBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return observable;
    }

    /**
     * Same chain as requestService with two steps placed before the schedulers. doOnNext turns any
     * response with a negative code into a RetryException error, and the default
     * RetryWhenNetworkException then decides whether to resubscribe, which sends the POST again. A
     * response with code -1 therefore never reaches the observer's onSuccess.
     */
    @SuppressWarnings("rawtypes")
    public Observable requestRetryService(RxAppCompatActivity rxAppCompatActivity, RequestBody requestBody, String stringBuffer) {
        Observable observable = null;
        if (rxAppCompatActivity != null) {
            observable = getService()
                    .doPost(stringBuffer, requestBody)
                    .doOnNext(new Consumer<ElectricHttpResponse>() {
                        @Override
                        public void accept(ElectricHttpResponse baseResponse) throws Exception {
                            // Codes of zero or above pass on unchanged, and
                            // ElectricResponseDataObserver then sorts success from failure through
                            // isSuccess.
                            if (baseResponse.getCode() < 0) {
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
                    .doPost(stringBuffer, requestBody)
                    .doOnNext(new Consumer<ElectricHttpResponse>() {
                        @Override
                        public void accept(ElectricHttpResponse baseResponse) throws Exception {
                            if (baseResponse.getCode() < 0) {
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
     * Built once per manager, so the client settings and base URL are fixed at first use; each
     * request still passes a full URL from getRequestApi at call time, so a changed host is picked
     * up per request.
     */
    private ElectricApiService getService() {
        if (service == null) {
            service = getRetrofitClient().builder(ElectricApiService.class);
        }
        return service;
    }

    /**
     * Builds a new configuration and a new OkHttpClient on every call, so only the cached service
     * avoids repeating this work.
     */
    private RetrofitClient getRetrofitClient() {
        NetWorkConfiguration config = getNetWorkConfiguration();
        return new RetrofitClient(config.getBaseUrl(), initOkHttpClient(config));
    }

    /**
     * 初始化okhttp
     *
     * @param configuration 配置
     * @return
     */
    private OkHttpClient initOkHttpClient(NetWorkConfiguration configuration) {
        SSLContext sslContext = null;
        OkHttpConfiguration httpConfiguration = getOkHttpConfiguration();
        try {
            // The TLS context and the socket factory below both use the configuration's single
            // trust manager, so the handshake checks certificates only through it.
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{httpConfiguration.trustManager}, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), httpConfiguration.trustManager);
        //连接超时间
        httpClientBuilder.connectTimeout(configuration.getConnectTimeOut(), TimeUnit.SECONDS);
        //连接池
        httpClientBuilder.connectionPool(configuration.getConnectionPool());
        //读取超时
        httpClientBuilder.readTimeout(configuration.getReadTimeout(), TimeUnit.SECONDS);
        //写入超时
        httpClientBuilder.writeTimeout(configuration.getWriteTimeout(), TimeUnit.SECONDS);
        //代理
        if (!configuration.isPROXY()) {
            // When the proxy flag is off (getNetWorkConfiguration sets it from isDebug),
            // connections bypass any system proxy.
            httpClientBuilder.proxy(Proxy.NO_PROXY);
        }
        //失败重连
        httpClientBuilder.retryOnConnectionFailure(true);
        //配置缓存
        if (configuration.getIsCache()) {
            // The same CacheInterceptor instance runs as both an application and a network
            // interceptor, backed by the configuration's disk cache.
            CacheInterceptor cacheInterceptor = new CacheInterceptor(configuration);
            httpClientBuilder.addInterceptor(cacheInterceptor);
            httpClientBuilder.addNetworkInterceptor(cacheInterceptor);
            httpClientBuilder.cache(configuration.getDiskCache());
        }
        // Configured interceptors are added after the cache interceptor, so they run after it in
        // the application chain.
        initInterceptors(httpClientBuilder);
        return httpClientBuilder.build();
    }

    private void initInterceptors(OkHttpClient.Builder httpClientBuilder) {
        OkHttpConfiguration httpConfiguration = getOkHttpConfiguration();
        // A null or empty application list returns early, so the network interceptors are skipped
        // as well in that case.
        if (httpConfiguration.getInterceptors() == null || httpConfiguration.getInterceptors().isEmpty()) {
            return;
        }
        // Added in list order, which is the order OkHttp calls them.
        for (Interceptor interceptor : httpConfiguration.getInterceptors()) {
            httpClientBuilder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : httpConfiguration.getNetWorkInterceptors()) {
            httpClientBuilder.addNetworkInterceptor(interceptor);
        }
    }

    /**
     * Returns a fresh configuration on each call: connection pool arguments 10 and 5 seconds, a 20
     * s connect, 10 s write and 30 s read timeout (initOkHttpClient applies them in seconds), a
     * proxy flag from isDebug, and 3 retries. baseUrl is called twice, first with the
     * load-balanced URL and then with getRequestApi.
     */
    public static NetWorkConfiguration getNetWorkConfiguration() {
        NetWorkConfiguration netWorkConfiguration = new NetWorkConfiguration(BaseApplicationLink.getInstance().mContext)
                .connectionPool(10, 5, TimeUnit.SECONDS)
                .connectTimeOut(20).setWriteTimeout(10).
                        setReadTimeout(30).
                        baseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl()).
                        setPROXY(ElectricApp.isDebug())//是否开启代理
                .baseUrl(getRequestApi())//根据环境决定参数
                .setRetryCount(3);
        return netWorkConfiguration;
    }

    /**
     * okhttp配置信息
     *
     * @return okHttpConfiguration
     */
    public static OkHttpConfiguration getOkHttpConfiguration() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.i("RetrofitHelper", message);
            }
        });
        // Bodies are logged only in debug builds; release builds use NONE, so no request or
        // response content reaches LogUtil.
        loggingInterceptor.setLevel(ElectricApp.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        CacheLoggingInterceptor cacheLoggingInterceptor = new CacheLoggingInterceptor();
        // Application interceptors run in this order: UrlInterceptor, ElectricHeaderInterceptor,
        // CacheLoggingInterceptor, then HTTP logging last, so the log shows the request as the
        // first three left it.
        OkHttpConfiguration okHttpConfiguration = new OkHttpConfiguration().
                addInterceptor(new UrlInterceptor()).
                addInterceptor(new ElectricHeaderInterceptor()).
                addInterceptor(cacheLoggingInterceptor).
                addInterceptor(loggingInterceptor)
                .initOkHttpClient(getNetWorkConfiguration());
        return okHttpConfiguration;
    }
}
