/*
 * Gets the service-charge list with a single posted request; the response goes to the listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.OrderNoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricServiceFreeListContract;

public class ElectricServiceFreeListModule implements ElectricServiceFreeListContract.Model {
    @Override
    public void getServiceFreeList(Context context, HttpOnNextListener listener) {
        // The order-number request is sent without an order number, so only the path and progress
        // flag matter.
        OrderNoReq req = new OrderNoReq();
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/serviceCharge/list");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
