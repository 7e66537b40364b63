package com.pellatia.tool_webview.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 布局中使用的 WebView 容器：内核 WebView 由 {@link MidWebViewDelegate} 创建并放在最底层，
 * 上面是加载进度条和加载中视图。
 */
public class MidWebView extends FrameLayout {

    /**
     * 加载方式：只显示顶部进度条
     */
    public static final int LOAD_VIEW_MODE_PROGRESS = 0;
    /**
     * 加载方式：页面加载完成前在中间显示加载中视图
     */
    public static final int LOAD_VIEW_MODE_LOADING = 1;

    private MidWebViewDelegate mDelegate;
    private int mLoadViewMode = LOAD_VIEW_MODE_PROGRESS;
    private boolean mShowProgressBar = true;
    private ProgressBar mProgressBar;
    private ProgressBar mLoadingView;

    public MidWebView(Context context) {
        super(context);
    }

    public MidWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MidWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 内核的代理，尚未创建时按系统内核创建
     */
    public MidWebViewDelegate getMidWebViewDelegate() {
        return init(MidWebViewDelegate.WEB_VIEW_TYPE_SYSTEM);
    }

    /**
     * 按 webViewType 创建内核 WebView（只创建一次）
     */
    MidWebViewDelegate init(int webViewType) {
        if (mDelegate == null) {
            mDelegate = new MidWebViewDelegate(this, webViewType);
            addView(mDelegate.getWebView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mDelegate;
    }

    void setLoadViewMode(int loadViewMode) {
        this.mLoadViewMode = loadViewMode;
    }

    void setShowProgressBar(boolean showProgressBar) {
        this.mShowProgressBar = showProgressBar;
        if (!showProgressBar && mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void loadUrl(String url) {
        getMidWebViewDelegate().loadUrl(url);
    }

    /**
     * 页面开始加载
     */
    void onPageStarted() {
        if (mShowProgressBar) {
            ProgressBar progressBar = getProgressBar();
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }
        if (mLoadViewMode == LOAD_VIEW_MODE_LOADING) {
            getLoadingView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载进度 0-100
     */
    void onProgressChanged(int newProgress) {
        if (mShowProgressBar) {
            ProgressBar progressBar = getProgressBar();
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 页面加载结束（成功或失败）
     */
    void onPageFinished() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    private ProgressBar getProgressBar() {
        if (mProgressBar == null) {
            mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            mProgressBar.setMax(100);
            int height = (int) (3 * getResources().getDisplayMetrics().density);
            addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        return mProgressBar;
    }

    private ProgressBar getLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(getContext());
            mLoadingView.setIndeterminate(true);
            addView(mLoadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return mLoadingView;
    }

    /**
     * WebView 所在的 Activity，找不到时为 null
     */
    Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
