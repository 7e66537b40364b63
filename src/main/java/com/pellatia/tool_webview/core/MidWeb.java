package com.pellatia.tool_webview.core;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.pellatia.tool_webview.defaulted.DefaultWebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WebView 的入口：MidWeb.with(midWebView).setXxx(...).createBuilder().setOnChromeReceivedListener(...).ready()
 */
public class MidWeb {

    private final MidWebView mMidWebView;
    private final Builder mBuilder;
    private MidWebViewDelegate mDelegate;
    private MidWebChromeClient.OnChromeReceivedListener mOnChromeReceivedListener;

    private MidWeb(Builder builder) {
        this.mBuilder = builder;
        this.mMidWebView = builder.mMidWebView;
    }

    public static Builder with(MidWebView midWebView) {
        return new Builder(midWebView);
    }

    public MidWeb setOnChromeReceivedListener(MidWebChromeClient.OnChromeReceivedListener listener) {
        this.mOnChromeReceivedListener = listener;
        return this;
    }

    /**
     * 创建内核 WebView，装上设置的 client、js 接口和监听
     */
    public MidWeb ready() {
        mMidWebView.setLoadViewMode(mBuilder.mLoadViewMode);
        mMidWebView.setShowProgressBar(mBuilder.mShowProgressBar);
        mDelegate = mMidWebView.init(mBuilder.mWebViewType);

        DefaultWebViewClient webViewClient = mBuilder.mWebViewClient != null ? mBuilder.mWebViewClient : new DefaultWebViewClient();
        MidWebChromeClient chromeClient = mBuilder.mWebChromeClient != null ? mBuilder.mWebChromeClient : new MidWebChromeClient();
        chromeClient.onAttached(mMidWebView.getActivity());
        if (mOnChromeReceivedListener != null) {
            chromeClient.setOnChromeReceivedListener(mOnChromeReceivedListener);
        }
        mDelegate.setWebViewClient(webViewClient);
        mDelegate.setWebChromeClient(chromeClient);

        for (Map.Entry<String, Object> entry : mBuilder.mJavascriptInterfaces.entrySet()) {
            mDelegate.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        if (mBuilder.mOnLongClickListener != null) {
            mDelegate.setOnLongClickListener(mBuilder.mOnLongClickListener);
        }
        return this;
    }

    private MidWebViewDelegate getDelegate() {
        if (mDelegate == null) {
            ready();
        }
        return mDelegate;
    }

    public WebSettings getWebSettings() {
        return getDelegate().getSettings();
    }

    public void clearCache(boolean includeDiskFiles) {
        getDelegate().clearCache(includeDiskFiles);
    }

    public void loadUrl(String url) {
        getDelegate().loadUrl(url);
    }

    public void addJavascriptInterface(Object object, String name) {
        getDelegate().addJavascriptInterface(object, name);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mDelegate != null) {
            mDelegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean canGoBack() {
        return mDelegate != null && mDelegate.canGoBack();
    }

    public void goBack() {
        if (mDelegate != null) {
            mDelegate.goBack();
        }
    }

    public void destroy() {
        if (mDelegate != null) {
            mDelegate.destroy();
        }
    }

    /**
     * WebView 的配置
     */
    public static class Builder {

        private final MidWebView mMidWebView;
        private int mWebViewType = MidWebViewDelegate.WEB_VIEW_TYPE_SYSTEM;
        private int mLoadViewMode = MidWebView.LOAD_VIEW_MODE_PROGRESS;
        private boolean mShowProgressBar = true;
        private DefaultWebViewClient mWebViewClient;
        private MidWebChromeClient mWebChromeClient;
        private final Map<String, Object> mJavascriptInterfaces = new LinkedHashMap<>();
        private View.OnLongClickListener mOnLongClickListener;

        Builder(MidWebView midWebView) {
            this.mMidWebView = midWebView;
        }

        /**
         * @param webViewType {@link MidWebViewDelegate#WEB_VIEW_TYPE_SYSTEM} 或 {@link MidWebViewDelegate#WEB_VIEW_TYPE_THIRD}
         */
        public Builder setWebViewType(int webViewType) {
            this.mWebViewType = webViewType;
            return this;
        }

        /**
         * @param loadViewMode {@link MidWebView#LOAD_VIEW_MODE_PROGRESS} 或 {@link MidWebView#LOAD_VIEW_MODE_LOADING}
         */
        public Builder setLoadViewMode(int loadViewMode) {
            this.mLoadViewMode = loadViewMode;
            return this;
        }

        public Builder setShowProgressBar(boolean showProgressBar) {
            this.mShowProgressBar = showProgressBar;
            return this;
        }

        public Builder setWebViewClient(DefaultWebViewClient webViewClient) {
            this.mWebViewClient = webViewClient;
            return this;
        }

        public Builder setWebChromeClient(MidWebChromeClient webChromeClient) {
            this.mWebChromeClient = webChromeClient;
            return this;
        }

        public Builder addJavascriptInterface(Object object, String name) {
            mJavascriptInterfaces.put(name, object);
            return this;
        }

        public Builder setOnLongClickListener(View.OnLongClickListener listener) {
            this.mOnLongClickListener = listener;
            return this;
        }

        public MidWeb createBuilder() {
            return new MidWeb(this);
        }
    }
}
