/*
 * Posts two cashier requests, one for payment channel info and one for payment. Both use URLs
 * carried by the CashierInfoBean itself rather than fixed paths, and both modify the caller's bean
 * in place.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CashierInfoBean;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.mvp.contract.PayCommonContract;

/**
 *@Description: 支付公共模块
 **/
public class PayCommonModel implements PayCommonContract.Model {

    @Override
    public void requestPayChannelInfo(Context context, CashierInfoBean cashierInfoBean, HttpOnNextListener callBackListener) {
        // A null bean sends nothing, and the listener is never called; payMoney behaves the same
        // way.
        if(cashierInfoBean == null){
            return;
        }
        // Channel info loads without a progress indicator, while payMoney shows one.
        cashierInfoBean.setShowProgress(false);
        cashierInfoBean.setUrl(cashierInfoBean.getChannelInfoUrl());
        cashierInfoBean.setHttpOnNextListener(callBackListener);
        HttpManager.getInstance().post(context,cashierInfoBean);
    }

    @Override
    public void payMoney(Context context, CashierInfoBean payInfoBeanReq, HttpOnNextListener callBackListener) {
        if(payInfoBeanReq == null){
            return;
        }
        payInfoBeanReq.setHttpOnNextListener(callBackListener);
        payInfoBeanReq.setShowProgress(true);
        payInfoBeanReq.setUrl(payInfoBeanReq.getPayUrl());
        HttpManager.getInstance().post(context,payInfoBeanReq);
    }
}
