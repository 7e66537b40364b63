/*
 * Reads a vehicle's panel info and toggles a switch setting for it, both through the contract's
 * model. The panel info is parsed as ElectricPanelInfoResp and passed to the view's
 * getElectricPanelInfo. A failed read gives the view no callback. The switch call sends the
 * requested openStatus and the vehicle id, and reports only success or failure, with no payload,
 * code or message.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricSuperFortifyContract;

public class ElectricSuperFortifyPresenter extends ElectricSuperFortifyContract.Presenter {
    @Override
    public void getElectricPanelInfo(Context context, String vehicleId) {
        getModel().getElectricPanelInfo(context, vehicleId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricPanelInfoResp data = httpResponse.getDataBean(ElectricPanelInfoResp.class);
                if (getView() != null)
                    getView().getElectricPanelInfo(data);
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        });
    }

    @Override
    public void superFortifySwitch(Context context, boolean openStatus, String vehicleId) {
        // The view callbacks do not carry which state was requested. A view that updates its
        // display after superFortifySwitchSuccess has to keep openStatus itself.
        getModel().superFortifySwitch(context, openStatus, vehicleId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null)
                    getView().superFortifySwitchSuccess();
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (getView() != null)
                    getView().superFortifySwitchFail();
            }
        });
    }
}
