/*
 * Web page screen built on WebViewActivity that opens a URL passed in an intent extra, reacts to
 * calls from the page and can show a native share dialog. launch stores the URL, and optionally a
 * Bundle, under fixed extra keys. initDatas replaces mWebUrl with getUrlFormLink() only when that
 * is non-empty. initView registers this activity with the ShareCoreBiz singleton as its listener
 * and as the web callback. onDestroy clears that listener so the singleton stops pointing at a
 * destroyed activity.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.webview.IWebCallback;
import com.pellatia.business2.webview.WebViewActivity;
import com.pellatia.business2.widget.dialog.ShareSdkFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmaInfo;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wssharesdk.biz.SocialResultCallBackListener;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

public class SubDriveWebViewActivity extends WebViewActivity<BasePassengerModel, SDBasePresenter> implements IWebCallback<String>, ShareCoreBiz.ShareCoreUiListener {

    public static void launch(Context context, String linkUrl) {
        LogUtil.d("H5 url === " + linkUrl);
        Intent intent = new Intent(context, SubDriveWebViewActivity.class);
        intent.putExtra("NAME_WEB_URL", linkUrl);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument launch, plus a Bundle stored under NAME_WEB_BUNDLE; this overload
     * does not log the URL.
     */
    public static void launch(Context context, String linkUrl, Bundle bundle) {
        Intent intent = new Intent(context, SubDriveWebViewActivity.class);
        intent.putExtra("NAME_WEB_URL", linkUrl);
        intent.putExtra("NAME_WEB_BUNDLE", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // When getUrlFormLink() is empty, mWebUrl keeps whatever super.initDatas set.
        if (!TextUtils.isEmpty(getUrlFormLink())) {
            mWebUrl = getUrlFormLink();
        }
    }


    @Override
    public void initView() {
        super.initView();
        // ShareCoreBiz is a shared instance holding one listener, so the most recently created
        // screen receives share requests.
        ShareCoreBiz.getInstance().setListener(this);
        setWebCallback(this);
    }


    @Override
    public void webCallback(String fun, String result) {
        // fun must not be null, because a switch on a String calls its hashCode; names other than
        // getCoupon are ignored.
        switch (fun) {
            case "getCoupon":
                // Forwards the page's result on the SD_H5_EVENT_KEY bus as an EventBusMsg tagged
                // with the function name, then closes the page.
                LiveEventBus.get("SD_H5_EVENT_KEY").post(new EventBusMsg(fun, result));
                finish();
                break;

        }
    }


    @Override
    public void createShareUiByNative(List<ShareParmaInfo> shareParmaInfos) {
        // Wraps the requested platforms in a ShareParmasList and shows them in the native share
        // dialog fragment.
        ShareParmasList confirmReq = new ShareParmasList();
        confirmReq.setSharePlatformList(shareParmaInfos);
        ShareSdkFragment.showDialog(getSupportFragmentManager(), confirmReq);
    }


    @Override
    public void createShareUiByNative(List<ShareParmaInfo> shareParmaInfoList, SocialResultCallBackListener socialResultCallBackListener) {

    }


    @Override
    public void shareResult(String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView.
        ShareCoreBiz.getInstance().setListener(null);
    }

}
