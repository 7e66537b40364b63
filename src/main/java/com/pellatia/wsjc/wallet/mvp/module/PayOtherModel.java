/*
 * Posts the user-contract cashier and payment requests and two wallet queries, one for balance and
 * one for recharge config. The first two reuse the caller's PayInfoBeanReq, so it must not be
 * null; the wallet calls build their own request from an area code.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.CheckRechargeReq;
import com.pellatia.wsjc.wallet.bean.req.PayInfoBeanReq;
import com.pellatia.wsjc.wallet.bean.req.WalletInfoReq;
import com.pellatia.wsjc.wallet.mvp.contract.PayOtherContract;

public class PayOtherModel implements PayOtherContract.Model {

    @Override
    public void requestPayInfo(Context context, PayInfoBeanReq payInfoBeanReq, HttpOnNextListener callBackListener) {
        payInfoBeanReq.setHttpOnNextListener(callBackListener);
        // The cashier-desk info loads without progress, while the pay call below shows it.
        payInfoBeanReq.setShowProgress(false);
        payInfoBeanReq.setUrl("/passenger/userContract/pay/getUserContractCashierDesk");
        HttpManager.getInstance().post(context,payInfoBeanReq);
    }

    @Override
    public void payMoney(Context context, PayInfoBeanReq payInfoBeanReq, HttpOnNextListener callBackListener) {
        // payMoney overwrites the listener, progress flag and path on the same bean, so a bean
        // reused after requestPayInfo is sent to the pay path.
        payInfoBeanReq.setHttpOnNextListener(callBackListener);
        payInfoBeanReq.setShowProgress(true);
        payInfoBeanReq.setUrl("/passenger/userContract/pay/userContractPay");
        HttpManager.getInstance().post(context,payInfoBeanReq);
    }

    @Override
    public void reqAccountMsg(Context context, String areaCode, HttpOnNextListener callBackListener) {
        WalletInfoReq req = new WalletInfoReq();
        // A null or empty area code is sent as "0"; any non-empty code is sent as given.
        req.setAreaCode(TextUtils.isEmpty(areaCode) ? "0":areaCode);
        req.setHttpOnNextListener(callBackListener);
        req.setUrl("/passenger/wallet/balance");
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void checkRechargeConfig(Context context, String areaCode, HttpOnNextListener callBackListener) {
        CheckRechargeReq req = new CheckRechargeReq();
        req.setAreaCode(TextUtils.isEmpty(areaCode) ? "0":areaCode);
        req.setHttpOnNextListener(callBackListener);
        req.setUrl("/passenger/wallet/checkRechargeConfig");
        // Recharge config shows progress, unlike the balance query above.
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
