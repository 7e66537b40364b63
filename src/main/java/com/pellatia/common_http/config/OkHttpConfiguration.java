package com.pellatia.common_http.config;

import com.pellatia.common_http.interceptor.CacheInterceptor;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp配置: the interceptors to install and the client built from them and a
 * NetWorkConfiguration.
 */
public class OkHttpConfiguration {

    /**
     * The platform's trust manager (the system's, or the trust store the JVM was started with);
     * the TLS socket factory of every client built here is paired with it.
     */
    public final X509TrustManager trustManager = platformTrustManager();

    private final List<Interceptor> interceptors = new ArrayList<>();
    private final List<Interceptor> netWorkInterceptors = new ArrayList<>();
    private OkHttpClient okHttpClient;

    /**
     * Application interceptors run in the order they are added.
     */
    public OkHttpConfiguration addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<Interceptor> getNetWorkInterceptors() {
        return netWorkInterceptors;
    }

    /**
     * 初始化okhttp: builds the client of this configuration; call it after the interceptors are
     * added. The client is kept and returned by getOkHttpClient.
     */
    public OkHttpConfiguration initOkHttpClient(NetWorkConfiguration configuration) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (configuration != null) {
            builder.connectTimeout(configuration.getConnectTimeOut(), TimeUnit.SECONDS);
            builder.readTimeout(configuration.getReadTimeout(), TimeUnit.SECONDS);
            builder.writeTimeout(configuration.getWriteTimeout(), TimeUnit.SECONDS);
            builder.connectionPool(configuration.getConnectionPool());
            if (!configuration.isPROXY()) {
                builder.proxy(Proxy.NO_PROXY);
            }
            if (configuration.getIsCache() && configuration.getDiskCache() != null) {
                CacheInterceptor cacheInterceptor = new CacheInterceptor(configuration);
                builder.addInterceptor(cacheInterceptor);
                builder.addNetworkInterceptor(cacheInterceptor);
                builder.cache(configuration.getDiskCache());
            }
        }
        builder.retryOnConnectionFailure(true);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : netWorkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        okHttpClient = builder.build();
        return this;
    }

    /**
     * Null until initOkHttpClient has run.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("no X509TrustManager available");
    }
}
