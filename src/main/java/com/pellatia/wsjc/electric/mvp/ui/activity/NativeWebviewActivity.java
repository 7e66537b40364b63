/*
 * Shows a web page in a WebView under a toolbar. It is configured from a serialized WebConfigInfo
 * extra and, when the launch intent has a data URI, from that URI's query parameters. initData
 * picks the URL, wraps PDF and Office files in viewer URLs, adds the "ws" JavaScript bridge and
 * loads the page; initEvent then wires the chrome client, download listener and navigation client.
 * Same-host http(s) pages stay in this WebView, while other hosts, non-http schemes and .apk links
 * go to outside activities. isDownload links a failed .apk hand-off to the download listener.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.manage.ServiceWebJSInterface;
import com.pellatia.wssharesdk.core.WSSocialCore;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ViewUtil;
import com.pellatia.wswidget.NetworkLayout;

public class NativeWebviewActivity extends AbsMVPActivity {

    /**
     * Right-toolbar text that makes a tap on the right text reload the page, but only when
     * rightTitle equals it exactly.
     */
    public final static String RefreshTip = "刷新";

    @BindView(R2.id.network_layout)
    NetworkLayout networkLayout;
    @BindView(R2.id.web_progress)
    ProgressBar webProgress;
    @BindView(R2.id.web_view)
    public WebView mWebView;

    protected String webUrl;
    public String title;
    protected String pathUrl;
    protected String rightTitle;
    protected boolean isFinishToMain = false;
    protected boolean isShowTitle = true;
    protected boolean isShowTitleBottomStatusbar = true;
    protected boolean isShowClose = true;
    private boolean userPageTitle = false; //PDF等文件加载时，不采用H5的标题，用前一个页面传过来的

    /**
     * Set when handing an .apk link to another activity throws; the download listener then retries
     * that hand-off once and clears the flag.
     */
    protected boolean isDownload = false;
    private boolean userMyTitle = false;//true 外层固定标题，false h5标题
    /**
     * Holds the latest file-chooser callback; a new chooser request first answers the previous one
     * with null so it is not left pending.
     */
    private ValueCallback<Uri[]> mUploadMsgs;

    /**
     * Prefix for the bundled asset page that renders PDFs; the document URL is appended as is
     * after the '?'.
     */
    public final String LOAD_PDF = "file:///android_asset/pdfIndex.html?";
    /**
     * Prefix for the Office online viewer; the document URL is appended as the src value without
     * further encoding.
     */
    public final String LOAD_OFFICE_FILE = "https://view.officeapps.live.com/op/view.aspx?src=";

    @Autowired
    protected WebConfigInfo mWxWebConfig;

    /**
     * The window content frame; the chrome client adds full-screen video views to it and removes
     * them again.
     */
    private FrameLayout contentParentView;

    /**
     * Toolbar presence follows isShowTitle, which initData and getUrlFormLink overwrite from the
     * config and from the link.
     */
    @Override
    public boolean isToolbar() {
        return isShowTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.electric_activity_webview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        contentParentView = (FrameLayout) findViewById(android.R.id.content);
        networkLayout.init(this);
        // Toolbar back steps back through WebView history first, and finishes only when there is
        // no history or the WebView is gone.
        mToolbar.setOnBackClickListener(this, v -> {
            if (mWebView != null) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        });
        // Shown by default; initData later applies the config's isShowClose.
        mToolbar.setCloseVisibility(true);
        TextView mToolTxt = mToolbar.getmTitle();
        // The title is limited to ten ems and ellipsized at the end, so long page titles don't
        // crowd the toolbar.
        mToolTxt.setTextSize(16);
        mToolTxt.setMaxEms(10);
        mToolTxt.setEllipsize(TextUtils.TruncateAt.END);
        mToolbar.setOnCloseClickListener(this, v -> {
            finish();
        });
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    /**
     * 优化h5界面
     *
     * @param webview
     */
    public void getWebSettings(WebView webview) {
        // Called from initData after the JS bridge is added and before loadUrl, so these settings
        // apply to the very first load.
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings settings = webview.getSettings();
        //不允许 file:// 页面读取其他文件或访问其他来源
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        //优化h5界面自适应屏幕
        settings.setJavaScriptEnabled(true);
        // JavaScript must be on for the ws bridge added in initData to be reachable; DOM storage
        // and databases let pages keep local state.
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setSavePassword(false);//设置webview是否保存密码，设置false可减少盗取密码的风险
        settings.setSaveFormData(false);//设置webview是否保存表单数据，可参照seSavePassword
        // A wide viewport with overview mode lays the page out at its declared width, then zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//设置缩放
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件
        settings.setPluginState(WebSettings.PluginState.ON);//设置插件开启的状态

        // Multiple windows must be on for the chrome client's onCreateWindow to be called for
        // target=_blank links and window.open.
        settings.setSupportMultipleWindows(true);//开启webview多窗口支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//开启webview js可以打开pop的支持

        // 设置缓存模式 LOAD_NO_CACHE 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void initData() {
        // The serialized extra replaces any @Autowired value; a missing extra falls back to a
        // default WebConfigInfo, so the getters below never run on null.
        mWxWebConfig = (WebConfigInfo) getIntent().getSerializableExtra("WebConfigInfo");
        if (mWxWebConfig == null) {
            mWxWebConfig = new WebConfigInfo();
        }

        webUrl = mWxWebConfig.getWebUrl();
        title = mWxWebConfig.getTitle();
        pathUrl = mWxWebConfig.getPathUrl();
        rightTitle = mWxWebConfig.getRightTitle();
        isShowClose = mWxWebConfig.isShowClose();
        isFinishToMain = mWxWebConfig.isFinishToMain();
        isShowTitle = mWxWebConfig.isShowTitle();
        isShowTitleBottomStatusbar = mWxWebConfig.isShowTitleBottomStatusbar();

        // The close button and title come from the config; an empty title leaves whatever the
        // toolbar already shows.
        mToolbar.setCloseVisibility(isShowClose);
        if (!TextUtils.isEmpty(title)) {
            mToolbar.setTitle(title);
        }
        if (!TextUtils.isEmpty(rightTitle)) {
            mToolbar.setRightText(rightTitle);
            mToolbar.getRightTextView().setTextColor(Color.WHITE);
            // Only right text equal to RefreshTip reloads; any other right text is shown but does
            // nothing when tapped.
            mToolbar.setRightTextClick(v -> {
                if (rightTitle.equals(RefreshTip) && mWebView != null) {
                    mWebView.reload();
                }
            });
        }

        // A link URL replaces the configured one only when it is http(s) on the same host as the
        // request web base; otherwise the config's webUrl is loaded.
        String originalUrl = getUrlFormLink();
        if (!TextUtils.isEmpty(originalUrl) && isTrustedUrl(originalUrl)) {
            webUrl = originalUrl;
        }

        try {
            if (!TextUtils.isEmpty(webUrl)) {
                String input = webUrl;
                Uri uri = Uri.parse(input);
                String path = uri.getPath();
                if (path != null && !TextUtils.isEmpty(path)) {
                    // Suffix checks are case-sensitive, so a path ending in .PDF falls through to
                    // the plain-load branch.
                    if (path.endsWith(".pdf")) { //pdf
                        userPageTitle = true;
                        webUrl = LOAD_PDF + input;
                    } else if (path.endsWith(".doc") || path.endsWith(".docx")
                            || path.endsWith(".xls") || path.endsWith(".xlsx")
                            || path.endsWith(".ppt") || path.endsWith(".pptx")) { //doc
                        userPageTitle = true;
                        webUrl = LOAD_OFFICE_FILE + input;
                    } else {
                        userPageTitle = false;
                        webUrl = input;
                    }
                } else {
                    userPageTitle = false;
                    webUrl = input;
                }
                // naviHidden=1 in the loaded URL's query hides the whole toolbar; any other value,
                // or none, shows it.
                String naviHidden = uri.getQueryParameter("naviHidden");
                int visibility = "1".equals(naviHidden) ? View.GONE : View.VISIBLE;
                mToolbar.setVisibility(visibility);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // h5js交互
        final ServiceWebJSInterface swjsi = new ServiceWebJSInterface(this, mWebView);
        mWebView.addJavascriptInterface(swjsi, "ws");
        getWebSettings(mWebView);

        LogUtil.d(title + "URL：", webUrl + "");
        mWebView.loadUrl(webUrl);
    }

    @Override
    public void initEvent() {
        // Reloads only when NetWorkUtils.networkDisable returns true for the activity; otherwise
        // the tap is ignored and the tip stays.
        networkLayout.setOnReconnect(v -> {
            if (!NetWorkUtils.networkDisable(mActivity)) {
                return;
            }
            mWebView.loadUrl(webUrl);
            networkLayout.dismissTip();
        });

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // leave long clicks to the default handling
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            // The full-screen video view being shown, or null; it blocks a second show and makes a
            // hide with nothing shown a no-op.
            private View mCustomView;
            private CustomViewCallback mCustomViewCallback;

            // 支持多窗口 点击target="_blank"的情况
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                LogUtil.w("onCreateWindow:  " + view.getUrl());
                // This extra WebView is never added to a layout; it only catches the popup's first
                // navigation and redirects it, sending same-host pages into mWebView and others to
                // an outside activity.
                WebView newview = new WebView(view.getContext());
                newview.setWebViewClient(new WebViewClient() {
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 其他站点交给浏览器，不在带 js 接口的本页中打开
                        if (isTrustedUrl(url)) {
                            mWebView.loadUrl(url);
                        } else {
                            startActivityForWebWithUrl(url);
                        }
                        return true;
                    }
                });
                // Passing the new view back through the transport message is what routes the
                // popup's load to the client above; returning true reports the window as created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newview);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and otherwise shows the current value; the null checks
                // cover callbacks arriving after the views are unbound.
                if (newProgress == 100) {
                    if (webProgress != null) {
                        webProgress.setVisibility(View.GONE);
                    }
                } else {
                    if (webProgress != null) {
                        webProgress.setVisibility(View.VISIBLE);
                        webProgress.setProgress(newProgress);
                    }
                }
            }

            public void onReceivedTitle(WebView view, String title) {
                // Uses the WebView's own title, not the callback argument.
                String myTitle = view.getTitle();

                // Falls back to the passed-in title when the page has none or a document viewer is
                // showing; a title that starts with http clears the toolbar title instead.
                if (TextUtils.isEmpty(myTitle) || userPageTitle) {
                    mToolbar.setTitle(NativeWebviewActivity.this.title);
                } else {
                    if (myTitle.startsWith("https") || myTitle.startsWith("http")) {
                        mToolbar.setTitle("");
                    } else {
                        mToolbar.setTitle(myTitle);
                    }
                }

                // When userMyTitle is true, this overrides whatever the branches above chose.
                if (userMyTitle) mToolbar.setTitle(NativeWebviewActivity.this.title);//标题固定
                LogUtil.i("webtitle", "===myTitle====" + myTitle + "====onPageFinished====" + NativeWebviewActivity.this.title);
            }

            //the function is overriding by Lollipop or higher version android。
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                }
                mUploadMsgs = filePathCallback;
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {   //全屏播放视频的时候会调用这里，需要处理横屏逻辑
                LogUtil.d("onShowCustomView");
                super.onShowCustomView(view, callback);
                // Only one custom view may show at a time, so a second request is dismissed at
                // once.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // 设置横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Enters landscape, hides the page and toolbar, and overlays the video on the
                // content frame; onHideCustomView reverses each of these steps.
                mWebView.setVisibility(View.GONE);
                mToolbar.setVisibility(View.GONE);
                mCustomView = view;
                contentParentView.addView(mCustomView);
                mCustomViewCallback = callback;
                ViewUtil.setStatusBar(mActivity, true);
                setFullScreen();
            }

            @Override
            public void onHideCustomView() {
                LogUtil.d("onHideCustomView");
                // Restores portrait, the WebView and the toolbar, detaches the video view, tells
                // WebView it is hidden, then resets the status bar and window flags.
                if (mCustomView == null) return;
                // 设置竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mWebView.setVisibility(View.VISIBLE);
                mToolbar.setVisibility(View.VISIBLE);
                mCustomView.setVisibility(View.GONE);
                contentParentView.removeView(mCustomView);
                mCustomViewCallback.onCustomViewHidden();
                mCustomView = null;
                ViewUtil.setStatusBar(mActivity, false, R.color.wsres_color_3C4159, 1);
                quitFullScreen();
                super.onHideCustomView();
            }

            private void setFullScreen() {
                // 设置全屏
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            private void quitFullScreen() {
                // 声明当前屏幕状态的参数并获取
                final WindowManager.LayoutParams attrs = getWindow().getAttributes();
                // Clears only the full-screen bit and leaves the other window flags as they are.
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        });

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Runs only after shouldOverrideUrlLoading failed to hand an .apk link off; it
                // retries once with the download URL, then clears the flag whether or not that
                // works.
                if (isDownload) {
                    try {
                        startActivityForWebWithUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isDownload = false;
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            //拦截URL地址
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                LogUtil.w("shouldOverrideUrlLoading:  " + url);
                try {
                    // Order matters: .apk links are tested first, then non-http schemes, then
                    // foreign hosts, so only same-host http(s) pages reach the default handling at
                    // the end.
                    if (url.endsWith(".apk")) {
                        try {
                            startActivityForWebWithUrl(url);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            isDownload = true;
                        }
                        // If the hand-off threw, returning false lets the WebView load the URL
                        // itself, which leads to onDownloadStart with isDownload set.
                        return false;
                    } else if (url.contains(".apk?")) {
                        try {
                            startActivityForWebWithUrl(url);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            isDownload = true;
                        }
                        return false;
                    } else if (!url.startsWith("http")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                        return true;
                    } else if (!isTrustedUrl(url)) {
                        // 其他站点交给浏览器，不在带 js 接口的本页中打开
                        try {
                            startActivityForWebWithUrl(url);
                        } catch (Exception e) {
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same-host http(s) URLs fall through to here, as does any URL after an exception,
                // and get WebView's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Opens a URL in an outside browsable activity as a new task; startActivity throws when
     * nothing can handle it, which callers catch.
     */
    protected void startActivityForWebWithUrl(String downloadUrl) {
        Uri uri = Uri.parse(downloadUrl);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        webIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PackageManager packageManager = mActivity.getPackageManager();
        // The default handler is resolved only to see whether one exists; if so, this app's own
        // preferred-activity settings are cleared before launch.
        ResolveInfo resolveInfo = packageManager.resolveActivity(webIntent, PackageManager.MATCH_DEFAULT_ONLY);
        String packageName = resolveInfo != null ? resolveInfo.activityInfo.packageName : null;
        if (!TextUtils.isEmpty(packageName)) {
            packageManager.clearPackagePreferredActivities(mActivity.getPackageName());
        }
        startActivity(webIntent);
    }

    /**
     * Takes the current history entry's title and cuts any title over 10 characters to its first
     * 10 plus '...'; it does nothing when userMyTitle is set.
     */
    private void getWebTitle() {
        if (mWebView == null) return;
        WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
        WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
        if (currentItem != null) {
            if (userMyTitle) return;

            LogUtil.d("标题：" + currentItem.getTitle());
            if (!TextUtils.isEmpty(currentItem.getTitle())) {
                if (currentItem.getTitle().length() > 10) {
                    mToolbar.setTitle(currentItem.getTitle().substring(0, 10) + "...");
                } else {
                    mToolbar.setTitle(currentItem.getTitle());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        LogUtil.i("onDestroy()");
        // Stops loading, detaches the client and clears every cookie in the app's WebView cookie
        // store before destroy; any failure is swallowed, so super.onDestroy in finally always
        // runs.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                CookieManager.getInstance().removeAllCookie();
                mWebView.destroy();
                // Nulling the field lets the toolbar back handler and the other null checks see
                // that the WebView is gone.
                mWebView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes back in page history while it can; otherwise the default back
            // handling runs.
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();

                // After stepping back, a current history index of 0 clears the toolbar's left text
                // and its click.
                if (isHomeWebView(mWebView)) {
                    mToolbar.setLeftTextClick("", null);
                }
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private boolean isTrustedUrl(String url) {
        String base = ElectricHttpManager.getRequestWebUrl();
        if (TextUtils.isEmpty(base)) {
            return false;
        }
        Uri trusted = Uri.parse(base);
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && trusted.getHost() != null
                && trusted.getHost().equalsIgnoreCase(target.getHost());
    }

    /**
     * Reads the launch intent's data URI and returns its url query parameter, or else the whole
     * URI string; isPrefix=1 prepends the request web base. As a side effect it sets isShowTitle
     * from naviHidden.
     */
    protected String getUrlFormLink() {
        Uri originalUri = getIntent().getData();
        if (originalUri == null) {
            return null;
        }

        String originalUrl = originalUri.getQueryParameter("url");
        if (!TextUtils.isEmpty(originalUrl)) {
            // getQueryParameter has already decoded once, so this is a second decode: e.g. a
            // parameter sent as %2520 becomes a space.
            originalUrl = Uri.decode(originalUrl);
        }
        if (TextUtils.isEmpty(originalUrl)) {
            originalUrl = originalUri.toString();
        }

        isShowTitle = !TextUtils.equals(originalUri.getQueryParameter("naviHidden"), "1");

        if (TextUtils.isEmpty(originalUrl)) {
            return null;
        }

        String isPrefix = originalUri.getQueryParameter("isPrefix");
        if (TextUtils.equals(isPrefix, "1")) {
            String prefix = ElectricHttpManager.getRequestWebUrl();
            return prefix + originalUrl;
        } else {
            return originalUrl;
        }
    }

    /**
     * h5判断是否是首页
     *
     * @param webview
     * @return
     */
    public boolean isHomeWebView(WebView webview) {
        WebBackForwardList list = webview.copyBackForwardList();
        LogUtil.e("----", list.getCurrentIndex() + "  ");
        // Index 0 means the current page is the first entry in the history list.
        return list.getCurrentIndex() == 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Passes the new intent to the social SDK before normal handling; the page is not
        // reloaded.
        WSSocialCore.onNewIntent(intent);
        super.onNewIntent(intent);
    }
}
