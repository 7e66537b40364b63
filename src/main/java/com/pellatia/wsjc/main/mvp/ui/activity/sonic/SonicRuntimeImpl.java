/*
 * Supplies the Sonic SDK with the host services it calls back into: worker threads, logging,
 * cookies, the cache folder and the response objects handed to the page. The SDK drives every
 * method itself, and the class keeps no state beyond what SonicRuntime holds for the context.
 * Cookie reads and writes go through the process-wide CookieManager, so they share storage with
 * every WebView in the app. Several answers are fixed: every URL counts as a Sonic URL, the
 * network is always reported valid, and the account and user agent are constant strings.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.sonic;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.wsutils.LogUtil;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public void showToast(CharSequence text, int duration) {

    }

    @Override
    public void postTaskToThread(final Runnable task, long delayMillis) {
        // A positive delay is counted on the main looper, and only then is a new thread started,
        // so the task itself never runs on the main thread. Zero or negative delays start the
        // thread at once. Each call creates its own thread rather than using a pool.
        if (delayMillis > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Thread(task, "SonicThread").start();
                }
            }, delayMillis);
            return;
        }
        new Thread(task, "SonicThread").start();
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    @Override
    public boolean isSonicUrl(String url) {
        return true;
    }

    @Override
    public String getCurrentUserAccount() {
        return "sonic-demo-master";
    }

    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public String getCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        return cookieManager.getCookie(url);
    }

    @Override
    public String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36";
    }

    @Override
    public void log(String tag, int level, String message) {
        // Only INFO and ERROR keep their level; WARN, VERBOSE and any other value are written as
        // debug.
        switch (level) {
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    @Override
    public String getHostDirectAddress(String host) {
        return null;
    }

    @Override
    public File getSonicCacheDir() {
        // Debug builds keep the cache in a sonic folder under FileUtils.getCacheDir(); other
        // builds use the SDK's default location.
        if (LogUtil.isDebug){
            String folderPath = FileUtils.getCacheDir() + File.separator + "sonic/";
            File folder = new File(folderPath.trim());
            if (!folder.exists()) {
                // mkdir creates only the last folder, so the parent cache directory must already
                // exist for this to succeed.
                folder.mkdir();
            }
            return folder;
        }else {
            return super.getSonicCacheDir();
        }


    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, encoding, data);
        // setResponseHeaders exists from API 21, so on older devices the headers are dropped and
        // only type, encoding and body reach the WebView.
        if (Build.VERSION.SDK_INT >= 21) {
            webResourceResponse.setResponseHeaders(headers);
        }
        return webResourceResponse;
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        // Returns false without touching cookies when the URL is empty or the list is null or
        // empty; otherwise it returns true after the loop.
        if (!TextUtils.isEmpty(url) && cookies != null && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie); //最好通过遍历的方式插入array中每一条cookie
            }
            return true;
        }
        return false;
    }
}
