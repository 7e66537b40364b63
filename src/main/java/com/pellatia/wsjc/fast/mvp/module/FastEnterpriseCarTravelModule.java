/*
 * Posts three in-trip operations for an enterprise-car order: cancel, start change and end change.
 * Each method builds the same body, the order id plus the device's current location read from
 * DeviceManager at call time, and differs only in endpoint. Progress and toast keep the request
 * bean's defaults, and the caller's listener is attached before the request goes to the shared
 * HttpManager.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.EnterpriseTravelReq;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelContract;

public class FastEnterpriseCarTravelModule implements FastEnterpriseCarTravelContract.Model {

    @Override
    public void cancelOrder(Activity context, String orderId, HttpOnNextListener listener) {
        EnterpriseTravelReq enterpriseTravelReq = new EnterpriseTravelReq();
        // The location is read when the method runs, so it reflects where the device is at cancel
        // time.
        enterpriseTravelReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        enterpriseTravelReq.setOrderId(orderId);
        enterpriseTravelReq.setUrl("/passenger/ent/car/order/operate/cancelOrder");
        enterpriseTravelReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, enterpriseTravelReq);
    }

    @Override
    public void startChange(Activity context, String orderId, HttpOnNextListener listener) {
        EnterpriseTravelReq enterpriseTravelReq = new EnterpriseTravelReq();
        // Same body as cancelOrder; only the endpoint differs.
        enterpriseTravelReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        enterpriseTravelReq.setOrderId(orderId);
        enterpriseTravelReq.setUrl("/passenger/ent/car/order/operate/startChange");
        enterpriseTravelReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, enterpriseTravelReq);
    }

    @Override
    public void endChange(Activity context, String orderId, HttpOnNextListener listener) {
        EnterpriseTravelReq enterpriseTravelReq = new EnterpriseTravelReq();
        // Same body as the two methods above, posted to the end-change endpoint.
        enterpriseTravelReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        enterpriseTravelReq.setOrderId(orderId);
        enterpriseTravelReq.setUrl("/passenger/ent/car/order/operate/endChange");
        enterpriseTravelReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, enterpriseTravelReq);
    }

}
