package com.pellatia.business2.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view of the business web page, set up for the app's H5 pages (JavaScript, DOM storage,
 * mixed content, zoom off) with the given clients.
 */
public class MyWebView extends WebView {

    private final MyWebChromeClient mChromeClient;

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context, MyWebViewClient webViewClient, MyWebChromeClient chromeClient) {
        super(context);
        this.mChromeClient = chromeClient;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);
    }

    /**
     * File chooser requests of the page go to this callback.
     */
    public void setOpenFileChooserCallBack(MyWebChromeClient.OpenFileChooserCallBack callBack) {
        if (mChromeClient != null) {
            mChromeClient.setOpenFileChooserCallBack(callBack);
        }
    }
}
