/*
 * Model for fee appeals with two posts: one wraps an order id to fetch the appeal's current info,
 * the other sends a caller-built appeal request. Both show progress and hand responses to the
 * caller's listener.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.fast.bean.AppealFeeReq;
import com.pellatia.wsjc.fast.mvp.contract.AppealFeeContract;

/**
 * 申诉服务费
 */
public class AppealFeeModule implements AppealFeeContract.Model {

    @Override
    public void appealInfoState(Activity activity, String orderId, HttpOnNextListener listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/exp/passenger/getAppealInfo");
        orderIdReq.setHttpOnNextListener(listener);
        orderIdReq.setShowProgress(true);
        HttpManager.getInstance().post(activity, orderIdReq);
    }

    @Override
    public void appealFee(Activity activity, AppealFeeReq req, HttpOnNextListener listener) {
        // The caller's AppealFeeReq is mutated in place: its path, progress flag and listener are
        // overwritten before posting.
        req.setUrl("/carOrder/exp/passenger/appeal");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }
}
