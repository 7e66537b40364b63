/*
 * Sends the enterprise-car order-detail and confirmation requests, each keyed by order id and
 * handed to the shared HttpManager with the caller's listener. orderConfirm also sends the
 * device's current location, read from DeviceManager at call time.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.EnterpriseTravelReq;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelConfirmContract;

public class FastEnterpriseCarTravelConfirmModule implements FastEnterpriseCarTravelConfirmContract.Model {

    /**
     * Progress and toast settings are left at the request defaults.
     */
    @Override
    public void getOrderDetails(Context context, String  orderId, HttpOnNextListener listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/passenger/ent/car/order/info/detail");
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, orderIdReq);
    }

    @Override
    public void orderConfirm(Context context, String orderId, long routeFee, HttpOnNextListener listener) {
        EnterpriseTravelReq enterpriseTravelReq = new EnterpriseTravelReq();
        enterpriseTravelReq.setOrderId(orderId);
        enterpriseTravelReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        // A routeFee of 0 means no fee is sent. Any other value, including a negative one, is set
        // on the request, and both progress and toast are shown.
        if (routeFee != 0)
            enterpriseTravelReq.setRouteFee(routeFee);
        enterpriseTravelReq.setUrl("/passenger/ent/car/order/operate/confirm");
        enterpriseTravelReq.setShowProgress(true);
        enterpriseTravelReq.setShowToast(true);
        enterpriseTravelReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, enterpriseTravelReq);
    }

}
