// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk.SonicRuntime): the host hooks the Sonic engine calls; the app subclasses it.
package com.tencent.sonic.sdk;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public abstract class SonicRuntime {

    protected final Context context;

    public SonicRuntime(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void log(String tag, int level, String message);

    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers);

    public abstract boolean isNetworkValid();

    public abstract void showToast(CharSequence text, int duration);

    public abstract void postTaskToThread(Runnable task, long delayMillis);

    public abstract void notifyError(SonicSessionClient client, String url, int errorCode);

    public abstract boolean isSonicUrl(String url);

    public abstract String getCurrentUserAccount();

    public abstract String getCookie(String url);

    public abstract boolean setCookie(String url, List<String> cookies);

    public abstract String getUserAgent();

    public abstract String getHostDirectAddress(String host);

    /** The default cache folder: "sonic" under the app's files folder, made when missing. */
    public File getSonicCacheDir() {
        File folder = new File(context.getFilesDir(), "sonic");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
