/*
 * Callback that receives a refreshed travel order response and a route report keyed by order
 * status.
 */
package com.pellatia.wsjc.travel.interfaces;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface ITravelOrderDataCallBack {
    void refreshTravelOrder(TravleOrderResp orderBean);

    void routeReport(String orderStatus);

}
