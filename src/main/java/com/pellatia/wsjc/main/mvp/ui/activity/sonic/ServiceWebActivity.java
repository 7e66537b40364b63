/*
 * Standalone web activity for service pages. It reads a WebConfigInfo from the intent and loads
 * the configured URL, titling the toolbar from the page as it loads. Link clicks stay in this
 * WebView only when their host matches the host of the starting URL; other hosts go to an external
 * viewer via ACTION_VIEW. One ServiceWebJSInterface object is exposed to page script under six
 * names. Back presses step through web history and refresh the title before closing the activity.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.sonic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.mvp.ui.activity.web.jsinterface.ServiceWebJSInterface;
import com.pellatia.wsutils.LogUtil;

/**
 * 加载服务类H5页面的web页
 */
public class ServiceWebActivity extends BaseActivity {

    @BindView(R2.id.web_view)
    public WebView mWebView;
    private String lastUrl;
    /**
     * Starting URL; its host is also the reference for deciding which links stay inside this
     * WebView.
     */
    protected String webUrl;
    /**
     * Fallback toolbar title, used when the web history has no current item.
     */
    String title;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_activity_base_webview;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing WebConfigInfo extra is replaced by a fresh instance, so webUrl and title then
        // come from its defaults.
        WebConfigInfo bundleExtra = (WebConfigInfo) getIntent().getExtras().getSerializable("WebConfigInfo");
        if (bundleExtra == null) {
            bundleExtra = new WebConfigInfo();
        }
        webUrl = bundleExtra.getWebUrl();
        title = bundleExtra.getTitle();

        // Placeholder title until the page reports its own title through onReceivedTitle.
        mToolbar.setTitle("加载中...");
        TextView titleview = mToolbar.getmTitle();
        titleview.setTextSize(16);
        // Title text is set to 16 and its width capped at ten ems.
        titleview.setMaxEms(10);

        mToolbar.setOnBackClickListener(this, v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            onBackPressed();
        });

        // The refresh button is added only when the config asks for it; it reloads the current
        // page, not necessarily webUrl.
        if (bundleExtra.isShowRefresh()) {
            mToolbar.setRightTextClick("刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    mWebView.reload();
                }
            });
        }

        initWebSetting(mWebView);
        //set webView
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 只在打开的页面所在站点内跳转，其他站点交给浏览器，不在带 js 接口的本页中打开
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
                    webView.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // Returning true means the WebView does not load the URL itself, which is why
                // same-host links are loaded explicitly with loadUrl.
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title argument is ignored; the title is read from the history's current item
                // instead, the same path used after goBack.
                getWebTitle();
            }


        });

        //js
        final ServiceWebJSInterface swjsi = new ServiceWebJSInterface(this,mWebView);


        // The same object is registered under six names so page script can reach it through any of
        // them. Injected objects appear only after the next page load, so registering before
        // loadUrl makes them available on the first page.
        mWebView.addJavascriptInterface(swjsi, "ws");
        mWebView.addJavascriptInterface(swjsi, "APPCall");
        mWebView.addJavascriptInterface(swjsi, "Share");
        mWebView.addJavascriptInterface(swjsi, "Message");
        mWebView.addJavascriptInterface(swjsi, "Android");
        mWebView.addJavascriptInterface(swjsi, "RedPacket");

        LogUtil.d(title + "url：", "" + webUrl);
        mWebView.loadUrl(webUrl);

    }

    private void initWebSetting(WebView webSetting){
        webSetting.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.getSettings().setJavaScriptEnabled(true);// 设置js可用
        webSetting.getSettings().setSupportZoom(true);
        webSetting.getSettings().setBuiltInZoomControls(true);
        webSetting.getSettings().setUseWideViewPort(true);// 自适应分辨率
        webSetting.getSettings().setLoadWithOverviewMode(true);// 自适应屏幕
        webSetting.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.getSettings().setDomStorageEnabled(true);
    }

    /**
     * 获取web标题
     */
    private void getWebTitle() {
        // Any exception is printed and the toolbar title is left as it was.
        try {
            WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
            // With no list the title is unchanged; with no current item it falls back to the
            // configured title.
            if (webBackForwardList != null) {
                WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
                if (currentItem != null) {
                    mToolbar.setTitle(currentItem.getTitle());
                } else {
                    mToolbar.setTitle(title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onBackPressed() {
        // Checks the web history first; the activity closes only when no earlier page remains.
        if (mWebView != null && mWebView.canGoBack()) {
            onWebViewGoBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The title is refreshed straight after goBack, and onReceivedTitle refreshes it again once
     * the earlier page reports its title.
     */
    private void onWebViewGoBack() {
        mWebView.goBack();
        getWebTitle();
    }
}
