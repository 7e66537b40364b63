/*
 * Issues the requests behind the cityline home screen: the passenger's running order, start fences
 * for an area, line plans for a set of fences, an order's detail and a re-dispatch of an order.
 * Every method fills a request bean with an endpoint path and the caller's listener and posts it
 * through HttpManager, so the listener is the only way results come back. The running-order query
 * is skipped when no user token is stored, and in that case the listener is never called.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.bean.StartFencesReq;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineHomeContract;

/**
 * Holds no fields; each call builds a fresh request bean, so calls share no data with one another.
 */
public class CityLineHomeModule implements CityLineHomeContract.Model {

    /**
     * Queries the running order only when a token is present: with an empty or null token the
     * method returns before building a request, so the caller gets no callback at all.
     */
    @Override
    public void getRunningOrderV2(Context activity, HttpOnNextListener httpListener) {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        // A plain EcarRequestApi is enough here because the query carries no parameters beyond the
        // path.
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/transport/passenger/exp/queryRunningOrder");
        req.setHttpOnNextListener(httpListener);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * Fetches start fences for the given area code, which is sent as a string without any parsing,
     * with the request's query type set to 1.
     */
    @Override
    public void getStartFences(Activity activity, int queryType, String areaCode, HttpOnNextListener httpListener) {
        StartFencesReq req = new StartFencesReq();
        req.setQueryType(1);
        req.setAreaCode(areaCode);
        req.setUrl("/carOrder/cityLine/lineInfo/getStartFences");
        req.setHttpOnNextListener(httpListener);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * Looks up line plans for the given fences; when the fence array is null, setFenceIds is
     * skipped and the request carries only the query type plus whatever the bean holds by default.
     */
    @Override
    public void getStartlineplan(Activity activity, int queryType, Integer[] fenceIdArray, HttpOnNextListener httpListener) {
        StartFencesReq req = new StartFencesReq();
        req.setQueryType(queryType);
        if (fenceIdArray != null) {
            req.setFenceIds(fenceIdArray);
        }
        req.setUrl("/carOrder/cityLine/lineInfo/getStartlineplan");
        req.setHttpOnNextListener(httpListener);
        HttpManager.getInstance().post(activity, req);
    }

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
        // Order id and type come from orderResp, so it must be non-null; the four type checks
        // below pick the re-dispatch path.
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderResp.getOrderId());
        String url = null;
        // For example, a type equal to REALTIME_TAXI.getValue() goes to the taxi instant-order
        // path; a type that matches none of the four leaves url null when setUrl runs.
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
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

}
