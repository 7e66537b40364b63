/*
 * Builds and launches the app's HTTP calls through RxJava: relative request paths get the cashier
 * prefix, RetrofitUtils wraps the body, and the Retrofit ApiService call runs on the io scheduler
 * with results delivered on the Android main thread. When the caller supplies no Observer, a
 * ResponseDataObserver is built to route results to the request's HttpOnNextListener, optionally
 * with a progress dialog and toasts. When the Context is an RxAppCompatActivity, the stream is
 * bound to that activity's DESTROY event. Requests read the OkHttpClient and base URL from
 * HttpApplication, and initHttpConfig sets up the interceptor chain and timeouts through
 * OkHttpConfiguration.
 */
package com.pellatia.cashier.http;

import android.content.Context;
import android.text.TextUtils;

import com.demo.common_rx.RxApplication;
import com.demo.common_rx.subsciber.ProgressDialogLoader;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.http.interceptor.CacheLoggingInterceptor;
import com.pellatia.cashier.http.interceptor.OKHttpLogUtils;
import com.pellatia.cashier.http.interceptor.UrlInterceptor;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.exception.ExceptionHandle;
import com.pellatia.common_http.exception.RetryException;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.interceptor.CacheInterceptor;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Process-wide singleton reached through getInstance.
 */
public class HttpManager {

    /**
     * Holds the most recently built ApiService; each getService call replaces it, so it is not
     * reused across requests.
     */
    private ApiService service;
    /**
     * Lazily created by getInstance with double-checked locking on the class object.
     */
    private static HttpManager instance;

    public static HttpManager getInstance() {
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // that both saw null from creating two instances.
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
     * Sends a POST described by requestApi. A caller-supplied Observer is used as is; otherwise a
     * ResponseDataObserver takes the request's listener and its progress and toast flags, with a
     * progress dialog only when context is non-null.
     */
    public void post(Context context, RequestApi requestApi) {
        Observable observable = getPostOnObservable(context, requestApi);
        Observer observer = requestApi.getObserver();
        if (null == requestApi.getObserver()) {
            IProgressLoader mLoadingView = null;
            if (null != context) {
                mLoadingView = new ProgressDialogLoader(context);
            }
            ResponseDataObserver responseDataObserver =
                    new ResponseDataObserver(mLoadingView, requestApi.getHttpOnNextListener());
            observer = responseDataObserver;
            responseDataObserver.setIsShowProgress(requestApi.isShowProgress());
            responseDataObserver.setShowToast(requestApi.isShowToast());
        }
        // A null observable means getPostOnObservable rejected the request (empty URL or no
        // network) and already reported it by toast and, for the network case, through the
        // listener, so nothing is subscribed.
        if (observable == null) {
            return;
        }
        observable.subscribe(observer);
    }


    /**
     * Validates and prepares a POST and returns the ready-to-subscribe stream, or null when it
     * cannot be sent. Because it writes the full URL back to requestApi before building the body,
     * the body carries the full URL.
     */
    public Observable getPostOnObservable(Context context, RequestApi requestApi) {

        // 相对地址拼接配置的请求前缀
        String url = requestApi.getUrl();
        // An empty or null URL is rejected with a toast only; the listener is not called.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return null;
        }
        // A URL already starting with http is kept; otherwise the configured prefix is prepended,
        // so prefix P and url /pay give P/pay. With no prefix configured the relative URL is left
        // unchanged.
        if (!url.startsWith("http") && !TextUtils.isEmpty(CashierManage.getInstance().getRequestApi())) {
            StringBuffer sb = new StringBuffer();
            sb.append(CashierManage.getInstance().getRequestApi()).append(url);
            requestApi.setUrl(sb.toString());
            url = sb.toString();
        }
        RxAppCompatActivity myContext = null;
        if (null != context && context instanceof RxAppCompatActivity) {
            myContext = (RxAppCompatActivity) context;
        }
        // The network check is skipped when context is null, so such requests are always
        // attempted.
        if (null != context) {
            //IsNetWorkEnable判断。
            if (!NetWorkUtils.isNetWorkEnable(context)) {
                ToastUtils.showToast("网络不给力，请检查网络设置！");
                LogUtil.w("RetrofitHelper", "IsNetWorkEnable=false");
                //网络不可用，直接返回错误
                if (requestApi.getHttpOnNextListener() != null) {
                    requestApi.getHttpOnNextListener().
                            onFailure(-999, "网络不给力，请检查网络设置！");
                }
                // The listener has already received onFailure(-999, ...) directly, so the caller's
                // observer is not involved in this case.
                return null;
            }
        }
        // RetrofitUtils.getBody returns null when CashierManage has no DataBase, and that null
        // body is passed on to doPost.
        RequestBody body = RetrofitUtils.getBody(requestApi);
        // Only strategy value 1 selects the retrying pipeline; every other value goes through
        // requestService with no retry.
        if (requestApi.getRetryStrategy() == 1) {
            LogUtil.w("RetryStrategy===============>指数重试策略" );
            return requestRetryService(myContext, body, url);
        } else {
            LogUtil.w("RetryStrategy===============>无指定类型直接走无重试策略" +
                    url);
            return requestService(myContext, body, url);
        }
    }

    /**
     * POST stream that turns a negative response code into a RetryException inside doOnNext, so
     * retryWhen with RetryWhenNetworkException can resubscribe and resend the request. The two
     * branches differ only in that an activity context also binds the stream to its DESTROY event,
     * ending it when the activity is destroyed.
     */
    public Observable requestRetryService(RxAppCompatActivity myContext, RequestBody body, String url) {
        if (myContext != null) {
            return getService().doPost(url, body)
                    .doOnNext(new Consumer<HttpResponse>() {
                        @Override
                        public void accept(HttpResponse response) throws Exception {
                            if (response.getCode() < 0) {
                                throw new RetryException("request service fails");
                            }
                        }
                    })
                    .retryWhen(new RetryWhenNetworkException())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(myContext.<HttpResponse>bindUntilEvent(ActivityEvent.DESTROY))
                    ;

        } else {
            return getService().doPost(url, body)
                    .doOnNext(new Consumer<HttpResponse>() {
                        @Override
                        public void accept(HttpResponse response) throws Exception {
                            if (response.getCode() < 0) {
                                throw new RetryException("request service fails");
                            }
                        }
                    })
                    .retryWhen(new RetryWhenNetworkException())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Same threading and lifecycle binding as requestRetryService but without the code check or
     * retryWhen, so a negative code reaches the observer as an ordinary response.
     */
    public Observable requestService(RxAppCompatActivity myContext, RequestBody body, String url) {
        if (myContext != null) {
            return getService().doPost(url, body)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(myContext.<HttpResponse>bindUntilEvent(ActivityEvent.DESTROY));

        } else {
            return getService().doPost(url, body)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 使用ResponseDataObserver替换默认处理
     */
    public boolean post(Context context, String url, RequestApi data, HttpOnNextListener listener, boolean isProgress) {
        // Overload that takes the URL and listener separately; unlike post(Context, RequestApi) it
        // does no URL prefixing and no network check, always creates a ProgressDialogLoader, and
        // retries with the configured retry count. Returns false only if building or subscribing
        // throws synchronously.
        try {
            RxAppCompatActivity myContext = null;
            if (null != context && context instanceof RxAppCompatActivity) {
                myContext = (RxAppCompatActivity) context;
            }
            IProgressLoader mLoadingView = new ProgressDialogLoader(context);
            ResponseDataObserver responseDataObserver = new ResponseDataObserver(mLoadingView, listener);
            responseDataObserver.setIsShowProgress(isProgress);
            responseDataObserver.setShowToast(data.isShowToast());
            Observable observable = getService().
                    doPost(url,
                            RetrofitUtils.getBody(data))
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
            // Here the lifecycle binding is composed before subscribeOn and observeOn; the result
            // must be reassigned because each Rx operator returns a new stream.
            if (myContext != null) {
                observable = observable.compose(myContext.<HttpResponse>bindUntilEvent(ActivityEvent.DESTROY));
            }
            observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseDataObserver);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * GET through doGet with the request's params. It picks the observer the same way as post, but
     * it always builds the progress dialog even when context is null, and retries up to
     * NetWorkConfiguration.getRetryCount().
     */
    public void get(Context context, RequestApi data) {

        RxAppCompatActivity myContext = null;
        if (null != context && context instanceof RxAppCompatActivity) {
            myContext = (RxAppCompatActivity) context;
        }
        Observer observer = data.getObserver();
        if (null == data.getObserver()) {
            ResponseDataObserver responseDataObserver =
                    new ResponseDataObserver(new ProgressDialogLoader(context), data.getHttpOnNextListener());
            observer = responseDataObserver;
            responseDataObserver.setIsShowProgress(data.isShowProgress());
            responseDataObserver.setShowToast(data.isShowToast());
        }
        Observable observable = getOnObservable(data).
                retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
        if (myContext != null) {
            observable = observable.compose(myContext.<HttpResponse>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Identical to get except that the call goes through doGetNormal instead of doGet.
     */
    public void getNormal(Context context, RequestApi data) {

        RxAppCompatActivity myContext = null;
        if (null != context && context instanceof RxAppCompatActivity) {
            myContext = (RxAppCompatActivity) context;
        }
        Observer observer = data.getObserver();
        if (null == data.getObserver()) {
            ResponseDataObserver responseDataObserver =
                    new ResponseDataObserver(new ProgressDialogLoader(context), data.getHttpOnNextListener());
            observer = responseDataObserver;
            responseDataObserver.setIsShowProgress(data.isShowProgress());
            responseDataObserver.setShowToast(data.isShowToast());
        }
        Observable observable = getOnObservableGet(data).
                retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
        if (myContext != null) {
            observable = observable.compose(myContext.<HttpResponse>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Builds the GET without scheduling, retry or lifecycle binding; callers add those.
     */
    public Observable getOnObservable(RequestApi data) {
        return getService().doGet(data.getUrl(), data.getParams());
    }


    public Observable getOnObservableGet(RequestApi data) {
        return getService().doGetNormal(data.getUrl(), data.getParams());
    }

    /**
     * Cancels every queued and running OkHttp call whose request tag equals tag. Waiting calls are
     * cancelled first, then in-flight ones, and a null tag or missing client does nothing.
     */
    public void cancelTag(Object tag) {
        OkHttpClient mOkHttpClient = HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient();
        if (tag == null || mOkHttpClient == null)
            return;
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Cancels all queued and running calls on the shared client, whatever their tag.
     */
    public void cancelAll() {
        OkHttpClient mOkHttpClient = HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient();
        if (mOkHttpClient == null)
            return;
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    /**
     * Creates a new RetrofitClient and ApiService on every call, so each request reads the current
     * base URL and client from HttpApplication.
     */
    private ApiService getService() {
        service = getRetrofitClient().builder(ApiService.class);
        return service;
    }

    private RetrofitClient getRetrofitClient() {
        return new RetrofitClient(HttpApplication.getInstance().getConfiguration().getBaseUrl(),
                HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient());
    }

    /**
     * 设置是否加载文件缓存
     */
    public HttpManager setLoadDiskCache(boolean loadDiskCache) {
        // Static flag, so the setting applies to every CacheInterceptor and every request, not
        // just this manager; returning this allows chaining with setLoadMemoryCache.
        CacheInterceptor.isLoadDiskCache = loadDiskCache;
        return this;
    }

    /**
     * 设置是否加载内存缓存
     */
    public HttpManager setLoadMemoryCache(boolean loadMemoryCache) {
        // Same global scope as setLoadDiskCache.
        CacheInterceptor.isLoadMemoryCache = loadMemoryCache;
        return this;
    }


    /**
     * 初始化Http相关配置
     */
    public void initHttpConfig(Context context, boolean isProxy) {
        //设置错误处理类
        RxApplication.getInstance().setExceptionHandler(new ExceptionHandle());

        // Pool, timeout, proxy and retry values are passed as given; the retry count set here is
        // what the retrying calls read through NetWorkConfiguration.getRetryCount().
        NetWorkConfiguration netWorkConfiguration = new NetWorkConfiguration(context)
                .connectionPool(50, 20, TimeUnit.SECONDS)
                .connectTimeOut(20)
                .setWriteTimeout(10)
                .setReadTimeout(30)
                .setPROXY(isProxy)
                .setRetryCount(3);
        // Log信息拦截器 设置显示等级
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new OKHttpLogUtils());
        // BODY level logs full request and response bodies through OKHttpLogUtils.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        CacheLoggingInterceptor cacheLoggingInterceptor = new CacheLoggingInterceptor();

        // Only this upload path is given to the cache-logging interceptor as its filter list.
        List<String> filterUrlList = Arrays.asList("/appLog/upload");
        cacheLoggingInterceptor.setFilterUrlList(filterUrlList);

        OkHttpConfiguration okHttpConfiguration = new OkHttpConfiguration();
        // Interceptors are added in this order: URL rewriting, headers, then the two loggers.
        // initOkHttpClient builds the client from them and netWorkConfiguration, so it has to come
        // after every addInterceptor call.
        okHttpConfiguration.addInterceptor(new UrlInterceptor());
        okHttpConfiguration.addInterceptor(new HeaderInterceptor());
        okHttpConfiguration.addInterceptor(cacheLoggingInterceptor);
        okHttpConfiguration.addInterceptor(loggingInterceptor);
        okHttpConfiguration.initOkHttpClient(netWorkConfiguration);
    }

}
