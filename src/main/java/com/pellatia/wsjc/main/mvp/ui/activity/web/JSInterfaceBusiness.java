/*
 * Downloads an image from a URL into the public Downloads folder, reports the saved path or null
 * to a listener, then registers the file with the media scanner and shows a toast. One shared
 * instance is created lazily through getInstance. All result handling runs inside the download
 * callback, so getImage returns before the file exists.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.pellatia.common_http.manager.WsDownloadManager;
import com.pellatia.wsjc.main.interfaces.DownloadCompleteListenser;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;

public class JSInterfaceBusiness {

    private static JSInterfaceBusiness jsInterfaceModule;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two racing threads from each creating one.
     */
    public static JSInterfaceBusiness getInstance() {
        if (jsInterfaceModule == null) {
            synchronized (JSInterfaceBusiness.class) {
                if (jsInterfaceModule == null) {
                    jsInterfaceModule = new JSInterfaceBusiness();

                }
            }
        }
        return jsInterfaceModule;
    }

    public void getImage(Context context,String imgUrl, final DownloadCompleteListenser downloadCompleteListenser) {
        // The name is the current time in milliseconds plus _qcode.png, so two saves get different
        // names unless they start in the same millisecond.
        final File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis()+"_qcode.png");
        LogUtil.d("TAG","下载文件: " + outputFile.getName());
        WsDownloadManager.getInstance().downLoadFile(imgUrl, outputFile.getParent(),outputFile.getName(),new WsDownloadManager.DownloadCallback() {
            @Override
            public void onProgress(long bytesRead, long contentLength, long speed) {

            }
            @Override
            public void onFailure() {
                // Failure is reported as a null path; when the listener itself is null, nobody is
                // told.
                if (downloadCompleteListenser != null) {
                    downloadCompleteListenser.DownloadComplete(null);
                }
            }
            @Override
            public void onSuccess() {
                Log.d("TAG","下载完成: " + outputFile.getPath());
                if (downloadCompleteListenser != null) {
                    // The listener hears of success before the media scan starts, so the file may
                    // not yet show in the gallery at that moment.
                    downloadCompleteListenser.DownloadComplete(outputFile.getPath());
                }
                MediaScannerConnection.scanFile(context, new String[]{outputFile.getAbsolutePath()},
                        null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                // Once the scan finishes, a scan broadcast is also sent with the
                                // URI the scanner returned.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(uri);
                                context.sendBroadcast(intent);
                            }
                        });
                // From API 26 the toast mentions only the album; below that it includes the full
                // file path.
                if (Build.VERSION.SDK_INT >= 26) {
                    ToastUtils.showToast("分享海报已自动保存到相册");
                }else {
                    ToastUtils.showToast("分享海报已自动保存到" + outputFile.getPath());
                }
            }
        });
    }
}
