/*
 * Serves the enterprise travel screens: the home page data, the order list for a createTime, and
 * one order's detail. The first two show a progress indicator with the toast off; the detail call
 * sets neither flag and posts to a path outside the passenger/enterprise prefix.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.bean.req.EnterpriseOrderListReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseTravelContract;

public class EnterpriseTravelModel implements EnterpriseTravelContract.Model {


    @Override
    public void enterprisePageHome(Context activity, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi req = new EcarRequestApi();
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(httpOnNextListener);
        req.setUrl("/passenger/enterprise/front/page/home");
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void enterpriseOrderList(Context active, String createTime, HttpOnNextListener httpOnNextListener) {
        EnterpriseOrderListReq req = new EnterpriseOrderListReq();
        // createTime is the only field this method sets on the list request; it is sent unchanged.
        req.setCreateTime(createTime);
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(httpOnNextListener);
        req.setUrl("/passenger/enterprise/front/order/orderList");
        HttpManager.getInstance().post(active, req);
    }

    @Override
    public void getOrderDetails(Activity active, String orderId, HttpOnNextListener httpOnNextListener) {
        // Unlike the other two methods this one takes an Activity rather than a Context, and it
        // leaves progress and toast at their defaults.
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(active, req);
    }
}
