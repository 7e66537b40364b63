package com.pellatia.common_http.download;

import android.os.Handler;
import android.os.Looper;

import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.listener.HttpDownOnNextListener;
import com.pellatia.common_http.utils.DbDownUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载管理: downloads a DownInfo's url to its savePath, resuming from the bytes already on disk
 * when the server honours a Range request. The record is written to DbDownUtil as it goes, and
 * the listener hears of it on the main thread.
 */
public class HttpDownManager {

    private static volatile HttpDownManager sInstance;

    /**
     * Files being written; a second start into the same file is ignored (one of the same URL into another file runs).
     */
    private final Set<String> running = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpDownManager() {
    }

    public static HttpDownManager getInstance() {
        if (sInstance == null) {
            synchronized (HttpDownManager.class) {
                if (sInstance == null) {
                    sInstance = new HttpDownManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 开始下载
     */
    @SuppressWarnings("unchecked")
    public void startDown(final DownInfo info) {
        if (info == null || info.getUrl() == null || info.getSavePath() == null) {
            return;
        }
        synchronized (running) {
            if (!running.add(info.getSavePath())) {
                return;
            }
        }
        final HttpDownOnNextListener listener = info.getListener();
        if (info.getState() == DownState.FINISH) {
            info.setReadLength(0);
        }
        info.setState(DownState.START);
        if (listener != null) {
            listener.onStart();
        }
        Observable.create(new ObservableOnSubscribe<DownInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownInfo> emitter) throws Exception {
                download(info);
                emitter.onNext(info);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        synchronized (running) {
                            running.remove(info.getSavePath());
                        }
                    }
                })
                .subscribe(new Consumer<DownInfo>() {
                    @Override
                    public void accept(DownInfo downInfo) {
                        if (listener != null) {
                            listener.onNext(downInfo);
                            listener.onComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        info.setState(DownState.ERROR);
                        DbDownUtil.getInstance().update(info);
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Runs on an io thread.
     */
    private void download(final DownInfo info) throws IOException {
        File file = new File(info.getSavePath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long start = info.getReadLength();
        if (start < 0 || !file.exists() || file.length() != start || info.getState() == DownState.FINISH) {
            start = 0;
        }
        Request.Builder builder = new Request.Builder().url(info.getUrl());
        if (start > 0) {
            builder.header("Range", "bytes=" + start + "-");
        }
        info.setState(DownState.DOWN);
        try (Response response = downloadClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("download failed: empty body");
            }
            if (response.code() != 206) {
                start = 0;
            }
            long length = body.contentLength();
            info.setReadLength(start);
            info.setCountLength(length < 0 ? -1 : start + length);
            DbDownUtil.getInstance().update(info);
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                if (start == 0) {
                    out.setLength(0);
                }
                out.seek(start);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.setReadLength(info.getReadLength() + read);
                    postProgress(info);
                }
            }
        }
        if (info.getCountLength() < 0) {
            info.setCountLength(info.getReadLength());
        }
        info.setState(DownState.FINISH);
        DbDownUtil.getInstance().update(info);
    }

    @SuppressWarnings("unchecked")
    private void postProgress(final DownInfo info) {
        final HttpDownOnNextListener listener = info.getListener();
        if (listener == null || !info.isUpdateProgress()) {
            return;
        }
        final long read = info.getReadLength();
        final long count = info.getCountLength();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.updateProgress(read, count);
            }
        });
    }

    /**
     * The app's client settings (time-outs, TLS, pool) without its interceptors, which are made
     * for the JSON API.
     */
    static OkHttpClient downloadClient() {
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
}
