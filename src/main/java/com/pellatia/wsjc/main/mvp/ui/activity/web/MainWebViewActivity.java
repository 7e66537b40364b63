/*
 * Hosts an H5 page in a MidWebView, configured from a WebConfigInfo extra and, when the activity
 * is opened by a link, from that link's query parameters. initView runs three steps in a fixed
 * order: initData2 resolves the URL and display flags, initTitle builds the toolbar from those
 * flags, and initWebView creates the web view, exposes one JS interface object under six names and
 * loads the URL with passengerId and token added. The toolbar title follows both the page title
 * and TitleLiveData, and back steps through web history before leaving. While alive the activity
 * is also the ShareCoreBiz UI listener, and it reopens a location-permission prompt after the
 * settings screen returns.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.AppStatusManager;
import com.pellatia.passenger_adapter.bean.TitleLiveData;
import com.pellatia.passenger_adapter.ui.ShareDialogFragment;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tool_webview.core.MidWeb;
import com.pellatia.tool_webview.core.MidWebChromeClient;
import com.pellatia.tool_webview.core.MidWebView;
import com.pellatia.tool_webview.core.MidWebViewDelegate;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.mvp.ui.activity.web.jsinterface.BJWebJSInterface;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmaInfo;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wssharesdk.biz.SocialResultCallBackListener;
import com.pellatia.wssharesdk.core.WSSocialCore;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Serves as its own chrome listener for titles, the JS interface callback and the share UI
 * listener; getView returns null, so no BaseView reaches the MVP base.
 */
public class MainWebViewActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> implements MidWebChromeClient.OnChromeReceivedListener, JSInterfaceCallBack, ShareCoreBiz.ShareCoreUiListener {
    @BindView(R.id.ws_webview)
    MidWebView midWebView;
    protected MidWeb midWeb;

    /**
     * WSPermissionUtil checks these as a group when the user comes back from the settings screen.
     */
    public String[] wsjcPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    public MainWebJSInterface mJSInterface;
    protected String pathUrl;
    protected String rightTitle;
    protected String rightUrl;

    protected String isNeedLogin = "";
    /**
     * Request code shared by openLocationAuthority, which opens settings with it, and
     * onActivityResult, which recognises that return.
     */
    private static int SETTINGS_REQUESTCODE = 2001;
    boolean isClearCache = false; //清除缓存
    //退出页面时是否跳转首页
    protected boolean isFinishToMain = false;
    protected boolean isShowTitle = true;
    protected boolean isShowTitleBottomStatusbar = true;
    // 是否展示关闭H5按钮
    protected boolean isShowClose = true;

    public String title;
    protected String webUrl;
    protected WebConfigInfo mWebConfigInfo;

    @Override
    protected boolean isAppStatusNormal() {
        // With an app status of -1 this page does not show itself. It relaunches the app's launch
        // intent and passes on the incoming data URI so the link can be handled again, then
        // finishes and returns false.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            Uri uri = getIntent().getData();
            Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            if (uri != null) {
                intent.setData(Uri.parse(uri.toString()));
            }
            startActivity(intent);
            finish();
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_webview;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The singleton keeps this activity as its listener until onDestroy clears it.
        ShareCoreBiz.getInstance().setListener(this);
        // Order matters: initTitle and initWebView read the URL, flags and config that initData2
        // fills.
        initData2();
        initTitle();
        initWebView();
    }

    private void initData2() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Reading the extras again sets the field even if the router injector did not run. A
            // missing bundle or extra falls back to an empty WebConfigInfo, so the getters below
            // never run on null.
            mWebConfigInfo = (WebConfigInfo) bundle.getSerializable("WebConfigInfo");
        }
        if (mWebConfigInfo == null) {
            mWebConfigInfo = new WebConfigInfo();
        }
        webUrl = mWebConfigInfo.getWebUrl();
        title = mWebConfigInfo.getTitle();
        pathUrl = mWebConfigInfo.getPathUrl();
        rightTitle = mWebConfigInfo.getRightTitle();
        isShowClose = mWebConfigInfo.isShowClose();
        isFinishToMain = mWebConfigInfo.isFinishToMain();
        isShowTitle = mWebConfigInfo.isShowTitle();
        isShowTitleBottomStatusbar = mWebConfigInfo.isShowTitleBottomStatusbar();
        isClearCache = mWebConfigInfo.isClearCache();
        LogUtil.i("webUrl = " + webUrl);
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("WebViewActivity webUrl", webUrl);

        // A link URL takes priority over the configured one. getUrlFormLink also overwrites
        // isShowTitle from the link, replacing the value copied just above.
        String urlFromLink = getUrlFormLink();
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("WebViewActivity urlFromLink", urlFromLink);
        if (!TextUtils.isEmpty(urlFromLink)) {
            webUrl = urlFromLink;
        }
        // naviHidden on the final page URL can only hide the toolbar, never show it. With
        // isShowTitle true and naviHidden=1 the result is false, while naviHidden=0 keeps the
        // current value.
        String naviHidden = Uri.parse(webUrl).getQueryParameter("naviHidden");
        if (naviHidden != null) {
            isShowTitle = isShowTitle && !TextUtils.equals(naviHidden, "1");
        }
        if (mWebConfigInfo.isShowRefresh()) {
            mToolbar.setRightTextClick("刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    midWebView.getMidWebViewDelegate().reload();
                }
            });
        }
    }

    private void initTitle() {
        // The title shows a loading placeholder until onReceivedTitle or TitleLiveData supplies
        // one. Long titles are cut at about ten ems, with an ellipsis at the end.
        mToolbar.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        mToolbar.setTitle("加载中...");
        TextView mTitle = mToolbar.getmTitle();
        mTitle.setTextSize(16);
        mTitle.setMaxEms(10);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);

        mToolbar.setCloseVisibility(isShowClose);
        mToolbar.setOnBackClickListener(this, view -> {
            onBackPressed();
        });
        // Observed with this activity as lifecycle owner, so titles posted to the shared LiveData
        // reach the toolbar only while the page is started.
        TitleLiveData.getInstance().observe(this, title -> {
            if (mToolbar != null) {
                mToolbar.setTitle(title);
            }
        });

        // When a right-hand text is configured, tapping it closes the page, first opening the home
        // route if isFinishToMain is set.
        if (!TextUtils.isEmpty(rightTitle)) {
            mToolbar.setRightTextClick(rightTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFinishToMain) {
                        ARouterManager.startActivity("/main/activity/home");
                    }

                    finish();
                }
            });
        }
    }

    private void initWebView() {
        // The activity is passed as callback host along with the view being scripted. A mobile
        // value is forwarded only when it is non-empty.
        mJSInterface = new BJWebJSInterface(this, midWebView);
        if (!TextUtils.isEmpty(mWebConfigInfo.getMobileVal())) {
            mJSInterface.setMobileVal(mWebConfigInfo.getMobileVal());
        }


        MainWebViewClient client = new MainWebViewClient();
        MainWebChromeClient chromeClient = new MainWebChromeClient();
        // A persisted visitor-mode flag, false by default, chooses the web view type passed to
        // MidWeb.
        boolean isOpenVisitorPattern = SharedPreferencesUtils.getPersistenceBoolean("VISITOR_PATTERN", false);

        // The same interface object is registered under all six names, so page scripts reach
        // identical methods through APPCall, Share, Message, ws, Android or RedPacket.
        midWeb = MidWeb.with(midWebView)
                .setWebViewType(isOpenVisitorPattern ? 0 : 1)
                                    .setLoadViewMode(0)
                .setWebViewClient(client)
                .setWebChromeClient(chromeClient)
                .addJavascriptInterface(mJSInterface, "APPCall")
                .addJavascriptInterface(mJSInterface, "Share")
                .addJavascriptInterface(mJSInterface, "Message")
                .addJavascriptInterface(mJSInterface, "ws")
                .addJavascriptInterface(mJSInterface, "Android")
                .addJavascriptInterface(mJSInterface, "RedPacket")
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return false;
                    }
                })
                .createBuilder()
                .setOnChromeReceivedListener(this)
                .ready();

        // The cache is cleared before any URL is loaded, so the first load already runs against
        // the emptied cache.
        if(isClearCache){
            midWeb.getWebSettings().setCacheMode(-1);
            midWeb.clearCache(true);
        }
        String useragent = midWeb.getWebSettings().getUserAgentString();
        //设置ua
        midWeb.getWebSettings().setUserAgentString(String.format("%swsjc_passenger", useragent));
        LogUtil.d("useragent：", midWeb.getWebSettings().getUserAgentString());
        LogUtil.d(title + "原始的 url：", "" + webUrl);
        if (!TextUtils.isEmpty(webUrl)) {
            Uri.Builder builder = Uri.parse(webUrl).buildUpon();
            if (TextUtils.isEmpty(Uri.parse(webUrl).getQueryParameter("passengerId"))) {
                builder.appendQueryParameter("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
            }
            if (TextUtils.isEmpty(Uri.parse(webUrl).getQueryParameter("token"))) {
                builder.appendQueryParameter("token", DeviceManager.getInstance().getUserBaseInfo().getToken()
                );
            }
            // token 不写入日志
            LogUtil.d(title + "新的 url：", "" + builder.toString().replaceAll("([?&]token=)[^&]*", "$1***"));
            if (!TextUtils.isEmpty(webUrl)) {
                midWeb.loadUrl(builder.toString());
            }
        }

        // Payment requests from the page go through a PaymentManager that works on this same
        // MidWeb instance.
        mJSInterface.setPaymentCallBack(new PaymentManager(this, midWeb));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against onResume running before initWebView has assigned the interface.
        if (mJSInterface != null) {
            mJSInterface.onResume();
        }
    }

    @Override
    public void initEvent() {

    }


    /**
     * 获取标题
     *
     * @param title
     */
    @Override
    public void onReceivedTitle(MidWebViewDelegate delegate, String title) {
        if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
            mToolbar.setTitle(title);
        } else {
            mToolbar.setTitle(this.title);
        }
    }

    @Override
    public void onReceivedCanBack(MidWebViewDelegate delegate, boolean isCanBack) {

    }

    /**
     * 获取icon
     *
     * @param bitmap
     */
    @Override
    public void onReceivedIcon(MidWebViewDelegate delegate, Bitmap bitmap) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, if the location permissions are still missing the prompt opens
        // again. The dialog keeps coming back until the permissions are granted or the user
        // refuses.
        if (requestCode == SETTINGS_REQUESTCODE) {
            boolean isHavePermissionFlag = WSPermissionUtil.get(this).checkPermission(wsjcPermissions);
            LogUtil.d("TAG", "isHavePermissionFlag" + isHavePermissionFlag);
            if (!isHavePermissionFlag) {
                openLocationAuthority();
            }
        }
        // Every result goes on to the web view and the social SDK, whatever its request code, so
        // their own pending requests can complete.
        midWeb.onActivityResult(requestCode, resultCode, data);
        WSSocialCore.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        LogUtil.i("MainWebView onBackPressed canGoBack = " + midWeb.canGoBack());
        // Back steps through web history first and leaves the page only when no history remains.
        if (midWeb != null && midWeb.canGoBack()) {
            midWeb.goBack();
        } else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the singleton listener stops ShareCoreBiz from calling into a destroyed
        // activity.
        ShareCoreBiz.getInstance().setListener(null);
        if (midWeb != null) {
            midWeb.destroy();
        }
    }

    /*
        获取通过link方式进来时的h5页面url,路由传参的参数为url
     */
    protected String getUrlFormLink() {
        // Returns null when the activity was started without a data URI. Otherwise it reads url,
        // isNeedLogin, naviHidden, isPrefix and userInfo from that URI.
        Uri uri = getIntent().getData();
        if (uri == null) {
            return null;
        }
        String url = uri.getQueryParameter("url");
        url = Uri.decode(url);
        isNeedLogin = uri.getQueryParameter("isNeedLogin");
        // Any link sets isShowTitle from its own naviHidden, overriding the configured value; a
        // link without naviHidden shows the toolbar.
        isShowTitle = !TextUtils.equals(uri.getQueryParameter("naviHidden"), "1");

        String isPrefix = uri.getQueryParameter("isPrefix");
        String redirectInfoJson = uri.getQueryParameter("userInfo");
        // Without a url parameter, the whole incoming URI is used as the page address.
        if (TextUtils.isEmpty(url)) {
            url = uri.toString();
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            if (TextUtils.equals(isPrefix, "1")) {
                url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + url;
            }
        }

        // The userInfo value is passed with the URL to AppJumpLinkUtils.appendUserInfo, and its
        // result is what gets loaded.
        url = AppJumpLinkUtils.appendUserInfo(url, redirectInfoJson);
        return url;
    }

    /**
     * 提示缺少位置权限,并跳转到应用设置页
     */
    @Override
    public void openLocationAuthority() {
        // The confirm button stores a persisted flag, then opens this app's details screen in
        // system settings for a result under SETTINGS_REQUESTCODE.
        DialogCommon.Builder(this)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", (dialog, which) -> {
                    SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(localIntent, SETTINGS_REQUESTCODE);
                    dialog.dismiss();
                }).setCancelText("拒绝")
                .show();
    }


    /**
     * 以原生弹窗展示分享面板
     */
    @Override
    public void createShareUiByNative(List<ShareParmaInfo> shareParmaInfoList) {
        // Wraps the platform list in a ShareParmasList and shows it in a ShareDialogFragment on
        // this activity's fragment manager.
        ShareParmasList shareParmasList = new ShareParmasList();
        shareParmasList.setSharePlatformList(shareParmaInfoList);
        ShareDialogFragment.showDialog(getSupportFragmentManager(), shareParmasList);
    }

    @Override
    public void createShareUiByNative(List<ShareParmaInfo> shareParmaInfoList, SocialResultCallBackListener socialResultCallBackListener) {

    }

    @Override
    public void shareResult(String msg) {
    }

}
