package com.pellatia.passenger_adapter.manager;

import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader;
import com.pellatia.passenger_base_adapter.http.ResponseDataObserver;
import com.pellatia.passenger_base_adapter.http.UploadApi;
import com.pellatia.passenger_base_adapter.http.UploadService;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IMUploadManager extends HttpManager {

    /**
     * Returns true once the upload is subscribed, not when it succeeds, and results reach the
     * observer. Returns false for an empty request URL or an exception during setup.
     */
    public static boolean uploadFile(Context context, UploadApi builder) {
        StringBuffer requestUrl = HttpManager.getInstance().getRequestUrl(builder);
        if (TextUtils.isEmpty(requestUrl)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return false;
        }
        try {
            // An observer set on the builder wins. Otherwise a progress-dialog observer is built
            // only when a context exists.
            Observer subscriber = builder.getObserver();
            if (builder.getObserver() == null && context != null) {
                ResponseDataObserver observer = new ResponseDataObserver(new
                        ProgressDialogPassengerLoader(context), builder.getHttpOnNextListener());
                observer.setIsShowProgress(builder.isShowProgress());
                observer.setShowToast(builder.isShowToast());
                subscriber = observer;
            }
            NetWorkConfiguration configuration = HttpApplication.getInstance().getConfiguration();
            Observable observable = new RetrofitClient(configuration.getBaseUrl(),
                    HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient()).builder(UploadService.class)
                    .upLoadFile(builder.getUrl(), builder.getPart());
            // The retry count comes from NetWorkConfiguration.getRetryCount().
            observable = observable.retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
            // Only an RxAppCompatActivity context ends the request on DESTROY. With other contexts
            // the request outlives the screen.
            if (context instanceof RxAppCompatActivity) {
                observable = observable.compose(((RxAppCompatActivity)context)
                        .bindUntilEvent(ActivityEvent.DESTROY));
            }
            // The request runs on the io scheduler, and results are delivered on the main thread.
            observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

}
