package com.pellatia.common_http.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pellatia.common_http.config.NetWorkConfiguration;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Installed both as application and network interceptor when the disk cache is on. Online, a
 * request goes to the network unless the memory switch allows cached answers, and the answer is
 * stored for maxAge seconds; offline, the disk cache answers (up to maxStale) when its switch is
 * on.
 */
public class CacheInterceptor implements Interceptor {

    /**
     * 是否加载磁盘缓存 (offline answers)
     */
    public static boolean isLoadDiskCache = true;

    /**
     * 是否加载内存缓存 (cached answers while online)
     */
    public static boolean isLoadMemoryCache = true;

    private final NetWorkConfiguration configuration;

    public CacheInterceptor(NetWorkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean online = isNetworkAvailable(configuration.getContext());
        if (!online) {
            if (isLoadDiskCache) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
        } else if (!isLoadMemoryCache) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }
        Response response = chain.proceed(request);
        if (online) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + configuration.getMaxAge())
                    .build();
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + configuration.getMaxStale())
                .build();
    }

    private static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
