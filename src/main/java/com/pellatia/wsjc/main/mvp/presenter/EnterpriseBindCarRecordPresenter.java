/*
 * Loads the bound-car record and binds or unbinds a car through the model, reporting each outcome
 * to the view. Car details reach the view as a parsed bean, or as null on failure. Bind and unbind
 * signal success only and ignore failures.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.resp.BindCarRecordResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBindCarRecordContract;

public class EnterpriseBindCarRecordPresenter extends EnterpriseBindCarRecordContract.Presenter {

    @Override
    public void carInfoDetails(Context mContext) {
        mModel.carInfoDetails(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Returns before parsing when no view is attached, so the body is not parsed at
                // all in that case.
                if (getView() == null) {
                    return;
                }
                BindCarRecordResp bindCarRecordResp = data.getDataBean(BindCarRecordResp.class);
                getView().carInfoDetails(bindCarRecordResp);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                // Passing null tells the view that the load failed.
                getView().carInfoDetails(null);
            }
        });
    }

    @Override
    public void bindCar(Context mContext, String carNo) {
        // carNo is forwarded to the model unchanged; the success callback carries no response
        // data.
        mModel.bindCar(mContext, carNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                getView().bindCar();
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    @Override
    public void unBindCar(Context mContext) {
        mModel.unBindCar(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Only success is signalled; the response body is not read.
                getView().unBindCar();
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }
}
