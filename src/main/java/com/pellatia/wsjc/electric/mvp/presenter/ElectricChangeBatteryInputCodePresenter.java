package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeBatteryInputCodeContract;

/**
 * Looks up a battery by code and opens a cabinet door for an order during a battery change,
 * through the model. The int type given to openDoor travels with the request and is returned to
 * the view in both the success and failure callbacks, so the view can tell which door operation
 * answered. Door failures parse the failed reply's body into a change-battery bean and pass it
 * with the code and message. The int-code failure overload is empty, so those errors reach the
 * view only through the HttpResponse overload.
 */
public class ElectricChangeBatteryInputCodePresenter extends ElectricChangeBatteryInputCodeContract.Presenter {

    @Override
    public void getBatteryInfo(Context context, String batteryCode) {
        mModel.getBatteryInfo(context, batteryCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                ElectricBatteryDetailResp resp = o.getDataBean(ElectricBatteryDetailResp.class);
                if (getView() != null){
                    // Success and failure share getBatteryInfo, and a null detail marks the
                    // failure.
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
    public void openDoor(Activity context, String orderNo, int type, MapLocation.Location location) {
        mModel.openDoor(context, orderNo, type, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                ElectricChangeBatteryResp electricChangeBatteryResp = o.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null){
                    // type is the argument captured from the call, not a value from the reply.
                    getView().openDoorSuccess(type,electricChangeBatteryResp);
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                // The base handling in super runs before the failure body is parsed and sent on.
                super.onFailure(response);
                ElectricChangeBatteryResp electricChangeBatteryResp = response.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null){
                    // The parsed bean may be null when the failed reply has no body. The view
                    // still gets the type, code and message.
                    getView().openDoorFail(electricChangeBatteryResp,type,response.getCode(),response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }
}
