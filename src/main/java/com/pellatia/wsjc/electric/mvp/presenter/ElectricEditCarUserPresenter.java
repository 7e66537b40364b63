/*
 * Submits a change of the user recorded against a vehicle number, passing carNo and carUser to the
 * model unchanged. On success, and only once getView() is found non-null, the view's
 * modifyUserSuccess is called with no data.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.mvp.contract.ElectricEditCarUserContract;

public class ElectricEditCarUserPresenter extends ElectricEditCarUserContract.Presenter {
    @Override
    public void modifyUser(Context context, String carNo, String carUser) {
        getModel().modifyUser(context, carNo, carUser, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                if (getView() != null) {
                    getView().modifyUserSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
