/*
 * Loads the deposit and rent package rules for a city, then creates a deposit order for the chosen
 * deposit id, with the model doing the requests. Replies are parsed into beans and passed to the
 * view only while it is attached. An order failure is reported through the same view method as
 * success, with a null order.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.DepositOrderPayResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositAndRentPackageResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryDepositPayContract;

/**
 * 描述：电池押金
 */
public class ElectricBatteryDepositPayPresenter extends ElectricBatteryDepositPayContract.Presenter{

    @Override
    public void selectBaseRule(Context context, String cityNo) {
        // A successful reply is parsed into the combined deposit and rent package bean and handed
        // over whole. The view picks the entries it needs.
        mModel.selectBaseRule(context, cityNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                ElectricDepositAndRentPackageResp electricDepositResp = o.getDataBean(ElectricDepositAndRentPackageResp.class);
                if (getView() != null){
                    getView().selectBaseRuleSuccess(electricDepositResp);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getView();
            }
        });
    }

    @Override
    public void createOrder(Context context, String depositId) {
        // The created order is shown through one view method for both outcomes. A non-null order
        // with the server code means success.
        mModel.createOrder(context, depositId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                DepositOrderPayResp orderPayResp = o.getDataBean(DepositOrderPayResp.class);
                if (getView() != null){
                    getView().createOrder(orderPayResp, o.getCode(), o.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null){
                    // A null order tells the view this call failed, and the code and message are
                    // still delivered.
                    getView().createOrder(null, code ,errorMsg);
                }
            }
        });
    }
}
