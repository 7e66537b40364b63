/*
 * Issues the in-trip requests: notices, cancel, refund, order detail, evaluation status, the
 * driver's masked phone number and the trip trail. Each method builds one request bean, posts it
 * through HttpManager and returns at once, and the result arrives on the listener. getVirtualPhone
 * is the only method with early exits, some of which never call the listener. No state is kept
 * between calls.
 */
package com.pellatia.wsjc.taxi.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.AdvertiseReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiTravleContract;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TaxiTravleModule implements TaxiTravleContract.Model {


    @Override
    public void getAdvertiseList(Activity context, int noticeType, String areaId, HttpOnNextListener listener) {
        AdvertiseReq req = new AdvertiseReq();
        if(TextUtils.isEmpty(areaId)) {
            String cityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
            req.setCityCode(cityCode);
        }else{
            req.setCityCode(areaId);
        }
        req.setServiceType(noticeType);
        List<Integer> noticeTypeList = new ArrayList<>();
        noticeTypeList.add(9);
        req.setNoticeTypeList(noticeTypeList);
        req.setUrl("/message/notice/app");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        PointReq req = new PointReq();
        // travleOrderResp must be non-null, since its order id is read directly.
        req.setOrderId(travleOrderResp.getOrderId());
        req.setPoint();
        req.setUrl("/carOrder/taxi/userCancel");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void orderRefund(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        String url = "/carOrder/passenger/refund";
        req.setUrl(url);
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getOrderDetails(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/comment/status");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getVirtualPhone(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        // A null order returns silently without calling the listener.
        if (travleOrderResp == null) {
            return;
        }
        // Without a network connection a toast is shown and nothing is posted, so the listener is
        // never called.
        if (!NetWorkUtils.isNetWorkEnable(context)) {
            ToastUtils.showToast("网络异常，请检查网络");
            return;
        }
        String orderId = travleOrderResp.getOrderId();
        String phone = travleOrderResp.getDriverPhone();
        // When there is a driver phone but no order id, the driver is dialed directly and no
        // masked number is requested. This path casts context to Activity, so a non-Activity
        // context fails with a ClassCastException.
        if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(orderId)) {
            SettingUtils.callPhone(((Activity) context), phone);
            return;
        }

        // A missing token returns silently, again without calling the listener.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }

        VirtualPhoneReq req = new VirtualPhoneReq();
        req.setOrderId(orderId);
        String driverId = travleOrderResp.getDriverId();
        // The driver id is optional and is sent only when non-empty.
        if (!TextUtils.isEmpty(driverId)){
            req.setDriverId(driverId);
        }
        req.setShowProgress(true);
        req.setUrl("/safeCenter/virtualNum/getVirtualPhone");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getTravelPath(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/passenger/trail/getTrail");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }


}
