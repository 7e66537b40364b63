/*
 * Opens a no-password or pay-later payment channel for an order and reports the outcome to one
 * shared listener. openWxPayment posts a request to the server; if the response carries no data or
 * says the channel is already open, the listener succeeds at once, otherwise the returned query is
 * handed to WXAPIUtil to continue in WeChat. Completion then arrives later as a bus message, which
 * is observed from construction onward and again calls the stored listener and shows a toast.
 * Because each call overwrites the listener field, only the most recent caller hears the later
 * success.
 */
package com.pellatia.cashier.util;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.pellatia.cashier.bean.EventBusMsg;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.cashier.bean.PayOpenReq;
import com.pellatia.cashier.http.HttpManager;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import org.json.JSONObject;

/**
 * @Description 微信分选后付开通
 */
public class OpenWxPaymentUtil {

    /**
     * Read by both the HTTP callbacks and the bus observer; every openWxPayment call replaces it
     * and nothing here clears it, so it stays set after a result.
     */
    CashierPayListenser mCashierPayListenser;

    private static OpenWxPaymentUtil singleton;

    public static OpenWxPaymentUtil getInstance() {
        if (singleton == null) {
            singleton = new OpenWxPaymentUtil();
        }
        return singleton;
    }

    private OpenWxPaymentUtil() {
        // Subscribing in the private constructor ties the observation to the single cached
        // instance, so the observer is registered once rather than once per request.
        LiveEventBus.get("CASHIER_MQTT_EVENT_KAY_CASHIER", EventBusMsg.class).observeForever(mqttObserver);
    }

    /**
     * 开通微信支付
     */
    public void openWxPayment(Context context, int mPayType, String orderId, CashierPayListenser mCashierPayListenser) {
        this.mCashierPayListenser = mCashierPayListenser;

        PayOpenReq payOpenReq = new PayOpenReq();
        payOpenReq.setPayChannel(String.valueOf(mPayType));
        payOpenReq.setOrderId(orderId);
        payOpenReq.setUrl("/passenger/paytype/open");
        payOpenReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse body) {
                if (body != null) {
                    PayOpenNoPasswordBean payOpenNoPasswordBean = body.getDataBean(PayOpenNoPasswordBean.class);
                    // A response without a data bean counts as success, just like an explicit
                    // success flag.
                    if (payOpenNoPasswordBean == null) {
                        if (OpenWxPaymentUtil.this.mCashierPayListenser != null) OpenWxPaymentUtil.this.mCashierPayListenser.onSuccess(null);
                    } else {
                        if (payOpenNoPasswordBean.isSuccess()) {
                            if (OpenWxPaymentUtil.this.mCashierPayListenser != null) OpenWxPaymentUtil.this.mCashierPayListenser.onSuccess(null);
                        } else {
                            // Not yet open: the server's query goes to WeChat and the listener is
                            // not called here, because success comes later through onEvent.
                            WXAPIUtil.getInstance().sendReq(payOpenNoPasswordBean.getQuery());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (OpenWxPaymentUtil.this.mCashierPayListenser != null) OpenWxPaymentUtil.this.mCashierPayListenser.onFailed(code, msg);
            }

        });
        payOpenReq.setShowProgress(true);
        HttpManager.getInstance().post(context, payOpenReq);
    }

    private Observer<EventBusMsg> mqttObserver = new Observer<EventBusMsg>() {
        @Override
        public void onChanged(EventBusMsg eventBusMsg) {
            onEvent(eventBusMsg);
        }
    };

    /**
     * Only the open-success tag is handled and any other tag is ignored. The listener is told
     * before the payload is parsed, so a payload that fails to parse still counts as success but
     * shows no toast.
     */
    public void onEvent(EventBusMsg msg) {
        String tag = msg.getTag();
        switch (tag) {
            case "/passenger/feeePay/open/success": { // 免密支付开通成功
                MqttBean mqttBean = (MqttBean) msg.getObject();
                if (mqttBean.isSuccess()) {
                    if (mCashierPayListenser != null) mCashierPayListenser.onSuccess(null);
                    JSONObject obj = Utils.getJsonObject(mqttBean.getData().getBytes());
                    if (obj != null) {
                        // optInt gives 0 when payChannel is absent, which keeps the generic text;
                        // for example 2 picks the WeChat pay-later text and 3 the balance text.
                        int mqttPayChannel = obj.optInt("payChannel");
                        String msg1 = "开通成功！";
                        if (mqttPayChannel == 2) {
                            msg1 = "微信先享后付开通成功";
                        } else if (mqttPayChannel == 3) {
                            msg1 = "余额免密支付开通成功";
                        }
                        ToastUtils.showToast(msg1);
                        LogUtil.e("OpenWxPaymentUtil", mqttBean.getUrl() + "微信支付分开通成功=payChannel=" + mqttPayChannel);
                    }
                }
            }
            break;
        }
    }

    /**
     * 调起微信小程序
     *
     * @param originId     原始小程序ID
     * @param contactPath  页面参数
     * @param miniprogramType
     * * 版本
     * <p>value：
     * =0时为正式版
     * =1时为测试版
     * =2时为体验版
     */
    public static void launchWeChatMiniProgram(Context context, String originId, String contactPath,int miniprogramType) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id
        req.path = contactPath;  //拉起小程序页面的可带参路径
        req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
        WXAPIUtil.getInstance().initWeChatPay(context).sendReq(req);
    }

}
