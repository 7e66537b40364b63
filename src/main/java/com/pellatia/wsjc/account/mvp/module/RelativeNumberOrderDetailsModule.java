/*
 * Posts the three requests behind a relative's order screen through HttpManager: a summary and a
 * detail list for the relative named by targetUid and inModel, and one order's detail. The summary
 * and the list share RelativeNumberReq. They differ in path and in the create time, which only the
 * list sends.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.RelativeNumberReq;
import com.pellatia.wsjc.account.bean.req.TraveOrderReq;
import com.pellatia.wsjc.account.mvp.contract.RelativeNumberOrderDetailsContract;

public class RelativeNumberOrderDetailsModule implements RelativeNumberOrderDetailsContract.Model {

    @Override
    public void getRelativePayOrderList(Context context, long targetUid, String create_time, int inModel, HttpOnNextListener listener) {

        RelativeNumberReq req = new RelativeNumberReq();
        // create_time is sent unchanged; no null or format check happens here.
        req.setCreateTime(create_time);
        req.setTargetUid(targetUid);
        req.setInModel(inModel);
        req.setHttpOnNextListener(listener);
        req.setUrl("/carOrder/passenger/relatives/detail");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getOrderDetails(Context context, String orderBacon, HttpOnNextListener listener) {
        // The order id is sent in a TraveOrderReq without calling setShowProgress, unlike the two
        // relative requests in this class.
        TraveOrderReq req = new TraveOrderReq();
        req.setOrderId(orderBacon);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getOrderInfoTotal(Context context, long targetUId, int inModel, HttpOnNextListener listener) {

        RelativeNumberReq req = new RelativeNumberReq();
        req.setTargetUid(targetUId);
        req.setInModel(inModel);
        req.setHttpOnNextListener(listener);
        req.setUrl("/carOrder/passenger/relatives/detailSummary");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }
}
