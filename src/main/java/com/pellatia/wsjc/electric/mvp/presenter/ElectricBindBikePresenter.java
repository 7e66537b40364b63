/*
 * Checks whether a bike code can be bound and then binds it, both through the model, and sends a
 * success or failure callback for each step. Each callback goes through a null check on the view,
 * so results that arrive after the view detaches are ignored.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBindBikeContract;

/**
 * 描述：绑定电单车
 */
public class ElectricBindBikePresenter extends ElectricBindBikeContract.Presenter {

    @Override
    public void bindBike(Context context, String bikeCode) {
        // Success carries no data to the view, and failure passes the raw code and message.
        getModel().bindBike(context, bikeCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                if (getView() != null) {
                    getView().bindBikeSuccess();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null) {
                    getView().bindFail(code, errorMsg);
                }
            }
        });
    }

    @Override
    public void checkBindBike(Context context, String bikeCode) {
        // Meant to run before bindBike, going by the view callbacks. The code that passed the
        // check is handed back on success.
        getModel().checkBindBike(context,bikeCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                if (getView() != null) {
                    // bikeCode comes from the method argument, so the view gets back exactly the
                    // code it asked about.
                    getView().checkBindSuccess(bikeCode);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null) {
                    getView().checkBindFail(code, errorMsg);
                }
            }
        });

    }
}
