/*
 * Turns the battery-pickup screen's three server calls (opening a cabinet door, cancelling an
 * order and looking up an order) into view callbacks. Each method hands its arguments and an
 * anonymous listener to mModel. The listener parses the response data into
 * ElectricChangeBatteryResp and passes it on. getView() is checked before every callback, so a
 * response that arrives while no view is attached is dropped.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricGetBatteryContract;

public class ElectricGetBatteryPresenter extends ElectricGetBatteryContract.Presenter {

    @Override
    public void openDoor(Activity context, String cabinetCode, String bizNo, MapLocation.Location location) {
        // Success and failure each have their own view callback, and the failure path forwards the
        // server's code and message unchanged.
        mModel.openDoor(context, cabinetCode, bizNo, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricChangeBatteryResp bean = data.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().openDoorSuccess(bean);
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
    public void cancelOrder(Activity context, String bizNo, MapLocation.Location location) {
        // Only the success case reaches the view, and the response is parsed only when a view is
        // attached.
        mModel.cancelOrder(context, bizNo, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    ElectricChangeBatteryResp bean = data.getDataBean(ElectricChangeBatteryResp.class);
                    getView().cancelSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void selectOrder(Activity context, String orderNo) {
        mModel.selectOrder(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricChangeBatteryResp bean = data.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().runningOrderSuccess(bean);
                }
            }

            // Failure is reported as runningOrderSuccess(null), so the view must treat a null
            // order as a failed or empty lookup.
            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().runningOrderSuccess(null);
                }
            }
        });
    }
}
