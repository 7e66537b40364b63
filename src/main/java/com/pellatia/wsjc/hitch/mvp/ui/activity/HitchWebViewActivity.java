/*
 * Hosts the hitch H5 pages in the shared web view screen and answers the actions the page sends
 * back. initDatas picks the start URL, where a routed HITCH_H5 value overrides a link URL, and
 * reads the dialog and identity flags. initView attaches the web callback, the share listener and
 * the toolbar logic for weekly reports. webCallback dispatches page actions: a safety-task submit
 * sends a request whose success lands in requestSuccess, while the other actions post LiveEventBus
 * messages, close the screen or open share dialogs. onBackPressed can hold the user on the
 * safety-trip page.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.webview.IWebCallback;
import com.pellatia.business2.webview.WebViewActivity;
import com.pellatia.business2.widget.dialog.ShareDialogFragment;
import com.pellatia.business2.widget.dialog.ShareSdkFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchSafetyTaskDialog;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmaInfo;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wssharesdk.biz.SocialResultCallBackListener;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 顺风车H5
 */
public class HitchWebViewActivity extends WebViewActivity<BasePassengerModel, HitchPresenter> implements IWebCallback<String>, ShareCoreBiz.ShareCoreUiListener {

    //出行前需完成安全任务
    private final String URL_SAFE_TRIP = ApiUtils.H5_HOME_BASE_URL + "/travelAgreement";
    //信任值周报
    private final String URL_TRUST_VALUE_WEEKLY_REPORT = ApiUtils.H5_HOME_BASE_URL + "/rustValueWeekly";
    //历史周报
    private final String URL_HISTORY_WEEKLY_REPORT = ApiUtils.H5_HOME_BASE_URL + "/historyWeekly";

    /**
     * Also used as a marker: the right toolbar button loads the history page only while its text
     * equals this label.
     */
    private final String NAME_HISTORY_WEEKLY_REPORT = "历史周报";

    /**
     * Taken from the intent extra, false if absent; it gates the back-press dialog.
     */
    private boolean isBackShowDialog;
    /**
     * Taken from the intent extra, 1 if absent. A value of 2, together with audio record status 0,
     * routes to the recording authorization page after the safety task.
     */
    private int identityType;

    @Autowired(name = "HITCH_H5")
    String mainHitchH5Url;

    /**
     * Launchers that omit isBackShowDialog or identityType get false and 1 in initDatas.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, HitchWebViewActivity.class);
        intent.putExtra("NAME_WEB_URL", url);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, boolean isBackShowDialog) {
        Intent intent = new Intent(context, HitchWebViewActivity.class);
        intent.putExtra("NAME_WEB_URL", url);
        intent.putExtra("isBackShowDialog", isBackShowDialog);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, int identityType, boolean isBackShowDialog) {
        Intent intent = new Intent(context, HitchWebViewActivity.class);
        intent.putExtra("NAME_WEB_URL", url);
        intent.putExtra("identityType", identityType);
        intent.putExtra("isBackShowDialog", isBackShowDialog);
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // inject runs before the URL choice so mainHitchH5Url is already filled when it is
        // checked.
        ARouter.getInstance().inject(this);
        //用于外链跳转
        String urlFormLink = getUrlFormLink();
        if (!TextUtils.isEmpty(urlFormLink)) {
            mWebUrl = urlFormLink;
        }
        //用于app内部跳转
        if (!TextUtils.isEmpty(mainHitchH5Url)) {
            mWebUrl = mainHitchH5Url;
        }
        isBackShowDialog = getIntent().getBooleanExtra("isBackShowDialog", false);
        identityType = getIntent().getIntExtra("identityType", 1);
    }

    @Override
    public void initView() {
        super.initView();
        setWebCallback(this);
        ShareCoreBiz.getInstance().setListener(this);
        // Each URL the web client reports toggles the right button: it is shown with the history
        // label on trust-value weekly pages (prefix match) and hidden on every other page.
        myWebViewClient.setUrlListener((url) -> {
            if (url.startsWith(URL_TRUST_VALUE_WEEKLY_REPORT)) {
                mToolbar.getRightTextView().setText(NAME_HISTORY_WEEKLY_REPORT);
                mToolbar.getRightTextView().setVisibility(View.VISIBLE);
            } else {
                mToolbar.getRightTextView().setVisibility(View.GONE);
            }
        });
        mToolbar.getRightTextView().setOnClickListener((v) -> {
            if (mToolbar.getRightTextView().getText().equals(NAME_HISTORY_WEEKLY_REPORT)) {
                myWebView.loadUrl(URL_HISTORY_WEEKLY_REPORT);
            }
        });
        //进入H5先检查登录情况
        if (TextUtils.equals("1", isNeedLogin)) {
            HitchUtils.isLogout(this, true, "顺风车HitchWebViewActivity");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, this::onAppEvent);
    }


    /**
     * LOGIN_SUCCESS reloads mWebUrl so the page reflects the logged-in user; other tags are
     * ignored.
     */
    private void onAppEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "LOGIN_SUCCESS":
                myWebView.loadUrl(mWebUrl);
                break;
        }
    }

    @Override
    public void requestSuccess(String url, Object o) {
        // Only the safety-task submit is handled. Identity 2 with audio record status 0 moves on
        // to recording authorization and stays open. Every other case shows a toast, posts a
        // second update event and closes.
        if (url.equals("/member/travel/addTravelBook")) {
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
            if (identityType == 2 && HitchFragment.getAuditInfo().getAudioDealRecordStatus() == 0) {
                myWebView.loadUrl(ApiUtils.H5_HOME_BASE_URL + "/recordingAuthorization");
            } else {
                ToastUtils.showToast("恭喜已完成安全任务！");
                LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
                finish();
            }
        }
    }

    @Override
    public void webCallback(String action, String params) {
        switch (action) {
            //出行前安全任务
            case "submitSecurityTask":
                // The path must match the check in requestSuccess for the success branch to run.
                mPresenter.request("/member/travel/addTravelBook", Object.class, false);
                break;
            //领取优惠券
            case "getCoupon":
                // The raw params are forwarded on the travel event bus before the screen closes.
                LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("getCoupon", params));
                finish();
                break;
            //我已知晓
            case "haveRead":
                LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
                finish();
                break;
            //分享
            case "share2Third":
                // params is parsed as JSON into a ShareBean and shown with whatever platform list
                // it carries.
                ShareBean shareBean0 = GsonUtils.fromJson(params, ShareBean.class);
                ShareDialogFragment.showDialog(getSupportFragmentManager(), shareBean0);
                break;
            //限定平台分享
            case "shareToThird":
                ShareBean shareBean1 = GsonUtils.fromJson(params, ShareBean.class);
                List<ShareBean.Platform> list = new ArrayList<>();
                // Any platform list sent by the page is replaced with these two fixed entries.
                list.add(new ShareBean.Platform(3, 1));
                list.add(new ShareBean.Platform(4, 1));
                shareBean1.setSharePlatformList(list);
                ShareDialogFragment.showDialog(getSupportFragmentManager(), shareBean1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //出行前需答完才可返回
        if (isBackShowDialog && mWebUrl.startsWith(URL_SAFE_TRIP)) {
            new HitchSafetyTaskDialog(this, 3, "出行前需完成安全任务", "", "继续任务").setOnClickListener(new HitchSafetyTaskDialog.OnClickListener() {
                @Override
                public void onClickOk() {

                }

                @Override
                public void onClickCancel() {
                    finish();
                }
            }).show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void createShareUiByNative(List<ShareParmaInfo> parmaInfos) {
        ShareParmasList parmaList = new ShareParmasList();
        parmaList.setSharePlatformList(parmaInfos);
        ShareSdkFragment.showDialog(getSupportFragmentManager(), parmaList);
    }

    @Override
    public void createShareUiByNative(List<ShareParmaInfo> list, SocialResultCallBackListener socialResultCallBackListener) {

    }

    @Override
    public void shareResult(String s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared because ShareCoreBiz is a shared instance that would otherwise keep calling back
        // into the destroyed activity.
        ShareCoreBiz.getInstance().setListener(null);
    }
}
