package com.pellatia.common_http;

import android.content.Context;

import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;

/**
 * Holds the app-wide network configuration and the shared OkHttp client that the request
 * managers build their Retrofit services on.
 */
public class HttpApplication {

    private static volatile HttpApplication sInstance;

    private Context mContext;
    private NetWorkConfiguration mConfiguration;
    private OkHttpConfiguration mOkHttpConfig;

    private HttpApplication() {
    }

    public static HttpApplication getInstance() {
        if (sInstance == null) {
            synchronized (HttpApplication.class) {
                if (sInstance == null) {
                    sInstance = new HttpApplication();
                }
            }
        }
        return sInstance;
    }

    public HttpApplication setConfiguration(NetWorkConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public NetWorkConfiguration getConfiguration() {
        return mConfiguration;
    }

    public HttpApplication setOkHttpConfig(OkHttpConfiguration okHttpConfig) {
        mOkHttpConfig = okHttpConfig;
        return this;
    }

    /**
     * Null until set; ElectricApp tests this to know whether the app already configured HTTP.
     */
    public OkHttpConfiguration getOkHttpConfig() {
        return mOkHttpConfig;
    }

    /**
     * Keeps the application context and makes sure a configuration and a built client exist:
     * what was set is kept, what is missing gets the defaults.
     */
    public void init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (mConfiguration == null) {
            mConfiguration = new NetWorkConfiguration(mContext);
        }
        if (mOkHttpConfig == null) {
            mOkHttpConfig = new OkHttpConfiguration();
        }
        if (mOkHttpConfig.getOkHttpClient() == null) {
            mOkHttpConfig.initOkHttpClient(mConfiguration);
        }
    }

    public Context getContext() {
        return mContext;
    }
}
