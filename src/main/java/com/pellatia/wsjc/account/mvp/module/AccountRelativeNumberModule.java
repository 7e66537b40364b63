/*
 * Lists relative numbers, unbinds one and toggles pay-for-other. Each call builds a
 * RelativeNumberReq, sets its path and progress indicator, and posts it through HttpManager with
 * the caller's listener.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.RelativeNumberReq;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeNumberContract;

public class AccountRelativeNumberModule implements AccountRelativeNumberContract.Model {

    @Override
    public void getAddedRelativeNumber(Context context, HttpOnNextListener httpOnNextListener) {
        RelativeNumberReq req = new RelativeNumberReq();
        req.setHttpOnNextListener(httpOnNextListener);
        req.setUrl("/passenger/relatives/v2/list");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getUnbindRelativeNumber(Context context, long targetUid, HttpOnNextListener httpOnNextListener) {
        RelativeNumberReq req = new RelativeNumberReq();
        req.setHttpOnNextListener(httpOnNextListener);
        req.setTargetUid(targetUid);
        req.setUrl("/passenger/relatives/unbind");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getPayForOther(Context context, long targetUid, int paySwitch, HttpOnNextListener httpOnNextListener) {
        RelativeNumberReq req = new RelativeNumberReq();
        req.setHttpOnNextListener(httpOnNextListener);
        req.setTargetUid(targetUid);
        req.setPaySwitch(paySwitch);
        req.setUrl("/passenger/relatives/paySwitch");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
