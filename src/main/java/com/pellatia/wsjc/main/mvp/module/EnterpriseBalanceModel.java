/*
 * Requests the enterprise car balance flow list, sending the caller's createTime and pay serial
 * number, and passes the reply to the listener without setting any progress or toast flag.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.main.bean.req.EnterpriceBalanceListReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBalanceContract;

public class EnterpriseBalanceModel implements EnterpriseBalanceContract.Model {
    @Override
    public void balanceRecordList(Context context, String createTime, String paySerialNum, HttpOnNextListener httpOnNextListener) {
        EnterpriceBalanceListReq req = new EnterpriceBalanceListReq();
        // Both strings go into the request unchanged, so a null from the caller is sent on as
        // null.
        req.setCreateTime(createTime);
        req.setPaySerialNum(paySerialNum);
        req.setUrl("/passenger/ent/car/balance/info/selectEntCarBalanceFlow");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, req);
    }
}
