/*
 * Looks up a battery by its typed code and binds it, both through the model, and reports each
 * reply to the view. Both operations report through the same view method: a parsed battery detail
 * on success, or null with the error code and message on failure. The view must be attached at
 * reply time, or the result is dropped.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryInputCodeContract;

/**
 * 描述：电池编号
 */
public class ElectricBatteryInputCodePresenter extends ElectricBatteryInputCodeContract.Presenter {

    @Override
    public void getBatteryInfo(Context context,String batteryCode) {
        // The battery code goes straight to the model with no empty check in this class.
        mModel.getBatteryInfo(context, batteryCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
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
    public void bindBattery(Context context, String batteryCode) {
        // The bind reply is parsed as a battery detail and sent to getBatteryInfo, so the view
        // sees a bind result the same way it sees a lookup.
        mModel.bindBattery(context, batteryCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                ElectricBatteryDetailResp resp = o.getDataBean(ElectricBatteryDetailResp.class);
                if (getView() != null){
                    getView().getBatteryInfo(resp, o.getCode(), o.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null){
                    // Returning null here lets the view tell a failure apart from a lookup or bind
                    // that succeeded.
                    getView().getBatteryInfo(null,code,errorMsg);
                }
            }
        });
    }
}
