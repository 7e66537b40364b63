/*
 * Supplies the home screen's requests for MainHomeContract.Model: the running order, front-page
 * content, two kinds of order details, city and epidemic fences, and the points inside fences.
 * Each method builds a request bean and fills it from its arguments, fixed values or
 * DeviceManager's current area code. It then attaches the caller's listener and posts the request
 * through HttpManager. The two fence lookups send nothing when the area code is empty or "0", so
 * their listener gets no callback in that case.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EpidemicFenceReq;
import com.pellatia.passenger_adapter.bean.req.FrontpageReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.CityFenceReq;
import com.pellatia.wsjc.fast.bean.QueryPoiReq;
import com.pellatia.wsjc.main.mvp.contract.MainHomeContract;

public class MainHomeModule implements MainHomeContract.Model {
    @Override
    public void getRunningOrderV2(Context context, HttpOnNextListener listener) {
        // No fields are set besides the URL and the listener.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/transport/passenger/exp/queryRunningOrder");
        ecarRequestApi.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, ecarRequestApi);
    }


    @Override
    public void getRideCar(Context context, String areaCode, int source, HttpOnNextListener listener) {
        // The page type comes from the caller's source argument, while the app id and resource
        // module id are fixed at 1 and 9.
        FrontpageReq ecarRequestApi = new FrontpageReq();
        ecarRequestApi.setAreaCode(areaCode);
        ecarRequestApi.setAppId(1);
        ecarRequestApi.setResModuleId(9);
        ecarRequestApi.setPageType(source);
        ecarRequestApi.setUrl("/passenger/biz/v4/frontpage");
        ecarRequestApi.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, ecarRequestApi);
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener) {
        // Only the order id is sent here; getTransportOrderDetails also adds the current area
        // code.
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getTransportOrderDetails(Activity activity, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        // The area code is taken from DeviceManager's location at call time, not from the caller.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/transport/passenger/exp/instantOrderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getCityFences(Context context, String areaCode, HttpOnNextListener listener) {
        // An empty or "0" area code skips the request entirely. For example, getCityFences(ctx,
        // "0", l) sends nothing and l is never called.
        if (!TextUtils.isEmpty(areaCode) && !TextUtils.equals("0", areaCode)) {
            CityFenceReq ecarRequestApi = new CityFenceReq();
            ecarRequestApi.setAreaCode(areaCode);
            ecarRequestApi.setShowToast(false);
            // Point policy 10 is the same value that getFencePoi sends.
            ecarRequestApi.setPointPolicy(10);
            ecarRequestApi.setUrl("/mapService/fencePoi/getFence");
            ecarRequestApi.setHttpOnNextListener(listener);
            HttpManager.getInstance().post(context, ecarRequestApi);
        }
    }

    @Override
    public void getCityEpidemicFences(Context context, String areaCode, HttpOnNextListener listener) {
        if (!TextUtils.isEmpty(areaCode) && !TextUtils.equals("0", areaCode)) {
            EpidemicFenceReq ecarRequestApi = new EpidemicFenceReq();
            // The limit type is fixed to the REALTIME_FAST order type's value on every call.
            ecarRequestApi.setLimitType(OrderTypeEnum.REALTIME_FAST.getValue());
            ecarRequestApi.setAreaCode(areaCode);
            ecarRequestApi.setShowToast(false);
            ecarRequestApi.setUrl("/passenger/epidemic/config/getEpidemicConf");
            ecarRequestApi.setHttpOnNextListener(listener);
            HttpManager.getInstance().post(context, ecarRequestApi);
        }
    }

    @Override
    public void getFencePoi(Context context, Integer[] fenceIds, HttpOnNextListener listener) {
        QueryPoiReq ecarRequestApi = new QueryPoiReq();
        // A null or empty fenceIds array leaves the fence list unset, but the request is still
        // posted.
        if (fenceIds != null && fenceIds.length != 0)
            ecarRequestApi.setFenceIdList(fenceIds);
        ecarRequestApi.setPointPolicy(10);
        ecarRequestApi.setShowToast(false);
        ecarRequestApi.setUrl("/mapService/fencePoi/getFencePoi");
        ecarRequestApi.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, ecarRequestApi);
    }
}
