package com.pellatia.tool_webview.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellatia.tool_webview.core.interf.MidPermissionRequest;
import com.pellatia.tool_webview.defaulted.DefaultWebViewClient;

import java.util.Map;

/**
 * 内核 WebView 的代理：创建并设置 WebView，把内核的回调转给 {@link DefaultWebViewClient} 与
 * {@link MidWebChromeClient}。
 */
public class MidWebViewDelegate {

    /**
     * 系统内核
     */
    public static final int WEB_VIEW_TYPE_SYSTEM = 0;
    /**
     * 第三方内核（同意隐私协议后使用）。本构建不带该内核，由系统内核代替
     */
    public static final int WEB_VIEW_TYPE_THIRD = 1;

    /**
     * 网页选择文件时打开系统选择器的请求码
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 0x2F01;

    private final MidWebView mMidWebView;
    private final WebView mWebView;
    private final int mWebViewType;
    private DefaultWebViewClient mWebViewClient;
    private MidWebChromeClient mChromeClient;
    private ValueCallback<Uri[]> mFilePathCallback;

    @SuppressLint("SetJavaScriptEnabled")
    MidWebViewDelegate(MidWebView midWebView, int webViewType) {
        this.mMidWebView = midWebView;
        this.mWebViewType = webViewType;
        this.mWebView = new WebView(midWebView.getContext());
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.setWebViewClient(new InnerWebViewClient());
        mWebView.setWebChromeClient(new InnerWebChromeClient());
    }

    public WebView getWebView() {
        return mWebView;
    }

    public int getWebViewType() {
        return mWebViewType;
    }

    void setWebViewClient(DefaultWebViewClient webViewClient) {
        this.mWebViewClient = webViewClient;
    }

    void setWebChromeClient(MidWebChromeClient chromeClient) {
        this.mChromeClient = chromeClient;
    }

    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    public void loadUrl(String url, Map<String, String> extraHeaders) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url, extraHeaders);
        }
    }

    public void reload() {
        mWebView.reload();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public WebSettings getSettings() {
        return mWebView.getSettings();
    }

    public void clearCache(boolean includeDiskFiles) {
        mWebView.clearCache(includeDiskFiles);
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        mWebView.setOnLongClickListener(listener);
    }

    /**
     * 文件选择器的结果
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || mFilePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null && clipData.getItemCount() > 0) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                results = new Uri[]{data.getData()};
            }
        }
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }

    void destroy() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        mWebView.stopLoading();
        ViewGroup parent = (ViewGroup) mWebView.getParent();
        if (parent != null) {
            parent.removeView(mWebView);
        }
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    private class InnerWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return overrideUrl(request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return overrideUrl(url);
        }

        private boolean overrideUrl(String url) {
            if (mWebViewClient != null) {
                return mWebViewClient.shouldOverrideUrlLoading(MidWebViewDelegate.this, url);
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mMidWebView.onPageStarted();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mMidWebView.onPageFinished();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                mMidWebView.onPageFinished();
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            if (mChromeClient != null) {
                mChromeClient.onReceivedCanBack(MidWebViewDelegate.this, view.canGoBack());
            }
        }
    }

    private class InnerWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mMidWebView.onProgressChanged(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mChromeClient != null) {
                mChromeClient.onReceivedTitle(MidWebViewDelegate.this, title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            if (mChromeClient != null) {
                mChromeClient.onReceivedIcon(MidWebViewDelegate.this, icon);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (mChromeClient != null) {
                mChromeClient.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
            } else {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (mChromeClient == null) {
                super.onPermissionRequest(request);
                return;
            }
            mChromeClient.onPermissionRequest(new MidPermissionRequest() {
                @Override
                public String[] getResources() {
                    return request.getResources();
                }

                @Override
                public void grant(String[] resources) {
                    request.grant(resources);
                }

                @Override
                public void deny() {
                    request.deny();
                }
            });
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Activity activity = mMidWebView.getActivity();
            if (activity == null) {
                return false;
            }
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;
            String type = "*/*";
            String[] acceptTypes = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
            if (acceptTypes != null && acceptTypes.length > 0 && !TextUtils.isEmpty(acceptTypes[0])) {
                type = acceptTypes[0];
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(type);
            if (fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            try {
                activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                mFilePathCallback = null;
                return false;
            }
            return true;
        }
    }
}
