package com.pellatia.business2.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.utils.LoadExceptionUtils;

/**
 * View client of the business web page: http(s), file:, about: and data: pages load in the view,
 * other schemes (tel:, weixin:, alipays: ...) go to the app that handles them. While a page
 * loads the activity's loading view shows; a failed main page shows the error view.
 */
public class MyWebViewClient extends WebViewClient {

    private final Activity mActivity;
    private final LoadingHelper mLoadingHelper;
    private boolean mError;

    public MyWebViewClient(Activity activity, LoadingHelper loadingHelper) {
        this.mActivity = activity;
        this.mLoadingHelper = loadingHelper;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return overrideUrl(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideUrl(Uri.parse(url));
    }

    private boolean overrideUrl(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme) || "data".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    /** Told the address of each page that starts loading. */
    public interface UrlListener {
        void onUrl(String url);
    }

    private UrlListener mUrlListener;

    public void setUrlListener(UrlListener urlListener) {
        mUrlListener = urlListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mError = false;
        if (mUrlListener != null) {
            mUrlListener.onUrl(url);
        }
        if (mLoadingHelper != null) {
            LoadViewHelper.getInstance().getLoadingBuilder().show(mLoadingHelper);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mLoadingHelper != null && !mError) {
            LoadViewHelper.getInstance().showContentView(mLoadingHelper);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            showError(String.valueOf(error.getDescription()));
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        showError(description);
    }

    private void showError(String description) {
        mError = true;
        if (mLoadingHelper != null) {
            LoadExceptionUtils.showErrorView(mLoadingHelper, LoadExceptionUtils.CODE_UN_NETWORK_ERROR, description);
        }
    }
}
