/*
 * Application entry point that sets up logging, preferences, toasts, routing, the event bus, the
 * server environment, the HTTP stack, the map context and an RxJava fallback error handler, then
 * adds an SOS banner to every created activity. attachBaseContext, which Android calls before
 * onCreate, creates the AppDelegate that onCreate later starts and that getLink reads registered
 * AppLifecycles components from. The server address chosen in setInitEnvironmentConfig becomes the
 * HTTP base URL, so that step comes before initHttpConfig. isDebug returns false, so every
 * debug-only branch stays off.
 */
package com.pellatia.passenger_adapter.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.RxApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.exception.ExceptionHandle;
import com.pellatia.map_export.constant.MapConstant;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.passenger_adapter.app.delegate.AppDelegate;
import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.passenger_adapter.manager.CacheLoggingInterceptor;
import com.pellatia.passenger_adapter.manager.ForegroundCheck;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.reflect.FieldUtils;
import com.pellatia.passenger_adapter.widget.AlarmTitleView;
import com.pellatia.passenger_base_adapter.BaseApplicationLink;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HeaderInterceptor;
import com.pellatia.passenger_base_adapter.http.interceptor.UrlInterceptor;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class PassengerApplication extends Application {
    /**
     * Static handle to the running application, set at the start of onCreate; this field and
     * context() give null before that point.
     */
    public static Application mContext;
    public static String SPNAME = "com.pellatia.wsjc.passenger.data";
    private AppDelegate mAppDelegate;
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        LogUtil.init(this, isDebug());//打印日志
        //前后台监听
        ForegroundCheck.init(mContext);

        BaseApplicationLink.getInstance().init(mContext, isDebug());

        // Must come before setInitEnvironmentConfig, which reads HOST_IP through
        // SharedPreferencesUtils.
        SharedPreferencesUtils.init(mContext,SPNAME);
        SharedPreferencesUtils.initMMKV(mContext,SPNAME);
        ToastUtils.init(mContext);
        initArouter();
        //初始化事件总线
        initLiveDataBus();
        setInitEnvironmentConfig();
        initHttpConfig();
        // The delegate is created in attachBaseContext, which runs earlier; the check covers the
        // case where it is still null.
        if (null != mAppDelegate){ //初始化
            mAppDelegate.onCreate(mContext);
        }
        MapManagerUtils.getInstance().initContext(mContext);
        LogUtil.isDebug=isDebug();
        // Errors RxJava cannot deliver to a subscriber end up here and are only printed; with no
        // handler RxJava hands them to the thread's uncaught exception handler, which usually ends
        // the process.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (null != throwable) {
                    throwable.printStackTrace();
                }
            }
        });

        initTrackDataEventBlackList();
        initSOSView();
    }


    private void setInitEnvironmentConfig() {
        // A saved HOST_IP, if present, goes to the load balancer together with the debug flag; the
        // request URL it then produces is read once by initHttpConfig.
        String ip = SharedPreferencesUtils.getPersistenceString("HOST_IP");
        LoadBalanceManager.getInstance().initLoadManager(isDebug(), ip);
        MapConstant.setDEBUG(isDebug());
        BusinessMiddleHelper.getInstance().initEnvironmentConfig(null);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null)
            this.mAppDelegate = new AppDelegate(this);
        this.mAppDelegate.attachBaseContext(this);
        FieldUtils.fixTimeoutException();
    }

    /**
     * 返回上下文api
     */
    public static Context context() {
        return mContext;
    }

    /**
     * 返回已注册的组件，没有则返回空表
     */
    private ArrayMap<String,AppLifecycles> getAppDelegate(){
        // Returns the delegate's map only when it exists and is non-empty; otherwise a fresh empty
        // map, so callers never get null.
        if (null != mAppDelegate && null != mAppDelegate.getAppLifecycles() && mAppDelegate.getAppLifecycles().size() > 0) {
            return mAppDelegate.getAppLifecycles();
        }
        return new ArrayMap<>();
    }



    /**
     * 获取Application组件
     */
    public AppLifecycles getLink(String key) {
        ArrayMap<String,AppLifecycles> mLifecycles = getAppDelegate();
        // A key that has no registered component throws a RuntimeException here instead of
        // returning null.
        if (null == mLifecycles||null == mLifecycles.get(key)) {
            throw new RuntimeException("err 请检测配置Link");
        }
        return mLifecycles.get(key);
    }




    //扩展配置
    private void initHttpConfig() {
        RxApplication.getInstance().setExceptionHandler(new ExceptionHandle());

        NetWorkConfiguration configuration = new NetWorkConfiguration(this)
                .connectionPool(10, 5, TimeUnit.SECONDS)
                .connectTimeOut(20)
                .setWriteTimeout(10)
                .setReadTimeout(30)
                .baseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl())
                .setPROXY(isDebug())
                .setRetryCount(3);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.i("RetrofitHelper", message);
            }
        });
        // Bodies are logged only in debug; since isDebug returns false, the level is NONE and this
        // logger writes nothing.
        httpLoggingInterceptor.setLevel(isDebug()?HttpLoggingInterceptor.Level.BODY:HttpLoggingInterceptor.Level.NONE);
        CacheLoggingInterceptor cacheLoggingInterceptor = new CacheLoggingInterceptor();
        // These three paths are handed to CacheLoggingInterceptor as its filter list.
        cacheLoggingInterceptor.setFilterUrlList(Arrays.asList("/fileFront/logFile/passenger/upload","/mapService/fencePoi/getFence","/carOrder/cityLine/lineInfo/getStartFences"));

        OkHttpConfiguration okHttpConfig = (new OkHttpConfiguration())
                .addInterceptor(new UrlInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(cacheLoggingInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .initOkHttpClient(configuration);

        HttpApplication.getInstance().setConfiguration(configuration)
                .setOkHttpConfig(okHttpConfig)
                .init(this);
    }


    /**
     * 初始化跳转模块
     */
    public void initArouter(){
        // With isDebug returning false, ARouter logging and debug mode stay off.
        if (isDebug()) {
            ARouter.openLog();     // Print log
            ARouter.openDebug();   // Turn on debugging mode
        }
        RouteClassCache.fill(this);
        ARouter.init(this);
    }

    /**
     * 初始化消息订阅
     */
    public void initLiveDataBus(){
        // lifecycleObserverAlwaysActive(true) lets lifecycle-bound observers, such as the SOS
        // observers in initSOSView, receive messages even while their owner is not active.
        LiveEventBus
                .config()
                .setContext(this)
                .lifecycleObserverAlwaysActive(true)
                .enableLogger(isDebug())//是否需要开启日志功能
                .autoClear(true);//是否需要自动清除保存过的消息
    }

    /**
     * 用于指示应用程序在Debug模式，还是在Release模式
     * true  Debug模式
     * false Release模式
     */
    public static boolean isDebug(){
        // Constant false, so release behaviour applies wherever this is consulted: LogUtil, the
        // load balancer, MapConstant, the HTTP proxy setting, HTTP logging, ARouter and
        // LiveEventBus logging.
        return false;
    }


    private void initTrackDataEventBlackList() {
    }

    private void initSOSView() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                // The banner spans the full width, centred, 120 dp below the top of the window.
                layoutParams.topMargin = DensityUtil.dp2px(activity, 120);
                AlarmTitleView sosView = new AlarmTitleView(activity);
                View decorView = activity.getWindow().getDecorView();
                // Starting visibility comes from the stored user alarm info; later changes come
                // from the event bus below, which reads another source, the security helper's
                // isSosOpen.
                sosView.setVisibility(DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng ? View.VISIBLE : View.GONE);
                ((FrameLayout) decorView).addView(sosView, layoutParams);
                // Activities that are not LifecycleOwners get no observer and keep the starting
                // visibility.
                if (activity instanceof androidx.lifecycle.LifecycleOwner) {
                    // The observer is bound to this activity's lifecycle, so each activity's
                    // observer updates only its own banner and goes away with the activity.
                    LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe((androidx.lifecycle.LifecycleOwner) activity, new Observer<EventBusMsg>() {
                        @Override
                        public void onChanged(EventBusMsg eventBusMsg) {
                            // Only messages tagged EXP_SOS_UPDATE change visibility; any other tag
                            // on this channel is ignored.
                            if (eventBusMsg.getTag().equals("EXP_SOS_UPDATE")) {
                                sosView.setVisibility(BusinessMiddleHelper.getInstance().getSecurityHelper().isSosOpen() ? View.VISIBLE : View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }
}
