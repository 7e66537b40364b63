/*
 * Asks the model to unbind the account's bound phone number and reports the result to the view
 * through one callback, UnBindComplete, for both success and failure.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.mvp.contract.AccountUnBindContract;

/**
 * ============================================================
 * AccountUnBindPresenter
 * unbind the bind number
 * ============================================================
 **/

public class AccountUnBindPresenter extends AccountUnBindContract.Presenter {


    @Override
    public void unBindPhone(Context context) {
        // Reaches the model through getModel() rather than the mModel field.
        getModel().unBindPhone(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // The message comes before the code in this call, the reverse of onFailure's
                    // parameter order.
                    getView().UnBindComplete(response, response.getMsg(), response.getCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    // A null response marks the failure case for the view.
                    getView().UnBindComplete(null, msg, code);
                }
            }
        });

    }
}
