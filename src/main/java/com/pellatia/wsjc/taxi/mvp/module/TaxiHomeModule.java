/*
 * Issues the home screen's requests: the running-order query, order detail, redispatch and the
 * epidemic fence configuration. Each method builds one request bean, sets its URL and listener and
 * posts it through HttpManager, and the result arrives on the listener. No state is kept between
 * calls.
 */
package com.pellatia.wsjc.taxi.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EpidemicFenceReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiHomeContract;

public class TaxiHomeModule implements TaxiHomeContract.Model {
    @Override
    public void getRunningOrderV2(Context context, HttpOnNextListener listener) {
        // When no token is present, nothing is posted and the listener is never called, so a
        // logged-out user gets no callback.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/transport/passenger/exp/queryRunningOrder");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getOrderDetails(Activity context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(travleOrderResp.getOrderId());
        // The order type selects the redispatch endpoint: realtime taxi, realtime fast, realtime
        // special or reserve fast. Any other type leaves url null, and the request is still
        // posted.
        String url = null;
        if (travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()) {
            url = "/carOrder/taxi/redispatch/instantOrder";
        } else if (travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/redispatch/instantOrder";
        } else if (travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
            url = "/carOrder/specialCar/redispatch/instantOrder";
        } else if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/redispatch/reserveOrder";
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getCityEpidemicFences(Context context, String areaCode, HttpOnNextListener listener) {
        // The fence configuration is requested only for a non-empty area code other than "0";
        // otherwise nothing is posted and the listener is never called.
        if(!TextUtils.isEmpty(areaCode) && !TextUtils.equals("0",areaCode)) {
            EpidemicFenceReq req = new EpidemicFenceReq();
            // The limit type is the realtime fast order type here, while TaxiSweepCodeModule uses
            // the QR-code fast type for the same endpoint.
            req.setLimitType(OrderTypeEnum.REALTIME_FAST.getValue());
            req.setAreaCode(areaCode);
            req.setShowToast(false);
            req.setUrl("/passenger/epidemic/config/getEpidemicConf");
            req.setHttpOnNextListener(listener);
            HttpManager.getInstance().post(context, req);
        }
    }
}
