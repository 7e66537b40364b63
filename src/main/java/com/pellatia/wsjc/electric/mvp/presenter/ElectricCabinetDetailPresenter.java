/*
 * Drives the cabinet detail screen: fetching a cabinet by order number, opening a cabinet door,
 * and reserving or cancelling a reservation. Each call goes through the model with its own
 * listener. Door, reserve and cancel failures use the listener overload that receives the full
 * HttpResponse, so the body of a failed reply can still be parsed into a change-battery bean. All
 * three send that bean, with code and message, to the view's shared errorCode callback. Their
 * int-code failure overloads are empty, so the view never hears of a failure through them.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetails;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCabinetDetailContract;

/**
 * 描述：选择
 */
public class ElectricCabinetDetailPresenter extends ElectricCabinetDetailContract.Presenter {

    @Override
    public void getCabinetDetail(Activity context, String orderNo) {
        mModel.getCabinetDetail(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                // The bean is parsed as cabinet details even though the local name speaks of a
                // package list.
                ElectricCabinetDetails electricSinglePackageListResp = o.getDataBean(ElectricCabinetDetails.class);
                if (getView() != null){
                    getView().cabinetDetailSuccess(electricSinglePackageListResp);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getView();
            }
        });
    }

    @Override
    public void openDoor(Activity context, String connectCode, String orderNo, MapLocation.Location location) {
        // The location is passed through to the model with the connect code and order number.
        mModel.openDoor(context, connectCode, orderNo, location,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                ElectricChangeBatteryResp electricChangeBatteryResp = o.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null){
                    getView().openDoorSuccess(electricChangeBatteryResp);
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                super.onFailure(response);
                // A failed door request can still carry a change-battery bean in its body. That
                // bean is parsed here the same way a success would be.
                ElectricChangeBatteryResp electricChangeBatteryResp = response.getDataBean(ElectricChangeBatteryResp.class);
                if (electricChangeBatteryResp != null){
                    // The server's failure body is not relied on for the order number. The
                    // caller's orderNo is written into it, so the view can retry or show the right
                    // order. If there was no body, errorCode receives null.
                    electricChangeBatteryResp.setOrderNo(orderNo);
                }
                if (getView() != null){
                    getView().errorCode(electricChangeBatteryResp,response.getCode(),response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    @Override
    public void reserve(Context context, String cabinetId) {
        // A reservation is made by cabinet id alone, and the reply carries a change-battery bean
        // with the new reservation.
        mModel.reserve(context, cabinetId,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                ElectricChangeBatteryResp electricChangeBatteryResp = o.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null){
                    getView().reserveComplete(electricChangeBatteryResp);
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                super.onFailure(response);
                // Unlike openDoor, the failure bean is passed to the view without adding an order
                // number.
                ElectricChangeBatteryResp electricChangeBatteryResp = response.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null){
                    getView().errorCode(electricChangeBatteryResp,response.getCode(),response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });

    }

    @Override
    public void reserveCancel(Context context, String orderNo, MapLocation.Location location) {
        // An empty or null order number means there is nothing to cancel, so no request is made
        // and the view gets no callback.
        if(TextUtils.isEmpty(orderNo)){
            return;
        }

        mModel.reserveCancel(context, orderNo, location,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                ElectricChangeBatteryResp electricChangeBatteryResp = o.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null){
                    getView().reserveCancelComplete(electricChangeBatteryResp);
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                super.onFailure(response);
                // The failure body is parsed the same way as in reserve and goes to the same
                // errorCode callback.
                ElectricChangeBatteryResp electricChangeBatteryResp = response.getDataBean(ElectricChangeBatteryResp.class);

                if (getView() != null){
                    getView().errorCode(electricChangeBatteryResp,response.getCode(),response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

}
