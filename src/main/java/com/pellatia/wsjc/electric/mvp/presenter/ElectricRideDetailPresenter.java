/*
 * Requests a ride's detail by order number through the model. On success it parses the payload as
 * ElectricRideDetailResp and passes it to the view's rideDetail, provided a view is attached. A
 * failed request gives the view no callback.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricRideDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricRideDetailContract;

public class ElectricRideDetailPresenter extends ElectricRideDetailContract.Presenter {
    @Override
    public void rideDetail(Context context, String orderNumber) {
        getModel().rideDetail(context, orderNumber, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                ElectricRideDetailResp d = response.getDataBean(ElectricRideDetailResp.class);
                if (getView() != null)
                    getView().rideDetail(d);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
