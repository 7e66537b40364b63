/*
 * Builds and posts the network requests for cancelling a passenger order: a cancellation-tips
 * query, a pre-cancel check and the cancel submission itself. Each method fills a request object
 * with the order id, an endpoint path and display flags, attaches the caller's listener and hands
 * it to the shared HttpManager, so results come back through that listener. The cancel submission
 * chooses its endpoint from the order's aggregate flag and then its type.
 */
package com.pellatia.wsjc.travel.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.travel.mvp.contract.CancelOrderContract;

/**
 * 类描述：取消订单服务引擎
 */
public class CancelOrderModule implements CancelOrderContract.Model {

    /**
     * 取消订单提示
     */
    @Override
    public void getCancelTips(Context context, String orderId, HttpOnNextListener listener) {
        //构建网络请求对象
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/cancel/cancelTips");
        req.setShowProgress(true);
        // Toast display is turned off for this query while the progress indicator stays on; the
        // other two requests here leave the toast setting untouched.
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 乘客取消订单前判断
     */
    @Override
    public void getOrderJudge(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        //构建网络请求对象
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(travleOrderResp.getOrderId());
        req.setUrl("/carOrder/exp/passenger/judge");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 提交取消订单
     */
    @Override
    public void cancelOrder(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        //构建网络请求对象
        PointReq req = new PointReq();
        req.setOrderId(travleOrderResp.getOrderId());
        req.setPoint();
        // Default endpoint, kept when the order is not aggregate and its type matches none of the
        // four branches below.
        String url = "/carOrder/exp/userCancel";
        // The aggregate flag is checked first, so an aggregate order uses the transport endpoint
        // whatever its order type.
        if (travleOrderResp.isAggerageOrder()) {
            url = "/transport/passenger/order/userCancel";
        } else {
            if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
                url = "/carOrder/expreserve/userCancel";
            } else if (travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
                url = "/carOrder/exp/userCancel";
            } else if (travleOrderResp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
                url = "/carOrder/expappoint/userCancel";
            } else if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                url = "/carOrder/charteredbus/userCancel";
            }
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
