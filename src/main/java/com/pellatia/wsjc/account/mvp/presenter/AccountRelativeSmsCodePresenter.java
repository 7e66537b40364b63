/*
 * Requests an SMS code for a relative number, then binds that number using a message id, a service
 * type and the entered SMS code, forwarding each result to the view. On success the raw response
 * goes to the view with its code and message; on failure the view gets null with the failure code
 * and message.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeSmsContract;

public class AccountRelativeSmsCodePresenter extends AccountRelativeSmsContract.Presenter {
    @Override
    public void getSmsCode(Context context, String relativeNumber) {
        mModel.getSmsCode(context, relativeNumber, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    getView().getSmsCodeComplete(response, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getSmsCodeComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getSmsBind(Context context, String relativeNumber, String messageId, int serviceType, String smsCode) {
        // All five arguments go to the model unchanged; the presenter does no checking of the
        // number or the code.
        mModel.getSmsBind(context, relativeNumber, messageId, serviceType, smsCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    getView().getSmsBindComplete(response, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getSmsBindComplete(null, code, msg);
                }
            }
        });
    }
}
