/*
 * Serves the city line home screen: it loads the ongoing order, the start fences for a city and
 * address, line plans for a set of fence ids and order details, and it sends repeat calls. Every
 * request goes through the model and completes asynchronously, and each callback parses the
 * HttpResponse into the expected bean or list before passing it on. Failures reach the view as
 * null or as an empty list, and several callbacks first check that a view is still attached, since
 * the response can arrive after the view is gone.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineHomeContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CityLineHomePresenter extends CityLineHomeContract.Presenter {
    @Override
    public void getRunningOrderV2(Context context) {
        mModel.getRunningOrderV2(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                OngoingOrderBean ongoingOrderBean = response.getDataBean(OngoingOrderBean.class);
                // An absent data bean returns silently, so the view hears about an ongoing order
                // only when one was parsed; a failed request gives it null instead.
                if (ongoingOrderBean == null) {
                    return;
                }
                if (getView() != null) {
                    getView().getRunningOrderV2Complete(ongoingOrderBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getRunningOrderV2Complete(null);
                }
            }
        });
    }

    @Override
    public void getStartFences(Activity activity, int cityId, String startAddress) {
        mModel.getStartFences(activity, cityId, startAddress, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse mapPolygonResp) {
                List<MapPolygonBean> polygonBeans = mapPolygonResp.getDataListBean(MapPolygonBean.class);
                getView().getStartFences(polygonBeans);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure goes through the same getStartFences view method as success, with an
                // empty list, so the view handles both outcomes in one place.
                getView().getStartFences(new ArrayList<MapPolygonBean>());
            }
        });
    }


    /**
     * Sends the city id and fence ids to the model and passes the parsed StartlineplanResp list
     * on; on failure the view gets null, not the empty list used for fences.
     */
    @Override
    public void getStartlineplan(Activity activity, int cityId, Integer[] fenceIds) {
        mModel.getStartlineplan(activity, cityId, fenceIds, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                List<StartlineplanResp> startlineplanRespList = response.getDataListBean(StartlineplanResp.class);
                getView().getStartlineplanComplete(startlineplanRespList);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getStartlineplanComplete(null);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TravleOrderResp travleOrderResp = response.getDataBean(TravleOrderResp.class);
                // A response without an order shows a fixed toast and returns, so
                // orderDetailsComplete receives null only when the request itself fails.
                if (travleOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null) {
                    getView().orderDetailsComplete(travleOrderResp, response.getCode(), response.getMsg());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().orderDetailsComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp travleOrderResp) {
        // The MQttManager connection state is logged, then the whole TravleOrderResp goes to the
        // model; the outcome of this request is not passed to the view.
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
