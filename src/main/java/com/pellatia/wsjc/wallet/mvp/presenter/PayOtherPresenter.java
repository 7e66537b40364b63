/*
 * Serves a second payment screen: loading pay channels, paying, reading the wallet balance and
 * checking a recharge amount. Each call goes through mModel. The view gets either a parsed bean or
 * the raw code and message, and payMoney is the only method that shows a failure as a toast.
 * Failures of the channel request and of the recharge check are silent.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.req.PayInfoBeanReq;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelsResp;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;
import com.pellatia.wsjc.wallet.mvp.contract.PayOtherContract;
import com.pellatia.wsutils.ToastUtils;

public class PayOtherPresenter extends PayOtherContract.Presenter{
    @Override
    public void requestPayInfo(Context context, PayInfoBeanReq payInfoBeanReq) {
        mModel.requestPayInfo(context, payInfoBeanReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if(httpResponse != null){
                    // The parsed result is forwarded without a null check, so the view must handle
                    // an empty result itself.
                    PayChannelsResp info = httpResponse.getDataBean(PayChannelsResp.class);
                    if(getView() != null){
                        getView().getRequestInfo(info);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    @Override
    public void payMoney(Context context, PayInfoBeanReq payInfoBeanReq) {
        // ResponseDataObserver calls onNext only for code 1, so onNext means a successful payment.
        mModel.payMoney(context, payInfoBeanReq, new HttpOnNextListener() {
            // The listener is a raw type, so onNext receives an Object and the reply body is never
            // read.
            @Override
            public void onNext(Object o) {
                if(getView() != null){
                    getView().payMoneySuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void reqAccountMsg(Context context, String url) {
        mModel.reqAccountMsg(context, url, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse func) {
                WalletBalanceResp resp = null;
                if(func != null){
                    // Parsing is wrapped in a try block so that a bad balance body still reaches
                    // the view, with resp null but the reply's code and message kept.
                    try {
                        resp = func.getDataBean(WalletBalanceResp.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null reply produces no callback, while onFailure passes null together with the
                // failure code and message.
                if(func != null && getView() != null){
                    getView().respAccountMsg(resp, func.getCode(), func.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    getView().respAccountMsg(null, code, msg);
                }
            }
        });
    }

    @Override
    public void checkRechargeConfig(Context context, String amount) {
        mModel.checkRechargeConfig(context, amount, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if(getView() != null){
                    // The view receives only the code and message from the check and decides there
                    // what to do with the amount.
                    getView().checkRechargeConfig(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
