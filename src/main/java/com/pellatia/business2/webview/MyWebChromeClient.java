package com.pellatia.business2.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the business web page: hands the page title to the title listener and file
 * chooser requests of the page to the activity (album or camera).
 */
public class MyWebChromeClient extends WebChromeClient {

    private OnSetTitleListener onSetTitleListener;
    private OpenFileChooserCallBack openFileChooserCallBack;

    public void setOnSetTitleListener(OnSetTitleListener onSetTitleListener) {
        this.onSetTitleListener = onSetTitleListener;
    }

    public void setOpenFileChooserCallBack(OpenFileChooserCallBack openFileChooserCallBack) {
        this.openFileChooserCallBack = openFileChooserCallBack;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (onSetTitleListener != null) {
            onSetTitleListener.onSetTitle(title);
        }
    }

    /**
     * Called by WebViews before Android 5 (not part of the public API).
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (openFileChooserCallBack != null) {
            openFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (openFileChooserCallBack != null) {
            openFileChooserCallBack.showFileChooserCallBack(filePathCallback, fileChooserParams);
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    public interface OnSetTitleListener {
        void onSetTitle(String title);
    }

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> callback, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams params);
    }
}
