package com.pellatia.wssharesdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pellatia.wssharesdk.biz.SocialResultCallBackListener;
import com.pellatia.wssharesdk.core.config.SocialConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 社会化分享核心: 持有微信 api 和正在进行中的分享回调,
 * 微信结果经 WXEntryActivity(onNewIntent / BaseWXEntryActivity) 回到这里, QQ 结果经 onActivityResult 回到这里
 */
public class WSSocialCore {

    public static final String PLATFORM_QQ = "QQ";
    public static final String PLATFORM_QZONE = "QZONE";
    public static final String PLATFORM_WECHAT = "WECHAT";
    public static final String PLATFORM_WECHAT_TIMELINE = "WECHAT_TIMELINE";
    public static final String PLATFORM_SAVE_IMAGE = "SAVE_IMAGE";

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private static IWXAPI sWXApi;
    private static String sPendingPlatform;
    private static SocialResultCallBackListener sPendingCallBack;

    private static final IWXAPIEventHandler WX_EVENT_HANDLER = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq baseReq) {
        }

        @Override
        public void onResp(BaseResp baseResp) {
            onWXResp(baseResp);
        }
    };

    /**
     * 微信 api, 第一次使用时按 SocialConfig 中的 appId 创建并注册
     */
    public static IWXAPI getWXApi(Context context) {
        if (sWXApi == null) {
            Context appContext = context != null ? context.getApplicationContext() : SocialConfig.getContext();
            String appId = SocialConfig.getWxAppId();
            sWXApi = WXAPIFactory.createWXAPI(appContext, appId, true);
            sWXApi.registerApp(appId);
        }
        return sWXApi;
    }

    public static boolean isWXInstalled(Context context) {
        return getWXApi(context).isWXAppInstalled();
    }

    public static boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 记录正在进行的分享, 等待平台返回结果
     */
    public static void setPendingShare(String platform, SocialResultCallBackListener callBackListener) {
        sPendingPlatform = platform;
        sPendingCallBack = callBackListener;
    }

    /**
     * 微信回到应用时的 intent
     */
    public static void onNewIntent(Intent intent) {
        if (intent == null || sWXApi == null) {
            return;
        }
        sWXApi.handleIntent(intent, WX_EVENT_HANDLER);
    }

    /**
     * QQ 分享结果经由页面的 onActivityResult 返回
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (sPendingCallBack == null
                || !(PLATFORM_QQ.equals(sPendingPlatform) || PLATFORM_QZONE.equals(sPendingPlatform))) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            deliverSuccess();
        } else {
            deliverCancel();
        }
    }

    /**
     * 微信返回的分享结果
     */
    public static void onWXResp(BaseResp resp) {
        if (resp == null || resp.getType() != com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                deliverSuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                deliverCancel();
                break;
            default:
                deliverFail(resp.errCode, resp.errStr);
                break;
        }
    }

    public static void deliverSuccess() {
        SocialResultCallBackListener callBack = sPendingCallBack;
        String platform = sPendingPlatform;
        clearPending();
        if (callBack != null) {
            callBack.success(platform);
        }
    }

    public static void deliverCancel() {
        SocialResultCallBackListener callBack = sPendingCallBack;
        clearPending();
        if (callBack != null) {
            callBack.cancel();
        }
    }

    public static void deliverFail(int errorCode, String errorMsg) {
        SocialResultCallBackListener callBack = sPendingCallBack;
        clearPending();
        if (callBack != null) {
            callBack.fail(errorCode, errorMsg);
        }
    }

    private static void clearPending() {
        sPendingPlatform = null;
        sPendingCallBack = null;
    }
}
