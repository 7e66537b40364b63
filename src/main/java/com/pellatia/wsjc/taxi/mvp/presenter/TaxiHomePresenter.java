/*
 * Backs the taxi home screen. It loads a city's epidemic fence configuration, looks up a running
 * order, fetches order details, resends a repeat call and queries safety hints. Each request is
 * asynchronous, and its callbacks forward the parsed bean, or null on failure, to the view if one
 * is still attached. Some outcomes never reach the view: a running-order response with no data, an
 * order-detail response with no order, a failed hint query and every result of the repeat call.
 */
package com.pellatia.wsjc.taxi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiHomeContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class TaxiHomePresenter extends TaxiHomeContract.Presenter {

    @Override
    public void getCityEpidemicFences(Context context, String cityNo) {

        // Success passes the parsed bean even when it is null, so the view sees null both for an
        // empty body and for a failed request.
        mModel.getCityEpidemicFences(context, cityNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                EpidemicConfResp cpidemicConfResp = httpResponse.getDataBean(EpidemicConfResp.class);
                if (getView() != null) {
                    getView().getEpidemicConfComplete(cpidemicConfResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getEpidemicConfComplete(null);
                }
            }
        });
    }

    @Override
    public void getRunningOrderV2(Context context) {
        mModel.getRunningOrderV2(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OngoingOrderBean runningOrder = httpResponse.getDataBean(OngoingOrderBean.class);
                // An empty body ends here without calling the view. A failure instead sends null,
                // so the view hears null only when the request itself failed.
                if (runningOrder == null) {
                    return;
                }
                if (getView() != null) {
                    getView().getRunningOrderV2Complete(runningOrder);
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
    public void getOrderDetails(Activity context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp orderResp = httpResponse.getDataBean(TravleOrderResp.class);
                // A missing order shows a fixed toast and skips the view. A failed request instead
                // reaches the view with null plus the code and message.
                if (orderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null) {
                    getView().orderDetailsComplete(orderResp, httpResponse.getCode(), httpResponse.getMsg());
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
    public void repeatCall(Context context, TravleOrderResp orderResp) {
        // Logs whether the MQTT client is connected at the moment the repeat call is made, before
        // the request is sent.
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        // Uses the raw listener type. Both callbacks are empty, so neither success nor failure is
        // reported to the view or the user.
        mModel.repeatCall(context, orderResp, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void querySecurityHintConf(Context context) {
        // Sends the same query as the call screen, but with 1 as the third argument. Failures are
        // not passed on.
        UpdateInfoUtils.getSecurityHintConf( context, ServiceType.TAXI.getValue(),1, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> list) {
                if (getView() != null) {
                    getView().querySecurityHintConfComplete(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


}
