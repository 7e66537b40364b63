package com.pellatia.common_http.config;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;

/**
 * 网络配置: base URL, time-outs (seconds), connection pool, proxy use, disk cache and the retry
 * count. The setters return this so a configuration is built in one chain.
 */
public class NetWorkConfiguration {

    /**
     * 默认缓存大小 10M
     */
    private static final long DEFAULT_CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Read by the request managers through the static getter, so the last configuration built
     * decides it for every stack.
     */
    private static int retryCount = 3;

    private final Context context;
    private String baseUrl;
    private int connectTimeOut = 10;
    private int readTimeout = 10;
    private int writeTimeout = 10;
    private ConnectionPool connectionPool;
    private boolean isPROXY;
    private boolean isCache;
    private File diskCachePath;
    private long maxDiskCacheSize = DEFAULT_CACHE_SIZE;
    private Cache diskCache;
    /**
     * 有网络时的缓存时间 (s)
     */
    private int maxAge = 0;
    /**
     * 无网络时的缓存时间 (s), 默认7天
     */
    private int maxStale = 7 * 24 * 60 * 60;

    public NetWorkConfiguration(Context context) {
        this.context = context != null ? context.getApplicationContext() != null ? context.getApplicationContext() : context : null;
    }

    public Context getContext() {
        return context;
    }

    public NetWorkConfiguration baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 连接池: idle connections kept and how long each stays alive.
     */
    public NetWorkConfiguration connectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.connectionPool = new ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
        return this;
    }

    public ConnectionPool getConnectionPool() {
        if (connectionPool == null) {
            connectionPool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
        }
        return connectionPool;
    }

    public NetWorkConfiguration connectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
        return this;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public NetWorkConfiguration setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public NetWorkConfiguration setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * true keeps the system proxy; false makes the client ignore it (Proxy.NO_PROXY).
     */
    public NetWorkConfiguration setPROXY(boolean isPROXY) {
        this.isPROXY = isPROXY;
        return this;
    }

    public boolean isPROXY() {
        return isPROXY;
    }

    public NetWorkConfiguration setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * 是否开启磁盘缓存
     */
    public NetWorkConfiguration isCache(boolean isCache) {
        this.isCache = isCache;
        return this;
    }

    public boolean getIsCache() {
        return isCache;
    }

    public NetWorkConfiguration diskCachePath(File diskCachePath, long maxDiskCacheSize) {
        this.diskCachePath = diskCachePath;
        this.maxDiskCacheSize = maxDiskCacheSize;
        this.diskCache = null;
        return this;
    }

    /**
     * The OkHttp disk cache, under the app's cache directory unless a path was given; null
     * without a context.
     */
    public Cache getDiskCache() {
        if (diskCache == null) {
            File dir = diskCachePath;
            if (dir == null && context != null) {
                dir = new File(context.getCacheDir(), "HttpCache");
            }
            if (dir != null) {
                diskCache = new Cache(dir, maxDiskCacheSize);
            }
        }
        return diskCache;
    }

    public NetWorkConfiguration setMaxAge(int maxAge) {
        this.maxAge = maxAge;
        return this;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public NetWorkConfiguration setMaxStale(int maxStale) {
        this.maxStale = maxStale;
        return this;
    }

    public int getMaxStale() {
        return maxStale;
    }
}
