/*
 * Backs the enterprise bank info screen with three posts: the bound bank card's details, unbinding
 * that card, and unbinding a third-party account. The first two send new requests with no fields
 * of their own, while the third reuses the caller's EnterpriseWithdrawCheckReq and replaces only
 * its URL and listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.bean.req.EnterpriseWithdrawCheckReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBankInfoContract;

public class EnterpriseBankInfoModel implements EnterpriseBankInfoContract.Model {


    @Override
    public void bankCardInfo(Activity activity, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/passenger/ent/car/bank/info/detail");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void unBankInfo(Activity activity, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/passenger/ent/car/bank/info/unbindBank");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void alPayUnBankInfo(Activity activity, EnterpriseWithdrawCheckReq req, HttpOnNextListener httpOnNextListener) {
        // Any id, account type or money the caller already set on this object is kept and sent;
        // only the path and listener are overwritten.
        req.setUrl("/passenger/ent/car/third/account/info/unbindAccount");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, req);
    }
}
