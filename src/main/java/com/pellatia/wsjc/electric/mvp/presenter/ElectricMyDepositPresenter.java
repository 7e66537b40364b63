/*
 * Loads the user's deposit and requests its refund, passing the results to the view. Both calls go
 * through mModel with a listener that checks getView() before each callback.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMyDepositContract;

public class ElectricMyDepositPresenter extends ElectricMyDepositContract.Presenter {
    @Override
    public void myDeposit(Activity context) {
        mModel.myDeposit(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // A failed load is reported as myDepositSuccess(null), so the view must treat a
                // null deposit as a failure.
                ElectricDepositResp beans = data.getDataBean(ElectricDepositResp.class);
                if (getView() != null) {
                    getView().myDepositSuccess(beans);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().myDepositSuccess(null);
                }
            }
        });
    }

    @Override
    public void refundDeposit(Activity context) {
        mModel.refundDeposit(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Success and failure both end in refundResult. On success the response's own code
                // and message are passed, so the view decides the outcome from the code, not from
                // which path ran.
                if (getView() != null) {
                    getView().refundResult(data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().refundResult(code, msg);
                }
            }
        });
    }


    @Override
    public void createOrder(Context context, String bizNo) {

    }
}
