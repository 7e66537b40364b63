/*
 * Wraps two dispatch calls for an order: listing nearby drivers, and inviting one chosen driver at
 * once. Both build a DispatchDriverReq keyed by order id, show progress and post through
 * HttpManager, and results reach only the supplied listener.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.fast.bean.req.DispatchDriverReq;
import com.pellatia.wsjc.fast.mvp.contract.RemoteDispatchContract;

public class RemoteDispatchModulle implements RemoteDispatchContract.Model{
    @Override
    public void getDriverNearList(Activity activity, String orderId, HttpOnNextListener listener) {
        DispatchDriverReq req = new DispatchDriverReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/exp/priceSchedule/queryNearByDrivers");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void callOrder(Activity activity, String orderId,String driverId,HttpOnNextListener listener) {
        DispatchDriverReq req = new DispatchDriverReq();
        req.setOrderId(orderId);
        // The chosen driver's id goes into the bindDriver field; the nearby-list request leaves
        // that field unset.
        req.setBindDriver(driverId);
        req.setUrl("/carOrder/exp/invite/inviteDriverInstant");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(activity, req);
    }

}
