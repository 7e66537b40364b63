/*
 * Model behind the fast-car home page: it builds and posts the requests the page needs, covering
 * page configuration, order detail and the running order, redispatch, city fences and their
 * points, epidemic fence config, and notices. Each method is stateless: it fills one request bean,
 * attaches the caller's listener and posts it through the HttpManager singleton. Several methods
 * return early without posting when their input or the login state is missing, and then the
 * caller's listener gets no callback.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.AdvertiseReq;
import com.pellatia.passenger_adapter.bean.req.EpidemicFenceReq;
import com.pellatia.passenger_adapter.bean.req.FrontpageReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.CityFenceReq;
import com.pellatia.wsjc.fast.bean.QueryPoiReq;
import com.pellatia.wsjc.fast.mvp.contract.FastHomeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title 首页
 */
public class FastHomeModule implements FastHomeContract.Model {

    @Override
    public void getRideCar(Context context, String areaCode, int type, HttpOnNextListener onNextListener) {
        FrontpageReq req = new FrontpageReq();
        req.setAreaCode(areaCode);
        // App id and resource module id are fixed constants. Only the area code and page type
        // change from call to call.
        req.setAppId(1);
        req.setResModuleId(9);
        req.setPageType(type);
        req.setUrl("/passenger/biz/v4/frontpage");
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
    public void repeatCall(final Context context, TravleOrderResp t, HttpOnNextListener onNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(t.getOrderId());
        String url = null;
        // The endpoint is chosen by comparing the order's type with four enum values. Realtime
        // taxi, realtime fast and realtime special each map to their own instant redispatch path,
        // and reserve fast maps to the reserve redispatch path.
        if (t.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()) {
            url = "/carOrder/taxi/redispatch/instantOrder";
        } else if (t.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/redispatch/instantOrder";
        } else if (t.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
            url = "/carOrder/specialCar/redispatch/instantOrder";
        } else if (t.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/redispatch/reserveOrder";
        }

        req.setUrl(url);
        req.setHttpOnNextListener(onNextListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getCityFences(Context context, String areaCode, HttpOnNextListener onNextListener) {
        // An area code that is null, empty or the string "0" skips the request. For example,
        // areaCode "0" returns here with no callback.
        if (TextUtils.isEmpty(areaCode) || TextUtils.equals("0", areaCode)) {
            return;
        }
        CityFenceReq req = new CityFenceReq();
        req.setAreaCode(areaCode);
        req.setShowToast(false);
        // Point policy is fixed at 10 here, the same value getFencePoi below sends, whereas the
        // fence select model takes it from its caller.
        req.setPointPolicy(10);
        req.setUrl("/mapService/fencePoi/getFence");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getCityEpidemicFences(Context context, String areaCode, HttpOnNextListener onNextListener) {
        // The same area-code guard as getCityFences runs before the epidemic config request is
        // built.
        if (TextUtils.isEmpty(areaCode) || TextUtils.equals("0", areaCode)) {
            return;
        }
        EpidemicFenceReq req = new EpidemicFenceReq();
        req.setLimitType(OrderTypeEnum.REALTIME_FAST.getValue());
        req.setAreaCode(areaCode);
        req.setShowToast(false);
        req.setUrl("/passenger/epidemic/config/getEpidemicConf");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getFencePoi(Context context, Integer[] fenceId, HttpOnNextListener onNextListener) {
        QueryPoiReq req = new QueryPoiReq();
        // Null or empty fence ids leave the list unset rather than sending an empty array.
        if (fenceId != null && fenceId.length != 0) {
            req.setFenceIdList(fenceId);
        }
        req.setPointPolicy(10);
        req.setShowToast(false);
        req.setUrl("/mapService/fencePoi/getFencePoi");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getAdvertiseList(Activity context, int location, String sendCityCode, HttpOnNextListener onNextListener) {
        AdvertiseReq req = new AdvertiseReq();
        // When no city code is supplied, the area code of the current location held by
        // DeviceManager is used instead. Any non-empty value is sent as given.
        if (TextUtils.isEmpty(sendCityCode)) {
            req.setCityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        } else {
            req.setCityCode(sendCityCode);
        }
        req.setServiceType(location);
        // Notice types 2 through 8 are requested in ascending order, in a new list built on every
        // call.
        List<Integer> noticeTypeList = new ArrayList<>();
        noticeTypeList.add(2);
        noticeTypeList.add(3);
        noticeTypeList.add(4);
        noticeTypeList.add(5);
        noticeTypeList.add(6);
        noticeTypeList.add(7);
        noticeTypeList.add(8);
        req.setNoticeTypeList(noticeTypeList);
        req.setUrl("/message/notice/app");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getRunningOrderV2(Context context, HttpOnNextListener onNextListener) {
        // Returns without posting when the stored login token is null or empty, so logged-out
        // callers get no callback.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/transport/passenger/exp/queryRunningOrder");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }



}
