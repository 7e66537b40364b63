/*
 * Gives the cityline screen two order calls: fetching an order's detail, and re-dispatching an
 * existing order through the endpoint that matches its type. Both build an OrderIdReq, set the
 * path and the listener, and post it through HttpManager, so results arrive only through that
 * listener.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineContract;

/**
 * 拼车M层
 *
 */
public class CityLineModule implements CityLineContract.Model {

    /**
     * 获取订单详细
     *
     * @param orderId
     */
    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener httpListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(httpListener);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * 重新下单
     */
    @Override
    public void repeatCall(Context context, TravleOrderResp orderResp, HttpOnNextListener listener) {
        // Order id and type both come from orderResp, so it must be non-null; the type is compared
        // against four enum values in turn, and the first match decides the path.
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderResp.getOrderId());
        String url = null;
        // For example, an order whose type equals REALTIME_FAST.getValue() goes to the exp
        // instant-order path; a type that matches none of the four leaves url null.
        if (orderResp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()) {
            url = "/carOrder/taxi/redispatch/instantOrder";//实时出租
        } else if (orderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/redispatch/instantOrder";//实时快车
        } else if (orderResp.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
            url = "/carOrder/specialCar/redispatch/instantOrder";//实时专车
        } else if (orderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/redispatch/reserveOrder";//预约快车
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        // Progress is shown only for the re-dispatch call; the detail request keeps the bean's
        // default.
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
