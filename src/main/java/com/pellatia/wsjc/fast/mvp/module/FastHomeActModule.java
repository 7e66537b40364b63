/*
 * Model for a home activity made of three independent request builders: each sets a path, attaches
 * the caller's listener and posts through the HttpManager singleton. They share no state and need
 * no call order.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.WeatherReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.mvp.contract.FastHomeActContract;

/**
 * @Title 首页
 */
public class FastHomeActModule implements FastHomeActContract.Model {

    @Override
    public void getRunningOrderV2(Context context, HttpOnNextListener onNextListener) {
        // No request is sent while the stored login token is null or empty, so a logged-out caller
        // gets no callback from this call.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/transport/passenger/exp/queryRunningOrder");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getOrderDetails(Activity context, String orderId, HttpOnNextListener onNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void reqWeatherInfo(Context context, String city, HttpOnNextListener onNextListener) {
        WeatherReq req = new WeatherReq();
        req.setCity(city);
        req.setHttpOnNextListener(onNextListener);
        req.setUrl("/passenger/weather/cityInfo");
        // The weather lookup turns the progress flag off, while the order detail request above
        // leaves that flag untouched.
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }

}
