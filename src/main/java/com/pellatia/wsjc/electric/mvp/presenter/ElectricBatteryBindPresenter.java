/*
 * Forwards battery lookup, bind and rent requests from the view to the model and turns each
 * asynchronous reply into a view callback. Every callback first checks that the view is still
 * attached, so a reply that arrives after the view has detached is dropped. Bind and rent share
 * one pair of success and failure callbacks on the view.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryBindContract;

/**
 * 描述：电池绑定
 */
public class ElectricBatteryBindPresenter extends ElectricBatteryBindContract.Presenter {

    @Override
    public void getBatteryInfo(Context context) {
        // Success and failure both end in the same view method. A null detail marks the failure
        // case, and the code and message are passed along in both cases.
        mModel.getBatteryInfo(context,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                // The body is parsed before the view check, so it is parsed even when the reply is
                // dropped.
                ElectricBatteryDetailResp resp = o.getDataBean(ElectricBatteryDetailResp.class);
                if (getView() != null){
                    getView().getBatteryInfo(resp, o.getCode(), o.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null){
                    getView().getBatteryInfo(null,code,errorMsg);
                }
            }
        });

    }

    @Override
    public void bindBattery(Context context, String batteryNo, String orderNo, String source) {
        // The server's code and message go to the view unchanged. No body is parsed, because bind
        // success carries no data the view uses.
        mModel.bindBattery(context, batteryNo, orderNo, source,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                // This path also checks the reply itself for null. In that case the view gets
                // neither the success nor the failure callback.
                if (getView() != null && o != null){
                    getView().bindBatterySuccess(o.getCode(), o.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null){
                    getView().bindBatteryFail(code,errorMsg);
                }
            }
        });

    }

    @Override
    public void rentBattery(Context context, String packageId, String userBatteryId, String source) {

        // Rent reports through bindBatterySuccess and bindBatteryFail, so the view cannot tell a
        // rent result from a bind result by the callback alone.
        mModel.rentBattery(context, packageId, userBatteryId, source,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                if (getView() != null && o != null){
                    getView().bindBatterySuccess(o.getCode(), o.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null){
                    getView().bindBatteryFail(code,errorMsg);
                }
            }
        });

    }
}
