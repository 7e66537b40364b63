/*
 * Gets service-charge data: one method asks for the detail of a given order number, the other for
 * the user's own charges. Each posts its own request through ElectricHttpManager.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.OrderNoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricServiceFreeContract;

public class ElectricServiceFreeModule implements ElectricServiceFreeContract.Model {
    @Override
    public void getServiceFreeDetail(Context context, String orderNo, HttpOnNextListener listener) {
        OrderNoReq req = new OrderNoReq();
        req.setOrderNo(orderNo);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/serviceCharge/detail");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getMyServiceCharge(Context context, HttpOnNextListener listener) {
        // The same request type as the detail call is used, but no order number is set, so the
        // server picks the user from the session.
        OrderNoReq req = new OrderNoReq();
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/serviceCharge/myServiceCharge");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
