/*
 * Loads the enterprise car home page and the details of one order, each through a post whose reply
 * goes to the caller's listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseCarContract;

public class EnterpriseCarModule implements EnterpriseCarContract.Model {
    @Override
    public void getEnterpriseCar(Context active,boolean progress, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/passenger/ent/car/front/page/home");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        // The caller decides whether a progress indicator appears; passing false posts with no
        // indicator requested.
        ecarRequestApi.setShowProgress(progress);
        HttpManager.getInstance().post(active, ecarRequestApi);
    }

    @Override
    public void getOrderDetails(Context active, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        // The order id travels as a string in an OrderIdReq to the ent/car detail path, which
        // differs from the path EnterpriseTravelModel.getOrderDetails uses.
        req.setUrl("/passenger/ent/car/order/info/detail");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(active, req);
    }
}
