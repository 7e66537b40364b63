/*
 * Singleton that posts multipart file uploads described by an UploadFilesApi. upload chooses the
 * api's own observer or builds a ResponseDataObserver with a progress dialog, then joins the
 * load-balance base URL and the path into the request URL. It subscribes to the call from
 * UploadRetrofitService on io threads and delivers results on the main thread.
 * getUploadRetrofitService builds a new Retrofit client from the shared HttpApplication
 * configuration and OkHttp client on every call. The boolean result only reports whether the
 * request was started; server and network outcomes reach the observer.
 */
package com.pellatia.business2.upload;

import android.annotation.SuppressLint;
import android.content.Context;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.business2.bean.UploadFilesApi;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader;
import com.pellatia.passenger_base_adapter.http.ResponseDataObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UploadHttpManager extends HttpManager {
    /**
     * Created on the first getInstance call; the inner check stops a thread that waited on the
     * lock from creating a second instance.
     */
    private static UploadHttpManager instance;
    public static UploadHttpManager getInstance() {
        if (instance == null) {
            synchronized (UploadHttpManager.class) {
                if (instance == null) {
                    instance = new UploadHttpManager();
                }
            }
        }
        return instance;
    }


    @SuppressLint("CheckResult")
    public boolean upload(Context context, UploadFilesApi api){
        try {
            RxAppCompatActivity rxAppCompatActivity = null;
            // Only an RxAppCompatActivity context gets lifecycle binding; any other context lets
            // the request run until it completes.
            if (context != null && (context instanceof RxAppCompatActivity)) {
                rxAppCompatActivity = (RxAppCompatActivity) context;
            }
            Observer observer = api.getObserver();
            // The api's observer wins; the default observer needs a context because its progress
            // loader is built from it.
            if (api.getObserver() == null && context != null) {
                observer = new ResponseDataObserver<>(new ProgressDialogPassengerLoader(context), api.getHttpOnNextListener());
                ((ResponseDataObserver)observer).setIsShowProgress(api.isShowProgress());
                ((ResponseDataObserver)observer).setShowToast(api.isShowToast());
            }
            StringBuffer sb = new StringBuffer();
            // The path is appended directly with no separator added, so the base URL or the path
            // must supply the slash.
            sb.append(api.getLoadBalancBaseUrl()).append(api.getUrl());
            // Network failures are retried up to the configured count, and when the context is an
            // activity the request is disposed when that activity is destroyed.
            ObservableTransformer lifecycle = new ObservableTransformer() {
                @Override
                public ObservableSource apply(Observable upstream) {
                    // Pass-through transformer used when no activity is available to bind to.
                    return upstream;
                }
            };
            if (rxAppCompatActivity != null) {
                lifecycle = rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY);
            }
            // retryWhen sits before compose, so each retry subscribes again to the upload call
            // while the activity binding still applies.
            getUploadRetrofitService().upLoadFiles(sb.toString(), api.getParts())
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                    .compose(lifecycle)
                    .subscribeOn(Schedulers.io())//io操作，也就是将结果使之在io执行
                    .unsubscribeOn(Schedulers.io())//取消订阅时所执行的线程，在后台开启
                    .observeOn(AndroidSchedulers.mainThread())//回到主线程后进行接收
                    .subscribe(observer);
            // Errors thrown while building the request, such as a null api, land in the catch and
            // return false.
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    private UploadRetrofitService getUploadRetrofitService() {
        NetWorkConfiguration netWorkConfiguration = HttpApplication.getInstance().getConfiguration();
        // Retrofit still needs the configured base URL, while the @Url argument passed in upload
        // decides the target when it is absolute.
        return new RetrofitClient(netWorkConfiguration.getBaseUrl(),HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient()).builder(UploadRetrofitService.class);
    }
}
