/*
 * Hosts a configurable web page whose settings come either from a deep-link Uri or from a
 * WebConfigInfo extra. initData resolves the config and login state, then initView builds the
 * title bar and web view and loads the page. Link launches first post an authorization check and
 * either load the URL or hand the config to the agreement screen and close. Chrome callbacks keep
 * the top bar title and close button in step with the page, and back presses walk web history
 * before leaving.
 */
package com.pellatia.wsjc.wsf.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.middleware.appcommon.loadbalance.manager.AppLoadBalanceManager;
import com.pellatia.middleware.appcommon.manager.AppBasicManager;
import com.pellatia.middleware.wsf.WsfJsInterface;
import com.pellatia.middleware.wsf.WsfManager;
import com.pellatia.tool_webview.core.MidWeb;
import com.pellatia.tool_webview.core.MidWebChromeClient;
import com.pellatia.tool_webview.core.MidWebView;
import com.pellatia.tool_webview.core.MidWebViewDelegate;
import com.pellatia.tool_webview.defaulted.DefaultWebChromeClient;
import com.pellatia.tool_webview.defaulted.DefaultWebViewClient;
import com.pellatia.wsjc.wsf.R;
import com.pellatia.wsjc.wsf.bean.request.WsfStoreAgreeReq;
import com.pellatia.wsjc.wsf.bean.response.CheckAuthResp;
import com.pellatia.wsjc.wsf.http.WsfHttpManager;
import com.pellatia.wsjc.wsf.http.WsfHttpResponse;
import com.pellatia.wsjc.wsf.ui.WsfBaseActivity;
import com.pellatia.wsjc.wsf.ui.WsfStoreAgreementActivity;
import com.pellatia.wsjc.wsf.utils.ApiUtils;
import com.pellatia.wsjc.wsf.utils.LinkConstant;
import com.pellatia.wsjc.wsf.utils.WsfUtils;

import java.util.Map;

/**
 * 通用webView页面
 */
public class WsfWebViewActivity extends WsfBaseActivity implements MidWebChromeClient.OnChromeReceivedListener {

    public static final String KEY_WEB_CONFIG_INFO ="KEY_WEB_CONFIG_INFO";
    /**
     * Passed to the MidWeb builder in initWebView; protected, so a subclass can set another value
     * before the view is built.
     */
    protected int loadViewMode = 1;
    private WebConfigInfo webConfigInfo;
    /**
     * True only for deep-link launches, which must pass the authorization check before the page
     * loads.
     */
    private boolean isNeedCheckAuth;

    private MidWeb midWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.wsf_activity_webview;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent!=null) {
            Uri uri = intent.getData();
            if (uri!=null) {
                webConfigInfo = getWebConfigInfoFromLink(uri);
                isNeedCheckAuth = true;
            } else {
                webConfigInfo = (WebConfigInfo) intent.getSerializableExtra(KEY_WEB_CONFIG_INFO);
                isNeedCheckAuth = false;
            }

            // Null when the extra is missing or the link yields no URL even after the fallback.
            if (webConfigInfo == null) {
                Toast.makeText(this, "数据有误，请联系开发人员解决", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if(!WsfUtils.isLogin(this,webConfigInfo.isNeedLogin())){
                finish();
            }
        }
    }

    @Override
    protected void initView() {
        // webConfigInfo is only set by initData, so a failed initData leaves nothing to build.
        if (webConfigInfo == null) {
            return;
        }
        initTitle();
        initWebView();
        loadUrl();
    }

    /**
     * For a link with isNeedLogin=1&webViewType=2&url=<encoded page>, this yields a config needing
     * login, type 2 and the decoded page URL; a missing url falls back to the load-balanced web
     * address, and null is returned if that is empty too.
     */
    private WebConfigInfo getWebConfigInfoFromLink(Uri uri) {
        //是否需要登录
        boolean isNeedLogin = TextUtils.equals(uri.getQueryParameter(LinkConstant.KEY_IS_NEED_LOGIN),"1")?true:false;
        //加载webView种类
        String webViewType = uri.getQueryParameter(LinkConstant.KEY_WEBVIEW_TYPE);
        //链接地址,默认为配置中的web地址
        String webUrl = Uri.decode(uri.getQueryParameter(LinkConstant.KEY_WEBURL));

        if (TextUtils.isEmpty(webUrl)){
            webUrl = AppLoadBalanceManager.getInstance().getWsfLoadManager().getRequestWebUrl();
        }

        if (TextUtils.isEmpty(webUrl)) {
            return null;
        }

        WebConfigInfo configInfo = new WebConfigInfo();
        configInfo.setNeedLogin(isNeedLogin);
        configInfo.setWebViewType(webViewType);
        configInfo.setWebUrl(webUrl);

        //是否需要隐藏标题 参数优先判断，再从url截取判断，如果都为空，则默认不显示标题
        String isHiddenTitle = uri.getQueryParameter(LinkConstant.KEY_IS_HIDDEN_TITLE);
        // The link's own parameter wins; otherwise the target URL's query is checked, and with
        // neither present the title bar is hidden.
        if (isHiddenTitle != null) {
            // Any value other than "1", for example "0", shows the title.
            configInfo.setShowTitle(!TextUtils.equals(isHiddenTitle,"1"));
        } else {
            String isHiddenTitleByUrl = Uri.parse(webUrl).getQueryParameter(LinkConstant.KEY_IS_HIDDEN_TITLE);
            if (isHiddenTitleByUrl != null) {
                configInfo.setShowTitle(!TextUtils.equals(isHiddenTitleByUrl,"1"));
            } else {
                configInfo.setShowTitle(false);
            }
        }

        return configInfo;
    }

    private void initTitle() {
        getTopBar().setVisibility(webConfigInfo.isShowTitle()? View.VISIBLE: View.GONE);
        // Link-built configs set no title, so this starts null until onReceivedTitle supplies the
        // page title.
        getTopBar().setTitle(webConfigInfo.getTitle());
    }

    private void initWebView() {
        MidWebView midWebView = findViewById(R.id.m_webview);
        midWeb = MidWeb.with(midWebView)
                .setWebViewType(webConfigInfo.getWebViewType())
                .setLoadViewMode(loadViewMode)
                .setShowProgressBar(false)
                .setWebViewClient(new DefaultWebViewClient())
                .setWebChromeClient(new DefaultWebChromeClient())
                .createBuilder()
                .setOnChromeReceivedListener(this)
                .ready();

        //添加js支持
        ArrayMap<String, WsfJsInterface> jsInterfaceMap = WsfManager.getInstance().getJsInterfaceMap();
        // Each registered interface receives this activity and the web view, then is exposed to
        // page scripts under its map key.
        if (jsInterfaceMap!=null && jsInterfaceMap.size()>0) {
            for (Map.Entry<String, WsfJsInterface> entry : jsInterfaceMap.entrySet()) {
                entry.getValue().setActivityFromWsf(this);
                entry.getValue().setWebviewFromWsf(midWebView);
                midWeb.addJavascriptInterface(entry.getValue(),entry.getKey());
            }
        }

        //清除缓存
        if (webConfigInfo.isClearCache()) {
            midWeb.getWebSettings().setCacheMode(-1);
            midWeb.clearCache(true);
        }
    }

    private void loadUrl() {
        // Link launches defer loading to checkAuth, which loads the URL only after a successful
        // authorized response.
        if (isNeedCheckAuth) {
            checkAuth();
        } else {
            if (TextUtils.isEmpty(webConfigInfo.getWebUrl())) {
                finish();
            } else {
                midWeb.loadUrl(webConfigInfo.getWebUrl());
            }
        }
    }

    private void checkAuth() {
        WsfStoreAgreeReq req = new WsfStoreAgreeReq();
        req.setVersion(AppBasicManager.getInstance().getDeviceInfoBean().getVersion());
        req.setUid(AppBasicManager.getInstance().getUserInfoBean().getUserId());
        // The business line and channel type sent here are fixed values, while the version,
        // channel, user id and phone come from the shared app managers.
        req.setBizLine("SMART_LIFE");
        req.setChannel(AppBasicManager.getInstance().getDeviceInfoBean().getChannel());

        WsfStoreAgreeReq.DataData data = new WsfStoreAgreeReq.DataData();
        data.setChannelUserId(AppBasicManager.getInstance().getUserInfoBean().getUserId());
        data.setChannelType("2");
        data.setPhone(AppBasicManager.getInstance().getUserInfoBean().getPhone());

        req.setData(data);

        String url = AppLoadBalanceManager.getInstance().getWsfLoadManager().getRequestUrl() + ApiUtils.WSF_CHECK_AUTH;
        WsfHttpManager.getInstance().post(this, url, req, new HttpOnNextListener<WsfHttpResponse>() {
            @Override
            public void onNext(WsfHttpResponse httpResult) {
                // The data payload is turned back into a string and parsed again into
                // CheckAuthResp.
                CheckAuthResp response = new Gson().fromJson(httpResult.getData().toString(), CheckAuthResp.class);
                // A null response is treated as code 0, so it also counts as not authorized.
                if ((response!=null ? response.getCode() :0) == 0) {
                    //未授权， 需要展示授权页面
                    Intent intent = new Intent(WsfWebViewActivity.this, WsfStoreAgreementActivity.class);
                    // The same config is handed to the agreement screen, and finishing this one
                    // with no transition animation makes the switch look like a single page.
                    intent.putExtra(KEY_WEB_CONFIG_INFO,webConfigInfo);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(0,0);
                } else {
                    //已授权
                    midWeb.loadUrl(webConfigInfo.getWebUrl());
                }
            }
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Toast.makeText(WsfWebViewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                // Any request failure closes the page after showing the server's error message.
                finish();
            }
        }, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        midWeb.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web page's own history and only closes the activity when
        // there is none left.
        if (midWeb != null && midWeb.canGoBack()) {
            midWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // midWeb stays null when initView returned early, so the release is guarded.
        if(midWeb!=null){
            midWeb.destroy();
        }
    }

    @Override
    public void onReceivedTitle(MidWebViewDelegate midWebView, String title) {
        getTopBar().setTitle(title);
    }

    @Override
    public void onReceivedIcon(MidWebViewDelegate midWebView, Bitmap bitmap) {

    }

    @Override
    public void onReceivedCanBack(MidWebViewDelegate midWebView, boolean isCanBack) {
        // The close button appears once the page has history, giving a way to leave the whole page
        // in one tap instead of stepping back.
        if (isCanBack) {
            getTopBar().setCloseVisibility(View.VISIBLE);
        } else {
            getTopBar().setCloseVisibility(View.GONE);
        }
    }
}
