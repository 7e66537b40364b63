package com.pellatia.common_http.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.config.OkHttpConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载: fetches a URL into dir/fileName. The callback runs on the main thread; a failed
 * download leaves no partial file behind.
 */
public class WsDownloadManager {

    private static volatile WsDownloadManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WsDownloadManager() {
    }

    public static WsDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (WsDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new WsDownloadManager();
                }
            }
        }
        return sInstance;
    }

    public void downLoadFile(String url, String dirPath, String fileName, final DownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            postFailure(callback);
            return;
        }
        final File dir = new File(dirPath);
        final File target = new File(dir, fileName);
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    ResponseBody body = closing.body();
                    if (!closing.isSuccessful() || body == null) {
                        postFailure(callback);
                        return;
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        postFailure(callback);
                        return;
                    }
                    final long total = body.contentLength();
                    long read = 0;
                    long startTime = SystemClock.elapsedRealtime();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            read += len;
                            long elapsed = Math.max(1, SystemClock.elapsedRealtime() - startTime);
                            final long bytesRead = read;
                            final long speed = bytesRead * 1000 / elapsed;
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(bytesRead, total, speed);
                                    }
                                });
                            }
                        }
                        out.flush();
                    }
                    if (callback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess();
                            }
                        });
                    }
                } catch (IOException e) {
                    target.delete();
                    postFailure(callback);
                }
            }
        });
    }

    private void postFailure(final DownloadCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure();
            }
        });
    }

    private static OkHttpClient client() {
        OkHttpConfiguration config = HttpApplication.getInstance().getOkHttpConfig();
        if (config == null || config.getOkHttpClient() == null) {
            return new OkHttpClient();
        }
        OkHttpClient.Builder builder = config.getOkHttpClient().newBuilder();
        builder.interceptors().clear();
        builder.networkInterceptors().clear();
        builder.cache(null);
        return builder.build();
    }

    /**
     * 下载回调, on the main thread.
     */
    public abstract static class DownloadCallback {

        /**
         * bytes read so far, the full length (-1 when unknown) and bytes per second.
         */
        public abstract void onProgress(long bytesRead, long contentLength, long speed);

        public abstract void onSuccess();

        public abstract void onFailure();
    }
}
