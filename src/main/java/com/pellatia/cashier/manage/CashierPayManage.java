/*
 * Runs a cashier payment in two stages: pay attaches a listener to the request bean and posts it
 * through HttpManager, and startPay turns the reply into a BalancePayResp and hands its pay string
 * to a channel-specific PayUtil launcher. initPay is meant to run first: it hands the WeChat app
 * IDs to WXAPIUtil, initialises it, and re-initialises it on a refresh broadcast. When
 * PayUtil.weChatPay, aliPay or upPay returns false, a CANCLE_ERROR EventBusMsg is posted on the
 * CASHIER_PAY_CASHIER_KAY LiveEventBus channel instead of calling the listener. The OnPayListener
 * passed to pay is always told the outcome of the HTTP step.
 */
package com.pellatia.cashier.manage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.R;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.EventBusMsg;
import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.cashier.http.HttpManager;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.pay.PayBean;
import com.pellatia.pay.PayUtil;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CashierPayManage {

    private static CashierPayManage payManage;

    /**
     * The lock is taken on every call, so concurrent first calls still create a single instance.
     */
    public static CashierPayManage getInstance() {
        synchronized (CashierPayManage.class) {
            if (payManage == null)
                payManage = new CashierPayManage();
        }
        return payManage;
    }

    /**
     * Each call builds and registers another receiver, so after two calls a single refresh
     * broadcast re-initialises twice.
     */
    public void initPay(Context mContext) {
        List<String> wxAPPIDList = new ArrayList<>();
        wxAPPIDList.add("WX_APP_ID_PLACEHOLDER_1");

        wxAPPIDList.add("WX_APP_ID_PLACEHOLDER_2");

        wxAPPIDList.add("WX_APP_ID_PLACEHOLDER_3");

        // The ID list is handed over before initWeChatPay is called.
        WXAPIUtil.getInstance().setWxAPPIDList(wxAPPIDList);     //设置id
        WXAPIUtil.getInstance().initWeChatPay(mContext);         //app初始化之后执行一遍

        // 微信刷新应用时重新初始化
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-initialises with the Context given to initPay, not the one the broadcast
                // delivers.
                WXAPIUtil.getInstance().initWeChatPay(mContext);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        mContext.registerReceiver(receiver,filter);
    }

    /**
     * 下单
     * @param mContext
     * @param requestApi
     */
    public void pay(Context mContext, CashierBean requestApi, int payType, OnPayListener onPayListener){
        // The listener is stored on the bean before the post, which is the only route by which the
        // response reaches startPay.
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                LogUtil.d("哈哈哈："+"("+response+")" + response.toString());

                // The pay type becomes startPay's payType1 (the channel), and the partner
                // connection type becomes startPay's payType. onNext forwards every response, and
                // startPay does the success check.
                startPay(mContext, response, payType, requestApi.getPartnerConnType(), onPayListener);

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtil.d("哈哈哈："+"("+errorCode+")" + errorMessage);

                // A transport failure goes straight to the listener and startPay is never reached.
                onPayListener.onFailed(errorCode,errorMessage);
            }
        });
        HttpManager.getInstance().post(mContext,requestApi);
    }

    /**
     * 开始支付
     * @param context
     * @param response
     */
    public void startPay(Context context, HttpResponse response, int payType1, int payType, OnPayListener onPayListener) {
        // payType1 picks the channel, and payType only matters for the Ali branch, where 2 selects
        // opening the pay string as a URI.
        BalancePayResp balancePayResp = response.getDataBean(BalancePayResp.class);

        // On a failed response or a missing data bean, onFailed is called and this returns.
        // Otherwise onSuccess fires before any payment app is launched.
        if (!response.isSuccess()||balancePayResp == null) {
            LogUtil.d("balancePayResp.getPayResult() is:null");
            onPayListener.onFailed(response.getCode(), "支付失败");
            return;
        } else {
            onPayListener.onSuccess(response);
        }
        // An empty payResult falls back to result: payResult "" with result "abc" leaves payResult
        // as "abc". If both are empty, nothing is launched after onSuccess.
        if (TextUtils.isEmpty(balancePayResp.getPayResult()) && !TextUtils.isEmpty(balancePayResp.getResult())) {
            balancePayResp.setPayResult(balancePayResp.getResult());
        }
        if (!TextUtils.isEmpty(balancePayResp.getPayResult())) {
            LogUtil.d("balancePayResp.getPayResult():" + balancePayResp.getPayResult());
            // Each branch accepts either the PayEnum value or a bare literal, so both codes reach
            // the same launcher.
            if (payType1 == PayEnum.WECHAT_PAY.getValue() || payType1 == 2) {
                boolean canWeChat = PayUtil.weChatPay(context, balancePayResp.getPayResult());
                if (!canWeChat) {
                    LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                }
            } else if (payType1 == PayEnum.ALPAY_PAY.getValue() || payType1 == 1) {
                if (payType == 2) {
                    // With connection type 2 the pay string is treated as a URI and opened with
                    // ACTION_VIEW by whatever app handles it.
                    Uri uri = Uri.parse(balancePayResp.getPayResult());
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    context.startActivity(intent);
                } else {
                    // Otherwise the pay string is converted by PayBean.getAliPayString before the
                    // launch.
                    boolean canAli = PayUtil.aliPay(context, new PayBean().getAliPayString(balancePayResp.getPayResult()));
                    if (!canAli) {
                        LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                    }
                }
            } else if (payType1 == PayEnum.JD_PAY.getValue() || payType1 == 12) {
                // The context is cast to Activity here and in the CMB branch, so these channels
                // need an Activity context or the cast throws ClassCastException.
                PayUtil.jdPay((Activity) context, new PayBean().getJDPayBean(balancePayResp.getPayResult()));
            } else if (payType1 == PayEnum.CLOUD_PAY.getValue() || payType1 == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() || payType1 == 10) {
                String tn = new PayBean().getUpPayString(balancePayResp.getPayResult());
                // For the blend-code channel, an empty tn or the text "null" skips PayUtil.upPay:
                // onSuccess above has already reported the payment.
                if (payType1 == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() && (TextUtils.isEmpty(tn) || TextUtils.equals(tn, "null"))) {
                    return;
                }
                boolean cancloed = PayUtil.upPay(context, tn);
                if (!cancloed) {
                    LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                }
            } else if (payType1 == 18 || payType1 == PayEnum.CMB_PAY.getValue()) {
                PayBean payBean = new PayBean().getCmbPayString(balancePayResp.getPayResult());
                // The CMB app scheme and H5 fallback URL come from string resources and are set on
                // the bean before cmbPay is called.
                payBean.setCurCmbUrl(context.getResources().getString(R.string.cmbmobilebank_schema));
                payBean.setH5CmbUrl(context.getResources().getString(R.string.cmbmobilebank_h5url));
                PayUtil.cmbPay((Activity) context, payBean);
            }
        }
    }

    /**
     * Callback used by pay and startPay. onSuccess receives the raw HttpResponse and fires before
     * any payment app is launched.
     */
    public interface OnPayListener{
        void onSuccess(HttpResponse response);
        void onFailed(int code,String message);
    }

    public interface OnPayCallBack{
        void onSuccess(HttpResponse response);
        void onFailed(int code,String message);
    }
}
