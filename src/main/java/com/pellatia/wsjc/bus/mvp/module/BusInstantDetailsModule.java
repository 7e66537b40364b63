/*
 * Sends an invitation for a matched driver to join a passenger's bus-car order. It copies the
 * passenger order id, the dispatch rule id and the driver bean's fields into one request, then
 * posts it through the HttpManager singleton. The caller's listener receives the response.
 */
package com.pellatia.wsjc.bus.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsjc.bus.entity.reqbean.InvieDriversOrderReq;
import com.pellatia.wsjc.bus.mvp.contract.BusInstantDetailsContract;

public class BusInstantDetailsModule implements BusInstantDetailsContract.Model{

    @Override
    public void invieDriversOrder(Activity activity, String orderid, String dispatchRuleId,DriverBean bean,HttpOnNextListener listener){
        InvieDriversOrderReq req = new InvieDriversOrderReq();
        req.setPassengerOrderId(orderid);
        // bean must be non-null. Its own order id becomes the driver-side order id, separate from
        // the passenger order id passed in.
        req.setDriverOrderId(bean.getOrderId());
        req.setDispatchRuleId(dispatchRuleId);
        req.setMatchRatio(bean.getMatchRatio());
        req.setStartAddrDiff(bean.getStartAddrDiff());
        req.setEndAddrDiff(bean.getEndAddrDiff());
        req.setUrl("/carOrder/buscar/passengerMatch");
        req.setShowProgress(true);
        req.setShowToast(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }
}
