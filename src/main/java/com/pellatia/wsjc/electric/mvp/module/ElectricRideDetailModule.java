/*
 * Gets one riding order's detail by order number, with the progress flag on.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricRefundReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricRideDetailContract;

public class ElectricRideDetailModule implements ElectricRideDetailContract.Model{
    @Override
    public void rideDetail(Context context, String orderNo, HttpOnNextListener listener) {
        // The refund request type is reused here only to carry the order number to the
        // riding-order detail path.
        ElectricRefundReq req = new ElectricRefundReq();
        req.setOrderNo(orderNo);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/drivingOrder/detail");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
