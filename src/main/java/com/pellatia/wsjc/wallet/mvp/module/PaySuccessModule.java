/*
 * Posts two order queries keyed by one order id: order details and comment status. Each builds a
 * fresh OrderIdReq, so the calls share no state and can run in either order.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.mvp.contract.PaySuccessContract;

public class PaySuccessModule implements PaySuccessContract.Model {
    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener onNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getTravelEvaluateStatus(Activity activity, String orderId, HttpOnNextListener onNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/comment/status");
        req.setHttpOnNextListener(onNextListener);
        // Only the comment status call turns progress on; the details call keeps the bean's
        // default flag.
        req.setShowProgress(true);
        HttpManager.getInstance().post(activity, req);
    }
}
