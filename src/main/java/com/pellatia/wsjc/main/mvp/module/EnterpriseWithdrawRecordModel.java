/*
 * Requests the withdrawal record list for a status and createTime, posting without a progress
 * indicator and handing the reply to the listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.main.bean.req.EnterpriseWithDrawRecordReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseWidthDrawRecordContract;

public class EnterpriseWithdrawRecordModel implements EnterpriseWidthDrawRecordContract.Model {

    @Override
    public void requestWidthDrawRecordList(Context context,int status, String createTime, HttpOnNextListener httpOnNextListener) {
        EnterpriseWithDrawRecordReq req = new EnterpriseWithDrawRecordReq();
        req.setCreateTime(createTime);
        // The status is an int passed through unchanged; this method gives none of its values a
        // meaning.
        req.setStatus(status);
        req.setUrl("/passenger/ent/car/drawCash/withdrawRecord");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, req);
    }
}
