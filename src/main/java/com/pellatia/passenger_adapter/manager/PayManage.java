/*
 * Keeps one shared payment helper that first registers WeChat app IDs, then posts a pay request
 * and turns a successful response into a launch of the matching payment app. Each pay overload
 * sets a response listener on the request and posts it through HttpManager. When the response
 * succeeds and carries a BalancePayResp, the listener is told onSuccess first, and then payType
 * picks the WeChat, Alipay, JD, UnionPay or CMB path, each fed the payResult string. Failed
 * responses and network errors go to the listener's onFailed. When the WeChat, Alipay or UnionPay
 * call returns false, a "CANCLE_ERROR" message is posted on the "PAY_CASHIER_KAY" LiveEventBus
 * channel, and the listener is not told.
 */
package com.pellatia.passenger_adapter.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.util.OpenWxPaymentUtil;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.bean.BalancePayResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.pay.PayBean;
import com.pellatia.pay.PayUtil;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PayManage {
    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static PayManage payManage;

    /**
     * The check and the creation both run inside the class lock on every call, so concurrent first
     * calls still create a single instance.
     */
    public static PayManage getInstance() {
        synchronized (PayManage.class) {
            if (payManage == null) {
                payManage = new PayManage();
            }
        }
        return payManage;
    }


    public void initPay() {
        List<String> wxAPPIDList = new ArrayList<>();
        wxAPPIDList.add("WX_APP_ID_PLACEHOLDER_1");
        wxAPPIDList.add("WX_APP_ID_PLACEHOLDER_2");
        wxAPPIDList.add("WX_APP_ID_PLACEHOLDER_3");
        // The ID list is handed to WXAPIUtil before initWeChatPay runs, so the initialisation can
        // see all three IDs.
        WXAPIUtil.getInstance().setWxAPPIDList(wxAPPIDList);
        WXAPIUtil.getInstance().initWeChatPay(PassengerApplication.mContext);
        // The receiver is registered on the application context, so it is tied to the app rather
        // than to an activity, and it re-runs initWeChatPay each time the refresh broadcast
        // arrives.
        PassengerApplication.mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WXAPIUtil.getInstance().initWeChatPay(PassengerApplication.mContext);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Ride-order overload: a successful HTTP reply goes to startPay with wxType 0, so the Alipay
     * branch there always takes the SDK path and not the URI path. Network failures pass their
     * code and message straight to onFailed. onPayListener is called without a null check, so
     * callers must supply one.
     */
    public void pay(Context mContext, EcarRequestApi api, int payType, OnPayListener onPayListener) {
        api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                LogUtil.d("哈哈哈：(" + httpResponse + ")" + httpResponse.toString());
                startPay(mContext, httpResponse, payType, 0, onPayListener);
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtil.d("哈哈哈：(" + i + ")" + s);
                onPayListener.onFailed(i, s);
            }
        });
        // The listener is attached before the post, so the response always has a handler when it
        // comes back.
        HttpManager.getInstance().post(mContext, api);
    }

    /**
     * onSuccess fires as soon as the response succeeds and carries a BalancePayResp, before any
     * payment app opens. It means the order was accepted, not that payment finished. A failed or
     * empty response goes to onFailed.
     */
    public void startPay(Context context, HttpResponse httpResponse, int payType, int wxType, OnPayListener onCallBack) {
        // The data bean is parsed before isSuccess is checked, and both conditions must hold, so a
        // success flag with data that cannot be parsed still counts as a failure.
        BalancePayResp balancePayResp = httpResponse.getDataBean(BalancePayResp.class);
        if (httpResponse.isSuccess() && balancePayResp != null) {
            onCallBack.onSuccess(httpResponse);

            // If payResult is empty, the listener has already received onSuccess, but no payment
            // app is started and no event is posted.
            if (!TextUtils.isEmpty(balancePayResp.getPayResult())) {
                LogUtil.d("balancePayResp.getPayResult():" + balancePayResp.getPayResult());

                //微信支付
                if (payType == PayEnum.WECHAT_PAY.getValue()
                        || payType == PayEnum.WECHAT_BLEND_PAY.getValue()
                        || payType == 2) {
                    // Matches WECHAT_PAY, WECHAT_BLEND_PAY or the literal 2. The raw payResult
                    // string is passed to weChatPay, and a false return is reported only through
                    // the event bus.
                    if (!PayUtil.weChatPay(context, balancePayResp.getPayResult())) {
                        LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                    }
                    //阿里支付
                } else if (payType == PayEnum.ALPAY_PAY.getValue()
                        || payType == PayEnum.ALPAY_BLEND_PAY.getValue()
                        || payType == 1) {
                    // A wxType of 2 treats payResult as a URI and opens it with ACTION_VIEW, with
                    // no launch-result check. Any other wxType converts payResult through PayBean
                    // and calls the Alipay SDK.
                    if (wxType == 2) {
                        Uri uri = Uri.parse(balancePayResp.getPayResult());
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        context.startActivity(intent);
                    } else {
                        if (!PayUtil.aliPay(context, new PayBean().getAliPayString(balancePayResp.getPayResult()))) {
                            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                        }
                    }
                } else if (payType == PayEnum.JD_PAY.getValue()
                        || payType == PayEnum.JD_BLEND_PAY.getValue()
                        || payType == 12) {
                    // Casts context to Activity, so this branch needs an Activity context or it
                    // throws ClassCastException. Its result is not checked and no failure event is
                    // posted.
                    PayUtil.jdPay((Activity) context, new PayBean().getJDPayBean(balancePayResp.getPayResult()));
                } else if (payType == PayEnum.CLOUD_PAY.getValue()
                        || payType == PayEnum.CLOUD_BLEND_PAY.getValue()
                        || payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()
                        || payType == 10) {
                    // The payload is derived from payResult before the code-pay check, so that
                    // check sees the converted string rather than the raw server value.
                    String payload = new PayBean().getUpPayString(balancePayResp.getPayResult());
                    // For CLOUD_BLEND_CODE_PAY, an empty payload or the literal text "null" skips
                    // UnionPay.
                    if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() && (TextUtils.isEmpty(payload) || TextUtils.equals(payload, "null"))) {
                        // onSuccess above has already reported the payment
                    } else {
                        // Reached for CLOUD_PAY, CLOUD_BLEND_PAY, the literal 10, and for
                        // CLOUD_BLEND_CODE_PAY whenever the payload is non-empty and not "null".
                        if (!PayUtil.upPay(context, payload)) {
                            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                        }
                    }
                } else if (payType == 18
                        || payType == com.pellatia.cashier.constant.PayEnum.CMB_PAY.getValue()) {

                    // Matches 18 or the cashier module's CMB_PAY. The PayBean gets its app schema
                    // and H5 URL from this module's string resources, and the branch also needs an
                    // Activity context.
                    PayBean payBean = new PayBean().getCmbPayString(balancePayResp.getPayResult());
                    payBean.setCurCmbUrl(context.getResources().getString(R.string.cmbmobilebank_schema));
                    payBean.setH5CmbUrl(context.getResources().getString(R.string.cmbmobilebank_h5url));
                    PayUtil.cmbPay((Activity) context, payBean);
                }

            }
        } else {
            // Reached when the request failed or the data is missing. The listener gets onFailed.
            LogUtil.d("balancePayResp.getPayResult() is:" + null);
            // Both failure causes collapse to code -1 with a fixed message, so a caller cannot
            // tell a failed request from a missing data bean.
            onCallBack.onFailed(-1, "支付失败");
        }
    }

    /**
     * 易票联调起微信小程序支付
     */
    public void yiPiaoLianWX(Context context, String originId, String payload) {
        // originId, the current user's token and payload are joined into the page path as given,
        // so callers must pass values that already fit in a query string. getUserBaseInfo must
        // return a non-null object, because getToken is called on it directly.
        OpenWxPaymentUtil.launchWeChatMiniProgram(context,
                "gh_placeholder",
                "module/pay/pages/cashier/cashier?url=" + originId + "&token=" + DeviceManager.getInstance().getUserBaseInfo().getToken() + "&data=" + payload,
                0);
    }

    /**
     * Freight overload: it repeats startPay's branching inline, with three differences. The
     * callback may be null and is checked before every call, Alipay always uses the SDK path, and
     * the CMB strings come from the cashier module's resources.
     */
    public void pay(Context mContext, FreightRequestApi api, int payType, OnPayCallBack onCallBack) {
        api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                LogUtil.d("哈哈哈：(" + httpResponse + ")" + httpResponse.toString());
                BalancePayResp balancePayResp = httpResponse.getDataBean(BalancePayResp.class);
                if (httpResponse.isSuccess() && balancePayResp != null) {
                    if (onCallBack != null) {
                        // As in startPay, success is reported before any app launch, so it means
                        // the order was accepted and not that payment completed.
                        onCallBack.onSuccess(httpResponse);
                    }

                    if (!TextUtils.isEmpty(balancePayResp.getPayResult())) {
                        LogUtil.d("balancePayResp.getPayResult():" + balancePayResp.getPayResult());
                        //微信支付
                        if (payType == PayEnum.WECHAT_PAY.getValue()
                                || payType == PayEnum.WECHAT_BLEND_PAY.getValue()
                                || payType == 2) {
                            if (!PayUtil.weChatPay(mContext, balancePayResp.getPayResult())) {
                                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                            }
                            //阿里支付
                        } else if (payType == PayEnum.ALPAY_PAY.getValue()
                                || payType == PayEnum.ALPAY_BLEND_PAY.getValue()
                                || payType == 1) {
                            if (!PayUtil.aliPay(mContext, new PayBean().getAliPayString(balancePayResp.getPayResult()))) {
                                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                            }
                        } else if (payType == PayEnum.JD_PAY.getValue()
                                || payType == PayEnum.JD_BLEND_PAY.getValue()
                                || payType == 12) {
                            // Like the ride path, this needs an Activity context and ignores the
                            // JD call's outcome.
                            PayUtil.jdPay((Activity) mContext, new PayBean().getJDPayBean(balancePayResp.getPayResult()));
                        } else if (payType == PayEnum.CLOUD_PAY.getValue()
                                || payType == PayEnum.CLOUD_BLEND_PAY.getValue()
                                || payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()
                                || payType == 10) {

                            String payload = new PayBean().getUpPayString(balancePayResp.getPayResult());
                            // As in startPay, code pay with an empty or "null" payload does not
                            // launch UnionPay.
                            if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() && (TextUtils.isEmpty(payload) || TextUtils.equals(payload, "null"))) {
                                // onSuccess above has already reported the payment
                            } else {
                                // A false return from the UnionPay launch posts CANCLE_ERROR; the
                                // callback is not told.
                                if (!PayUtil.upPay(mContext, payload)) {
                                    LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                                }
                            }
                        } else if (payType == 18
                                || payType == com.pellatia.cashier.constant.PayEnum.CMB_PAY.getValue()) {

                            PayBean payBean = new PayBean().getCmbPayString(balancePayResp.getPayResult());
                            payBean.setCurCmbUrl(mContext.getResources().getString(com.pellatia.cashier.R.string.cmbmobilebank_schema));
                            payBean.setH5CmbUrl(mContext.getResources().getString(com.pellatia.cashier.R.string.cmbmobilebank_h5url));
                            // Same as startPay's CMB branch except that the schema and H5 URL come
                            // from com.pellatia.cashier.R.
                            PayUtil.cmbPay((Activity) mContext, payBean);
                        }
                    }
                } else {
                    // Failed or data-less response. The callback, if set, gets onFailed.
                    LogUtil.d("balancePayResp.getPayResult() is:" + null);
                    if (onCallBack != null) {
                        // As in startPay, both failure causes are reported as code -1 with the
                        // same fixed message.
                        onCallBack.onFailed(-1, "支付失败");
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtil.d("哈哈哈：(" + i + ")" + s);
                if (onCallBack != null) {
                    // Network errors keep their own code and message, unlike the -1 used for bad
                    // responses.
                    onCallBack.onFailed(i, s);
                }
            }
        });
        HttpManager.getInstance().post(mContext, api);
    }

    /**
     * 支付结果
     */
    public interface OnPayListener {

        /**
         * Called once the order is accepted.
         */
        void onSuccess(HttpResponse httpResponse);

        /**
         * Receives either the network error's code and message, or -1 with a fixed message when
         * the response is unsuccessful or has no BalancePayResp.
         */
        void onFailed(int i, String s);
    }

    /**
     * Same shape as OnPayListener, but used only by the freight overload, where it may be null.
     */
    public interface OnPayCallBack {
        void onSuccess(HttpResponse httpResponse);

        void onFailed(int i, String s);
    }
}
