/*
 * Reads a vehicle's info and renames the vehicle. Each request object is built here and handed to
 * the model's generic commonReq, instead of calling a model method for each operation. Each
 * request carries its URL path and an HttpOnNextListener. The read parses ElectricVehicleInfoResp
 * for onInfoSuccess, and the update only reports onUpdateSuccess. A failure of either call
 * produces no view callback.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.req.ElectricVehicleInfoUpdateReq;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehicleInfoResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricVehicleInfoContract;

public class ElectricVehicleInfoPresenter extends ElectricVehicleInfoContract.Presenter {
    @Override
    public void getElectricVehicleInfo(Context context) {
        // Only the path and the listener are set on this request; no vehicle identifier is added
        // here.
        EcarRequestApi requstApi = new EcarRequestApi();
        requstApi.setUrl("/electricMotorcycle/app/centralControl/carInfo");
        requstApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricVehicleInfoResp resp = httpResponse.getDataBean(ElectricVehicleInfoResp.class);
                if (getView() != null) {
                    getView().onInfoSuccess(resp);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        });
        mModel.commonReq(context, requstApi);
    }

    @Override
    public void updateElectricVehicleInfo(Context context, String vehicleName) {
        ElectricVehicleInfoUpdateReq updateReq = new ElectricVehicleInfoUpdateReq();
        updateReq.setCarName(vehicleName);
        // Only this request sets showProgress to true; the read above leaves it at its default.
        updateReq.setShowProgress(true);
        updateReq.setUrl("/electricMotorcycle/app/centralControl/updateCarInfo");
        updateReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null)
                    getView().onUpdateSuccess();
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        });
        // The listener must be attached before commonReq is called, because the request object is
        // what carries it to the model.
        mModel.commonReq(context, updateReq);
    }
}
