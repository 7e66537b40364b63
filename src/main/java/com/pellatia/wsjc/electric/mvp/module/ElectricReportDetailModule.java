/*
 * Asks for fault detail by posting a request that carries one id and has the progress flag on; the
 * reply goes to the listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ReportDetailReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricReportDetailContract;

public class ElectricReportDetailModule implements ElectricReportDetailContract.Model {
    @Override
    public void faultDetail(Context context, String batteryTypeId, HttpOnNextListener listener) {
        ReportDetailReq req = new ReportDetailReq();
        req.setShowProgress(true);
        // The battery type id argument is sent in the request's id field.
        req.setId(batteryTypeId);
        req.setUrl("/electricMotorcycle/app/fault/detail");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
