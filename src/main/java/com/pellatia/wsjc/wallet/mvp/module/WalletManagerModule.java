/*
 * Fetches wallet account data: the balance, the recharge configuration, and whether a payment
 * account exists. Each method builds a request, attaches the caller's listener and posts it
 * through the shared HttpManager. The two calls that take an area code share the same fallback for
 * a missing one.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.AccountVisibleReq;
import com.pellatia.wsjc.wallet.bean.req.CheckRechargeReq;
import com.pellatia.wsjc.wallet.bean.req.WalletInfoReq;
import com.pellatia.wsjc.wallet.mvp.contract.WalletManagerContract;

public class WalletManagerModule implements WalletManagerContract.Model {

    @Override
    public void reqAccountMsg(Context context, String areaCode, HttpOnNextListener listener) {
        WalletInfoReq req = new WalletInfoReq();
        // An empty or null area code is sent as "0", so the request always carries an area value;
        // "" becomes "0", and any non-empty code passes unchanged.
        req.setAreaCode(TextUtils.isEmpty(areaCode) ? "0" : areaCode);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/wallet/balance");
        // The balance loads without a progress indicator, unlike checkRechargeConfig.
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void checkRechargeConfig(Context context, String areaCode, HttpOnNextListener listener) {
        CheckRechargeReq req = new CheckRechargeReq();
        req.setAreaCode(TextUtils.isEmpty(areaCode) ? "0" : areaCode);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/wallet/checkRechargeConfig");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void reqVisibleAccount(Context context, String areaCode, HttpOnNextListener listener) {
        // The areaCode argument is not used: only the path, the listener and the hidden-progress
        // flag are set.
        AccountVisibleReq req = new AccountVisibleReq();
        req.setShowProgress(false);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/userContract/pay/isExitAccount");
        HttpManager.getInstance().post(context, req);
    }


}
