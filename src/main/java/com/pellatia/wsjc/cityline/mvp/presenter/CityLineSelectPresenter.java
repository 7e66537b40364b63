/*
 * Backs the city line selection screen: it loads line plans for a named start fence, loads order
 * details and sends repeat calls. Each request runs through the model. The line plan list and the
 * order are parsed from the HttpResponse and passed to the view, and failed order requests arrive
 * there as a null order with the code and message. repeatCall only logs the MQTT connection state
 * and sends the request, without reporting to the view.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.bean.resp.CityLineSelectResp;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineSelectContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class CityLineSelectPresenter extends CityLineSelectContract.Presenter {

    /**
     * The start fence is given by name rather than by id, and the parsed CityLineSelectResp list
     * goes to the view without being replaced when null, so an absent list arrives as null.
     */
    @Override
    public void getStartlineplanList(Activity context, String startFenceName) {
        mModel.getStartlineplanList(context, startFenceName, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                List<CityLineSelectResp> cityLineSelectRespList = response.getDataListBean(CityLineSelectResp.class);
                getView().getStartlineplanListComplete(cityLineSelectRespList);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TravleOrderResp travleOrderResp = response.getDataBean(TravleOrderResp.class);
                // A missing order shows a fixed toast and returns, so the view is not told about
                // that response at all.
                if (travleOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(travleOrderResp, response.getCode(), response.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp travleOrderResp) {
        // The connection flag comes from the MQttManager singleton and is read only for logging;
        // the repeat call is sent either way.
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
