/*
 * Builds and posts the requests for the FastOlderContract presenter behind a fast-car order placed
 * in old-man mode: placing the order, cancelling it, reading its detail, dispatching it again and
 * asking for a running-order hint. Each method sets a relative URL and the caller's listener on a
 * request bean and posts it through the shared HttpManager singleton, so results come back only
 * through that listener. The class holds no state, so calls can come in any order.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.cityline.mvp.contract.FastOlderContract;

public class FastOlderModule implements FastOlderContract.Model {
    @Override
    public void callOrder(Context context, CallOrderReq callOrderReq, HttpOnNextListener httpOnNextListener) {
        callOrderReq.setUrl("/carOrder/exp/dispatch/instantOrder");
        callOrderReq.setHttpOnNextListener(httpOnNextListener);
        callOrderReq.setShowProgress(true);
        callOrderReq.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
        callOrderReq.setIsOldManMode(1);
        HttpManager.getInstance().post(context,callOrderReq);
    }

    @Override
    public void cancelOrder(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        PointReq pointReq = new PointReq();
        pointReq.setOrderId(orderId);
        pointReq.setPoint();
        pointReq.setUrl("/carOrder/exp/userCancel");
        pointReq.setHttpOnNextListener(httpOnNextListener);
        pointReq.setShowProgress(true);
        HttpManager.getInstance().post(context,pointReq);
    }

    @Override
    public void orderDetials(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void repeatCall(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/exp/redispatch/instantOrder");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        orderIdReq.setShowProgress(true);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void runningOrderHint(Activity activity, EcarRequestApi ecarRequestApi,HttpOnNextListener clientBaseOnNext) {
        ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/carOrder/passenger/runningOrderHint");
        ecarRequestApi.setHttpOnNextListener(clientBaseOnNext);
        ecarRequestApi.setShowToast(false);
        HttpManager.getInstance().post(activity,ecarRequestApi);
    }
}
