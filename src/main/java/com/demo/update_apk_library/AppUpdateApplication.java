package com.demo.update_apk_library;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.demo.update_apk_library.config.ApkDownInfo;
import com.demo.update_apk_library.config.UpdateConfig;
import com.demo.update_apk_library.listener.IActivityStateListener;
import com.demo.update_apk_library.listener.IRequestDataListener;
import com.demo.update_apk_library.listener.IUpdateEntity;
import com.demo.update_apk_library.listener.LibraryUpdateEntity;
import com.demo.update_apk_library.uitls.JSONHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用更新: posts the configured request to the version-check URL, reads the answer (code 1 and
 * data holding the version), and when the version is newer than the installed one offers it in
 * a dialog on the current activity. Accepting downloads the APK, checks its MD5 when configured
 * and opens the installer.
 */
public class AppUpdateApplication {

    private static final String TAG = "AppUpdate";
    private static final int FORCE_UPDATE = 1;

    private static volatile AppUpdateApplication sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private Context mContext;
    private UpdateConfig mConfig;
    private IActivityStateListener mStateListener;
    private IRequestDataListener mRequestDataListener;
    private WeakReference<Activity> mTopActivity;
    private boolean callbacksRegistered;
    /** A newer version found while no activity was in front: offered on the next one that comes to the front. */
    private ApkDownInfo pendingInfo;
    private UpdateConfig pendingConfig;

    private AppUpdateApplication() {
    }

    public static AppUpdateApplication getInstance() {
        if (sInstance == null) {
            synchronized (AppUpdateApplication.class) {
                if (sInstance == null) {
                    sInstance = new AppUpdateApplication();
                }
            }
        }
        return sInstance;
    }

    /**
     * Keeps the configuration; with the application it also follows which activity is in front,
     * where the dialog is shown.
     */
    public void init(Context context, UpdateConfig config) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mConfig = config;
        if (context instanceof Activity) {
            mTopActivity = new WeakReference<>((Activity) context);
        }
        if (!callbacksRegistered && mContext instanceof Application) {
            callbacksRegistered = true;
            ((Application) mContext).registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    public void addActivityStateListener(IActivityStateListener listener) {
        mStateListener = listener;
    }

    public void addRequestDataListener(IRequestDataListener listener) {
        mRequestDataListener = listener;
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        final UpdateConfig config = mConfig;
        if (config == null || TextUtils.isEmpty(config.getBaseUrl())) {
            deliverError(new IllegalStateException("update config or url missing"));
            return;
        }
        Request request;
        try {
            String body = config.getUpdateReq() == null ? "{}" : config.getUpdateReq();
            request = new Request.Builder()
                    .url(config.getBaseUrl())
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                    .build();
        } catch (IllegalArgumentException e) {
            deliverError(e);
            return;
        }
        httpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    ResponseBody responseBody = closing.body();
                    if (!closing.isSuccessful() || responseBody == null) {
                        deliverError(new IOException("version check failed: HTTP " + closing.code()));
                        return;
                    }
                    String json = responseBody.string();
                    if (config.isDebug()) {
                        Log.d(TAG, "check result: " + json);
                    }
                    handleResult(config, json);
                } catch (Exception e) {
                    deliverError(e);
                }
            }
        });
    }

    private void handleResult(final UpdateConfig config, String json) {
        Class<?> respClass = config.getUpdateResp() != null ? config.getUpdateResp().getClass() : null;
        if (respClass == null || config.getChildrenClass() == null) {
            deliverError(new IllegalStateException("update response classes missing"));
            return;
        }
        final IUpdateEntity entity = (IUpdateEntity) JSONHelper.fromJSON(json, respClass);
        if (entity == null || entity.getCode() != 1 || TextUtils.isEmpty(entity.getData())) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mRequestDataListener != null) {
                        if (entity != null) {
                            mRequestDataListener.requestSuc(entity);
                        }
                        mRequestDataListener.requestComplete(null);
                    }
                }
            });
            return;
        }
        Object data = JSONHelper.fromJSON(entity.getData(), config.getChildrenClass());
        ApkDownInfo info = null;
        if (data instanceof LibraryUpdateEntity) {
            LibraryUpdateEntity version = (LibraryUpdateEntity) data;
            if (version.getAppVersionCode() > installedVersionCode()) {
                info = new ApkDownInfo();
                info.setApkUrl(version.getAppApkUrls());
                info.setForceUpdateFlag(version.forceAppUpdateFlag());
                info.setMd5Check(version.getFileMd5Check());
                info.setUpdateLog(version.getAppUpdateLog());
                info.setProdVersionName(version.getAppVersionName());
                info.setProdVersionCode(version.getAppVersionCode());
            }
        }
        final ApkDownInfo newer = info;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRequestDataListener != null) {
                    mRequestDataListener.requestSuc(entity);
                    mRequestDataListener.requestComplete(newer);
                }
                if (newer != null) {
                    showUpdateView(newer, config);
                }
            }
        });
    }

    private void deliverError(final Exception e) {
        Log.w(TAG, "version check: " + e);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRequestDataListener != null) {
                    mRequestDataListener.requestError(e);
                }
            }
        });
    }

    private int installedVersionCode() {
        if (mContext == null) {
            return 0;
        }
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 显示更新弹窗 on the activity in front; a forced update cannot be dismissed.
     */
    public void showUpdateView(final ApkDownInfo info, UpdateConfig config) {
        final Activity activity = mTopActivity != null ? mTopActivity.get() : null;
        if (info == null || activity == null || activity.isFinishing()) {
            pendingInfo = info;
            pendingConfig = config;
            return;
        }
        pendingInfo = null;
        final boolean force = info.getForceUpdateFlag() == FORCE_UPDATE;
        final boolean md5Check = config != null && config.isNeedFileMD5Check();
        int theme = config != null ? config.getUiThemeType() : 0;
        AlertDialog.Builder builder = (theme >>> 24) != 0 ? new AlertDialog.Builder(activity, theme) : new AlertDialog.Builder(activity);
        String title = config != null && !TextUtils.isEmpty(config.getTitle()) ? config.getTitle() : "";
        builder.setTitle(title + "发现新版本 " + (info.getProdVersionName() == null ? "" : info.getProdVersionName()))
                .setMessage(info.getUpdateLog())
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, info, md5Check);
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mStateListener != null) {
                    mStateListener.hide();
                }
            }
        });
        dialog.show();
        if (mStateListener != null) {
            mStateListener.showing();
        }
    }

    private void download(final Activity activity, final ApkDownInfo info, final boolean md5Check) {
        if (TextUtils.isEmpty(info.getApkUrl())) {
            Toast.makeText(activity, "下载地址错误", Toast.LENGTH_SHORT).show();
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(info.getApkUrl()).build();
        } catch (IllegalArgumentException e) {
            Toast.makeText(activity, "下载地址错误", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        final File apk = new File(new File(dir, "WS_APK"), "update_" + info.getProdVersionCode() + ".apk");
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("正在下载...");
        progress.setCancelable(false);
        progress.setMax(100);
        progress.show();
        httpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(activity, progress, null, "下载失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    ResponseBody body = closing.body();
                    if (!closing.isSuccessful() || body == null) {
                        finish(activity, progress, null, "下载失败，请稍后重试");
                        return;
                    }
                    File parent = apk.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    final long total = body.contentLength();
                    long read = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            read += len;
                            if (total > 0) {
                                final int percent = (int) (read * 100 / total);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progress.setProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                    if (md5Check && !TextUtils.isEmpty(info.getMd5Check())
                            && !info.getMd5Check().equalsIgnoreCase(md5(apk))) {
                        apk.delete();
                        finish(activity, progress, null, "安装包校验失败，请重新下载");
                        return;
                    }
                    finish(activity, progress, apk, null);
                } catch (IOException e) {
                    apk.delete();
                    finish(activity, progress, null, "下载失败，请稍后重试");
                }
            }
        });
    }

    private void finish(final Activity activity, final ProgressDialog progress, final File apk, final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                if (error != null) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                } else if (apk != null) {
                    install(activity, apk);
                }
            }
        });
    }

    private void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            } catch (IllegalArgumentException e) {
                Toast.makeText(context, "无法打开安装程序", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "无法打开安装程序", Toast.LENGTH_SHORT).show();
        }
    }

    private static String md5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private OkHttpClient httpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Follows the resumed activity.
     */
    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mTopActivity = new WeakReference<>(activity);
            if (pendingInfo != null) {
                showUpdateView(pendingInfo, pendingConfig);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mTopActivity != null && mTopActivity.get() == activity) {
                mTopActivity = null;
            }
        }
    }
}
