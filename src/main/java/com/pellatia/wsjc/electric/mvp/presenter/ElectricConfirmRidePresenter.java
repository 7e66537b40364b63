/*
 * Sends an order-creation request through the contract's model. The caller's Context and the
 * prepared EcarRequestApi parameters pass through unchanged, with a listener attached for the
 * reply.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.mvp.contract.ElectricConfirmRideContract;

public class ElectricConfirmRidePresenter extends ElectricConfirmRideContract.Presenter {

    @Override
    public void createOrder(Context context, EcarRequestApi params) {
        getModel().createOrder(context, params, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
