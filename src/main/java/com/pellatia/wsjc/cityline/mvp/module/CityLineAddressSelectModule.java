/*
 * Builds and posts the requests behind the fixed-point address picker: start fences for an area,
 * end fences for chosen start fences, an order's detail, and a re-dispatch of an existing order.
 * Each method creates a request bean, sets the endpoint path and the caller's listener, and posts
 * it through the shared HttpManager, so results reach the caller only through that listener. The
 * end-fence query takes the start fence ids as input, which ties it to fences the caller already
 * holds. The class keeps no state between calls.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.cityline.bean.EndFencesReq;
import com.pellatia.wsjc.cityline.bean.StartFencesReq;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineAddressSelectContract;

/**
 * 拼车选择定点地址
 *
 */
public class CityLineAddressSelectModule implements CityLineAddressSelectContract.Model {


    /**
     * 终点围栏
     *
     * @param queryType
     * @param endAreaCode
     * @param startFenceIds
     */
    @Override
    public void getEndFences(Activity activity, int queryType, String endAreaCode, Integer[] startFenceIds, HttpOnNextListener httpListener) {
        EndFencesReq req = new EndFencesReq();
        req.setQueryType(queryType);
        // The end area code arrives as a string and must be numeric; a null or non-numeric value
        // makes parseInt throw NumberFormatException before any request is built or sent.
        req.setEndAreaCode(Integer.parseInt(endAreaCode));
        req.setStartFenceIds(startFenceIds);
        req.setUrl("/carOrder/cityLine/lineInfo/getEndFences");
        req.setHttpOnNextListener(httpListener);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * 起点围栏
     *
     * @param queryType
     * @param areaCode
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
        // Order id and type are both read from orderResp, so orderResp must be non-null; the type
        // is checked against four enum values in turn, and the first match picks the re-dispatch
        // path.
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderResp.getOrderId());
        String url = null;
        // Realtime taxi, fast and special orders use their instant-order paths, and reserved fast
        // orders use the reserve-order path; any other type leaves url null when setUrl runs.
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
        // Only this re-dispatch call turns progress on; the fence and detail requests in this
        // class leave the flag at the bean's default.
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
