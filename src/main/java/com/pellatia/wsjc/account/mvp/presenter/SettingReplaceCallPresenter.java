/*
 * Forwards the two forbid-help-call-car requests to the model and reports each outcome through one
 * view callback per request. On success the callback gets the response and a null message; on
 * failure it gets a null response and the server message, so the view tells the cases apart by
 * which argument is null. A detached view simply drops the result.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.mvp.contract.SettingReplaceCallContract;

public class SettingReplaceCallPresenter  extends SettingReplaceCallContract.Presenter {

    @Override
    public void selectForbidHelpCallCar(Context context) {
        mModel.selectForbidHelpCallCar(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) getView().selectForbidHelpCallCarSuccess(httpResponse,null);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if (getView() != null) getView().selectForbidHelpCallCarSuccess(null,msg);
            }
        });
    }

    @Override
    public void updateForbidHelpCallCar(Context context, int status) {
        // status goes to the model unchanged; the presenter does no range check on it.
        mModel.updateForbidHelpCallCar(context, status, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) getView().updateForbidHelpCallCarSuccess(httpResponse,null);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if (getView() != null) getView().updateForbidHelpCallCarSuccess(null,msg);
            }
        });
    }


}
