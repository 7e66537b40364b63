/*
 * Sends three order requests through the contract's model: opening a door, cancelling, and
 * fetching the order. Each request passes an anonymous HttpOnNextListener, and each success parses
 * the payload as ElectricChangeBatteryResp and hands it to the matching view method. Only openDoor
 * forwards failures, passing the status code and message to openDoorFail. The other two failure
 * callbacks are empty, so the view gets no callback when those requests fail. Every callback reads
 * getView() and skips the call when it is null, so a response that arrives with no view attached
 * is dropped.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricReturnContract;

public class ElectricReturnPresenter extends ElectricReturnContract.Presenter {
    @Override
    public void openDoor(Activity activity, String vehicleId, String orderNo, MapLocation.Location location) {
        // The vehicle id, order number and location go to the model unchanged. The outcome reaches
        // the view only through the listener below, and this method itself returns nothing.
        mModel.openDoor(activity, vehicleId, orderNo, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricChangeBatteryResp changeBatteryResp = httpResponse.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().openDoorSuccess(changeBatteryResp);
                }
            }

            // The status code and message reach the view untouched, so openDoorFail can tell one
            // failure cause from another.
            @Override
            public void onFailure(int statusCode, String msg) {
                if (getView() != null) {
                    getView().openDoorFail(statusCode, msg);
                }
            }
        });
    }

    @Override
    public void cancelOrder(Activity activity, String orderNo, MapLocation.Location location) {
        mModel.cancelOrder(activity, orderNo, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // Here the payload is parsed inside the null check, unlike in openDoor, so
                    // nothing is parsed when no view is attached.
                    ElectricChangeBatteryResp d = httpResponse.getDataBean(ElectricChangeBatteryResp.class);
                    getView().cancelSuccess(d);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        });
    }

    @Override
    public void selectOrder(Activity activity, String orderNo) {
        mModel.selectOrder(activity, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricChangeBatteryResp changeBatteryResp = httpResponse.getDataBean(ElectricChangeBatteryResp.class);
                // Whatever getDataBean returns is passed to runningOrderSuccess without a check,
                // so that view method receives the same response type as openDoor and cancel.
                if (getView() != null)
                    getView().runningOrderSuccess(changeBatteryResp);
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        });
    }
}
