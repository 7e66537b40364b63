/*
 * Fetches the passenger's remark options and hands the remark list to the view. Only a response
 * with code 1, a non-null remark list and an attached view reaches the view. Every other outcome
 * either returns silently or is routed to onFailure, which does nothing, so the view gets no call
 * on failure.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CarRemarksBean;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.resp.CarRemarksResp;
import com.pellatia.wsjc.main.mvp.contract.CarRemarksContract;

import java.util.List;

public class CarRemarksPresenter extends CarRemarksContract.Presenter {
    @Override
    public void getPassengerRemarks(Activity context) {
        mModel.getPassengerRemarks(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // A null response returns silently without reaching onFailure.
                if (data == null) {
                    return;
                }
                if (data.getCode() == 1) {
                    CarRemarksResp carRemarksResp = data.getDataBean(CarRemarksResp.class);
                    // A missing data bean also returns silently, unlike the branches below that
                    // call onFailure.
                    if (carRemarksResp == null) {
                        return;
                    }
                    List<CarRemarksBean> remarks = carRemarksResp.getCtrlCarRemarkVoList();
                    if (getView() != null && remarks != null) {
                        getView().getPassengerRemarks(remarks);
                    } else {
                        // Reached when the view is detached or the list is null. Both cases are
                        // treated as failures and keep the server's own code and message.
                        onFailure(data.getCode(), data.getMsg());
                    }
                } else {
                    onFailure(data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

}
