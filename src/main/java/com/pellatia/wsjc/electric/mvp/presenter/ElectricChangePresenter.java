/*
 * Drives the battery-swap screen through three actions. Each action hands its arguments to the
 * contract's model together with an anonymous HttpOnNextListener, and that listener turns the HTTP
 * reply into a view callback. Successful replies are parsed into ElectricChangeBatteryResp with
 * getDataBean before they reach the view. Every callback checks getView() first and drops the
 * result when it is null.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeContract;

public class ElectricChangePresenter extends ElectricChangeContract.Presenter {

    @Override
    public void openDoor(Activity context, String orderNo, String cabinetNo, MapLocation.Location location) {
        // The order number, cabinet number and location pass through unchanged. A failure hands
        // the server's code and message to openDoorFail, so the view can tell kinds of failure
        // apart.
        mModel.openDoor(context,orderNo, cabinetNo, location,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                ElectricChangeBatteryResp batteryResp = result.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().openDoorSuccess(batteryResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().openDoorFail(code, msg);
                }
            }
        });
    }

    @Override
    public void cancelOrder(Activity context, String orderNo, MapLocation.Location location) {
        mModel.cancelOrder(context, orderNo, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                if (getView() != null) {
                    // Here the reply is parsed only after a view is found, so no bean is built
                    // when getView() returns null.
                    ElectricChangeBatteryResp response = result.getDataBean(ElectricChangeBatteryResp.class);
                    getView().cancelSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void selectOrder(Activity context, String userId) {
        // A failure reuses runningOrderSuccess with null, so the view has one entry point and must
        // accept a null response. The failure code and message are not forwarded.
        mModel.selectOrder(context, userId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                ElectricChangeBatteryResp response = result.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().runningOrderSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().runningOrderSuccess(null);
                }
            }
        });
    }
}
