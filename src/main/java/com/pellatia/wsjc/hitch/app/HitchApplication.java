/*
 * Sets up the hitch module at process start. Android calls attachBaseContext before onCreate, so
 * MultiDex is enabled and the preferences helper is bound to SPNAME first; onCreate then builds
 * the HTTP stack. initHttpConfig registers an exception handler with the Rx layer and passes a
 * network configuration and an OkHttp configuration to HttpApplication. HttpLogger gathers OkHttp
 * log lines into one buffer and prints it as a single entry when a response ends.
 */
package com.pellatia.wsjc.hitch.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.demo.common_rx.RxApplication;
import com.pellatia.business2.utils.JsonUtils;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.exception.ExceptionHandle;
import com.pellatia.passenger_base_adapter.http.interceptor.UrlInterceptor;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HitchApplication extends Application {

    public static String SPNAME = "com.pellatia.wsjc.passenger.hitch.data";
    @Override
    public void onCreate() {
        super.onCreate();

        initHttpConfig();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before anything else runs, so classes in secondary dex files can be loaded
        // from this point on.
        MultiDex.install(this);
        SharedPreferencesUtils.init(base, SPNAME);
    }

    /**
     * The base URL is read from the load balancer once, at this call, and the retry count is set
     * to 3.
     */
    public void initHttpConfig() {

        //设置自己的异常处理工具类
        RxApplication.getInstance().setExceptionHandler(new ExceptionHandle());

        //自定义网络配置
        NetWorkConfiguration networkConfiguration = new NetWorkConfiguration(this)
                .baseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl())
                .setPROXY(false)
                .setRetryCount(3);

        //自定义okhttp配置项, 然后添加上自己的拦截器
        HttpLoggingInterceptor httpLoginInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // debug() returns false, so the level is NONE unless a subclass overrides it; BODY would
        // include request and response bodies.
        httpLoginInterceptor.setLevel(debug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        //配置okhttp
        OkHttpConfiguration okHttpConfig = new OkHttpConfiguration()
                .addInterceptor(httpLoginInterceptor)
                .addInterceptor(new UrlInterceptor())
                .initOkHttpClient(networkConfiguration);


        //初始化http 配置网络配置和okhttp配置
        HttpApplication.getInstance()
                .setConfiguration(networkConfiguration)
                .setOkHttpConfig(okHttpConfig)
                .init(this);
    }

    protected boolean debug() {
        return false;
    }

    private class HttpLogger implements HttpLoggingInterceptor.Logger {

        /**
         * Shared across log calls and cleared only at a line starting with "--> POST", so lines of
         * other requests are added to whatever it already holds.
         */
        private StringBuilder mMessage = new StringBuilder();

        @Override

        public void log(String message) {

            if (message.startsWith("--> POST")) {

                mMessage.setLength(0);

            }

            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {

                Log.i("RetrofitHelper", message);
                message = JsonUtils.formatJson(message);

            }

                // Appending before the end check puts the "<-- END HTTP" line itself into the
                // printed block.
                mMessage.append(message.concat("\n"));


            // 响应结束，打印整条日志

            if (message.startsWith("<-- END HTTP")) {


                LogUtil.d(mMessage.toString());


            }

        }

    }
}
