/*
 * Submits a fee appeal and queries the appeal state for a transaction, forwarding each result to
 * the view. Only successful replies reach the view; both failure handlers leave the view
 * untouched.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.AppealFeeReq;
import com.pellatia.wsjc.fast.bean.AppealStateResp;
import com.pellatia.wsjc.fast.mvp.contract.AppealFeeContract;

public class AppealFeePresenter extends AppealFeeContract.Presenter{
    @Override
    public void appealFee(Activity activity, AppealFeeReq req) {
        mModel.appealFee(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Success carries no data to the view. Any onNext, whatever its response code,
                // counts as a completed appeal.
                if(getView() != null){
                    getView().appealFee();
                }
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
    }

    @Override
    public void appealInfoState(Activity activity, String transId) {
        mModel.appealInfoState(activity, transId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The state is parsed from the response data without a code check and passed to
                // the view as is.
                AppealStateResp stateResp = httpResponse.getDataBean(AppealStateResp.class);
                if(getView() != null){
                    getView().appealInfoState(stateResp);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
}
