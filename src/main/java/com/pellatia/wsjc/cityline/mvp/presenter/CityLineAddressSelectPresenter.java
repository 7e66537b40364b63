/*
 * Backs the city line address selection screen with four model requests: start fences, end fences,
 * order details and a repeat call. Each callback turns the HttpResponse into beans and reports to
 * the view, and all of them finish asynchronously after the method returns. On failure the fence
 * methods report an empty list, while order details reports a null order together with the failure
 * code and message.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineAddressSelectContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CityLineAddressSelectPresenter extends CityLineAddressSelectContract.Presenter {
    /**
     * Unlike getStartFences, this request also carries the fence id array supplied by the caller,
     * passed unchanged to the model with the city id and end address.
     */
    @Override
    public void getEndFences(Activity activity, int cityId, String endAddress, Integer[] feneceIds) {
        mModel.getEndFences(activity, cityId, endAddress, feneceIds, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse mapPolygonResp) {
                List<MapPolygonBean> polygonBeans = mapPolygonResp.getDataListBean(MapPolygonBean.class);
                getView().getEndFencesComplete(polygonBeans);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure maps to an empty ArrayList, so the view's completion handler also runs
                // on failure and gets a list with no polygons.
                getView().getEndFencesComplete(new ArrayList<MapPolygonBean>());
            }
        });
    }

    @Override
    public void getStartFences(Activity activity, int cityId, String startAddress) {
        mModel.getStartFences(activity, cityId, startAddress, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse mapPolygonResp) {
                List<MapPolygonBean> polygonBeans = mapPolygonResp.getDataListBean(MapPolygonBean.class);
                getView().getStartFencesComplete(polygonBeans);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getStartFencesComplete(new ArrayList<MapPolygonBean>());
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TravleOrderResp travleOrderResp = response.getDataBean(TravleOrderResp.class);
                // A successful response without an order bean shows a fixed toast and returns, so
                // orderDetailsComplete is not called for that response.
                if (travleOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(travleOrderResp, response.getCode(), response.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {
                // The view gets a null order with the failure code and message, so a null bean in
                // its single handler marks a failed request.
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp travleOrderResp) {
        // The MQttManager singleton's connection state is read and logged on each call before the
        // model sends the repeat call; it does not gate the request.
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        mModel.repeatCall(context, travleOrderResp, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
