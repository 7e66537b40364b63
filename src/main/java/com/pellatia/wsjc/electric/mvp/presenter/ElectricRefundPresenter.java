/*
 * Presenter for refunds, asking the model for the refundable amount of an order and sending a
 * refund request. Both methods pass an HttpOnNextListener to getModel(). Only successful responses
 * reach the view; neither failure callback calls it.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricFundResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricRefundContract;

public class ElectricRefundPresenter extends ElectricRefundContract.Presenter {


    @Override
    public void getRefundMoney(Context activity, String orderId) {
        getModel().getRefundMoney(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The refund amount is decoded into ElectricFundResp and handed to the view as is.
                ElectricFundResp resp = httpResponse.getDataBean(ElectricFundResp.class);
                if (getView() != null) {
                    getView().getRefundMoney(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    @Override
    public void refundPackage(Context activity, EcarRequestApi requestAPI) {
        getModel().refundPackage(activity, requestAPI, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // Success carries no data to the view; the response body is not read.
                    getView().refundPackageSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
