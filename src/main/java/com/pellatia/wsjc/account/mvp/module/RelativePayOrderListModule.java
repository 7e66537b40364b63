/*
 * Posts the requests for the list of orders paid for relatives, for one order's detail and for
 * order deletion, all through HttpManager. The list request takes the last loaded MyTravleResp as
 * its starting point: a null one sends no create time or order id, and a non-null one sends both.
 * A negative queryType or orderType leaves that filter out, while values of zero and above are
 * sent as decimal strings.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.TraveOrderReq;
import com.pellatia.wsjc.account.bean.req.TravelDeleteReq;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.mvp.contract.RelativePayOrderListContract;

public class RelativePayOrderListModule implements RelativePayOrderListContract.Model {

    @Override
    public void getRelativePayTravelList(Context context, int queryType, int orderType, MyTravleResp myTravleResp, HttpOnNextListener listener) {

        TraveOrderReq req = new TraveOrderReq();
        if(myTravleResp != null){
            req.setCreateTime(myTravleResp.getCreateTime());
            req.setOrderId(myTravleResp.getOrderId());
        }
        // For example, an orderType of -1 leaves the order type unset, while an orderType of 2
        // sends "2".
        if(orderType >= 0){
            req.setOrderType(String.valueOf(orderType));
        }

        if(queryType >= 0){
            req.setQueryType(String.valueOf(queryType));
        }
        req.setHttpOnNextListener(listener);
        req.setUrl("/carOrder/passenger/relatives/list");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getOrderDetails(Context context, MyTravleResp mMyTravleResp, HttpOnNextListener listener) {
        TraveOrderReq req = new TraveOrderReq();

        if(mMyTravleResp != null){
            req.setOrderId(mMyTravleResp.getOrderId());
            req.setCreateTime(mMyTravleResp.getCreateTime());
            // The numeric status is sent as a string, so a status of 3 becomes "3". With a null
            // mMyTravleResp, no id, time or status is set and only the path goes out.
            req.setOrderStatus(String.valueOf(mMyTravleResp.getStatus()));
        }
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void deleteOrder(Context context, String orderId, String relativesOrderId, HttpOnNextListener listener) {
        TravelDeleteReq req = new TravelDeleteReq();
        req.setOrderId(orderId);
        // Both the order id and the relatives order id go to the shared delete path, and toast
        // display is turned on for this call.
        req.setRelativesOrderId(relativesOrderId);
        req.setUrl("/carOrder/common/deleteOrder");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setShowToast(true);
        HttpManager.getInstance().post(context,req);
    }
}
