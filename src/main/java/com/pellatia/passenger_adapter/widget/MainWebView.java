package com.pellatia.passenger_adapter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 站内 H5 页面用的 WebView：开启 JS、DOM 存储，页面按宽度自适应
 */
public class MainWebView extends WebView {

    public MainWebView(Context context) {
        super(context);
        init();
    }

    public MainWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
