/*
 * Requests the enterprise-car trip list and single-order details through the shared HttpManager,
 * attaching the caller's listener to each request. getTravelList runs with no progress indicator
 * or toast, while getOrderDetails shows progress.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.fast.bean.req.EnterpriseTravelReq;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelListContract;

public class FastEnterpriseCarTravelListModule implements FastEnterpriseCarTravelListContract.Model {

    @Override
    public void getTravelList(Context context, int findType, EnterpriseTravleOrderResp enterpriseTravleOrderResp, HttpOnNextListener listener) {
        EnterpriseTravelReq enterpriseTravelReq = new EnterpriseTravelReq();
        enterpriseTravelReq.setFindType(String.valueOf(findType));
        // With a null enterpriseTravleOrderResp, only the find type is sent. Otherwise, that
        // order's id and creation time are added.
        if (enterpriseTravleOrderResp != null) {
            enterpriseTravelReq.setOrderId(enterpriseTravleOrderResp.getOrderId());
            enterpriseTravelReq.setCreateTime(enterpriseTravleOrderResp.getCreateTime());
        }

        enterpriseTravelReq.setUrl("/passenger/ent/car/order/info/findAll");
        enterpriseTravelReq.setShowProgress(false);
        enterpriseTravelReq.setShowToast(false);
        enterpriseTravelReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, enterpriseTravelReq);
    }

    /**
     * Uses the same detail endpoint and body as the confirm module, but sets progress on
     * explicitly.
     */
    @Override
    public void getOrderDetails(Context context, String  orderId, HttpOnNextListener listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/passenger/ent/car/order/info/detail");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, orderIdReq);
    }

}
