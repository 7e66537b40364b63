/*
 * Loads one bike's details and saves a remark on it through the model, and tells the view when
 * each finishes. Only successes reach the view. Both failure handlers are empty, so on a network
 * or server error the view gets no callback at all.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricBikeResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBikeInfoContract;

/**
 * 描述：电单车信息
 */
public class ElectricBikeInfoPresenter extends ElectricBikeInfoContract.Presenter {

    @Override
    public void bikeInfo(Context context, String bikeId) {
        // The model is reached through getModel() here, while the battery presenters read the
        // mModel field.
        getModel().bikeInfo(context, bikeId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                ElectricBikeResp electricBikeResp = o.getDataBean(ElectricBikeResp.class);
                if (getView() != null) {
                    getView().bikeInfo(electricBikeResp);
                }

            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    @Override
    public void updateBikeInfo(Context context, String bikeId,String remark) {
        getModel().updateBikeInfo(context, bikeId, remark, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                if (getView() != null) {
                    // The view gets back the bikeId captured from the argument, not a value from
                    // the reply, so it knows which bike was updated.
                    getView().updateInfoSuccess(bikeId);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }
}
