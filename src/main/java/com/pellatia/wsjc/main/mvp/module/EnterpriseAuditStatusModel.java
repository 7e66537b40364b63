/*
 * Looks up one withdrawal record by its trade number, posting to the withdrawRecordInfo path with
 * a progress indicator and handing the reply to the listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.main.bean.req.EnterpriseAuditStatusReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAuditStatusContract;

public class EnterpriseAuditStatusModel implements EnterpriseAuditStatusContract.Model {
    @Override
    public void doRequestEnterpriseStatus(Context context,String tradeNo, HttpOnNextListener httpOnNextListener) {
        EnterpriseAuditStatusReq req = new EnterpriseAuditStatusReq();
        // The trade number is set as given, with no check here for null or empty.
        req.setTradeNo(tradeNo);
        req.setUrl("/passenger/ent/car/drawCash/withdrawRecordInfo");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, req);
    }
}
