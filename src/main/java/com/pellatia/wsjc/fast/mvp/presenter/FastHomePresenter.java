/*
 * Drives the home screen. It loads advertising notices and banners, the ongoing order, the
 * ride-car front page, order details, city fences, fence POIs, epidemic configuration and security
 * hints. It also fires a repeat-call request. Most methods start one asynchronous request through
 * mModel or UpdateInfoUtils, parse the reply into the expected bean or list, and hand it to a
 * matching view callback after checking that a view is attached. Failure handling differs by
 * method: some deliver null, getAdvertiseList delivers an empty bean, and repeatCall and
 * querySecurityHintConf ignore the outcome.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.FencesResp;
import com.pellatia.wsjc.fast.mvp.contract.FastHomeContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class FastHomePresenter extends FastHomeContract.Presenter {

    @Override
    public void getAdvertiseList(Activity activity, int cityType, String cityCode) {
        mModel.getAdvertiseList(activity, cityType, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The parsed notice is passed on even if parsing yields null, together with the
                // server's code and message.
                ServiceNoticeBean resp = httpResponse.getDataBean(ServiceNoticeBean.class);
                if (getView() != null)
                    getView().getAdvertiseListComplete(resp, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int status, String msg) {
                // On failure a freshly constructed empty ServiceNoticeBean is sent instead of
                // null, so the view always receives an object here.
                ServiceNoticeBean resp = new ServiceNoticeBean();
                if (getView() != null)
                    getView().getAdvertiseListComplete(resp, status, msg);
            }

            @Override
            public void onError(Throwable e) {
                // The listener's base error handling runs first. The view then gets an empty bean
                // with code 0 and an empty message, because no server status exists for a thrown
                // error.
                super.onError(e);
                ServiceNoticeBean resp = new ServiceNoticeBean();
                if (getView() != null)
                    getView().getAdvertiseListComplete(resp, 0, "");
            }
        });

    }

    @Override
    public void getAdvertisement(Context context, int cityType, String cityCode) {
        // The context is cast to Activity, so callers must pass an Activity or the cast throws.
        // UpdateInfoUtils takes cityCode before cityType, which is the reverse of this method's
        // order. The request also carries a fixed set of four type codes.
        UpdateInfoUtils.getAdvertisement((Activity) context,cityCode,cityType,new Integer[]{3, 4, 5, 6},new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<AdvertisementResp> resp = httpResponse.getDataListBean(AdvertisementResp.class);
                if (getView() != null)
                    getView().getAdvertisementComplete(resp);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getAdvertisementComplete(null);
            }

            @Override
            public void onError(Throwable e) {
                // Thrown errors and failures both produce null, so the view cannot tell them
                // apart.
                super.onError(e);
                if (getView() != null)
                    getView().getAdvertisementComplete(null);
            }
        });
    }

    @Override
    public void getRunningOrderV2(Context context) {
        mModel.getRunningOrderV2(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OngoingOrderBean gaodeBean = httpResponse.getDataBean(OngoingOrderBean.class);
                // An empty payload skips the view. Only a failure delivers null to
                // getRunningOrderV2Complete.
                if (gaodeBean == null) return;
                if (getView() != null)
                    getView().getRunningOrderV2Complete(gaodeBean);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getRunningOrderV2Complete(null);
            }
        });
    }

    @Override
    public void getRideCar(Context context, String cityCode, int cityType) {
        mModel.getRideCar(context, cityCode, cityType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                FrontpageResp resp = httpResponse.getDataBean(FrontpageResp.class);
                // The requested city code is copied onto the response so the view receives it with
                // the data. This is skipped when parsing yields null, and the null is still
                // forwarded.
                if (resp != null)
                    resp.setCityCode(cityCode);
                if (getView() != null)
                    getView().getRideCarComplete(resp);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getRideCarComplete(null);
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp resp = httpResponse.getDataBean(TravleOrderResp.class);
                // A null body shows a toast and returns without notifying the view. A failure
                // passes null with its status and message.
                if (resp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null)
                    getView().orderDetailsComplete(resp,httpResponse.getCode(),httpResponse.getMsg());
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().orderDetailsComplete(null,status,msg);
            }
        });
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp orderDetailsResp) {
        // This logs whether the MQTT manager currently reports a connection, and then sends the
        // repeat-call request.
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        // The listener is raw-typed and both callbacks are empty, so neither success nor failure
        // reaches the view.
        mModel.repeatCall(context, orderDetailsResp, new HttpOnNextListener() {
            @Override
            public void onNext(Object httpResponse) {

            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
    }

    @Override
    public void getCityFences(Context context, String cityCode) {
        // Unlike the fence-selection presenter, this call passes no file type, only the city code.
        mModel.getCityFences(context, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<MapPolygonBean> beans = httpResponse.getDataListBean(MapPolygonBean.class);
                if (getView() != null)
                    getView().getFencesListComplete(beans);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getFencesListComplete(null);
            }
        });
    }

    @Override
    public void getFencePoi(Context context, Integer[] fenceIds) {
        mModel.getFencePoi(context, fenceIds, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The reply is parsed as one FencesResp, and null is used for failure.
                FencesResp beans = httpResponse.getDataBean(FencesResp.class);
                if (getView() != null)
                    getView().getFencesPoiComplete(beans);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getFencesPoiComplete(null);
            }
        });
    }

    @Override
    public void getCityEpidemicFences(Context context, String cityCode) {
        mModel.getCityEpidemicFences(context, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The epidemic configuration is forwarded as parsed. Failure sends null.
                EpidemicConfResp epidemicConfResp = httpResponse.getDataBean(EpidemicConfResp.class);
                if (getView() != null)
                    getView().getEpidemicConfComplete(epidemicConfResp);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getEpidemicConfComplete(null);
            }
        });
    }

    /**
     * This is not part of the overridden contract. It asks for security hints for the FAST service
     * type with the second argument 1.
     */
    public void querySecurityHintConf(Context context){
        // The listener already receives a typed list rather than an HttpResponse. onFailure is
        // empty, so on failure the view gets no call.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(),1,new HttpOnNextListener<List<SecurityHintResp>>() {

            @Override
            public void onNext(List<SecurityHintResp> resp) {
                if (getView() != null)
                    getView().querySecurityHintConfComplete(resp);
            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
    }
}
