/*
 * Fetches a vehicle's panel info by vehicle id through the contract's model. It passes the parsed
 * ElectricPanelInfoResp to the view's getElectricPanelInfo when a view is attached. The same
 * request and handling appear in ElectricSuperFortifyPresenter. Here too, a failed read produces
 * no view callback.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricUnLockContract;

public class ElectricUnLockInfoPresenter extends ElectricUnLockContract.Presenter{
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
}
