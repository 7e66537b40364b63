/*
 * Loads a single store's detail by id and hands the parsed ElectricStoreListResp to the view's
 * storeDetailSuccess. The same view method receives null when the request fails. A null argument
 * is therefore the view's only failure signal, since no code or message is passed on.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricStoreDetailContract;

public class ElectricStoreDetailPresenter extends ElectricStoreDetailContract.Presenter {

    @Override
    public void getStoreDetail(Activity activity, String id) {
        mModel.getStoreDetail(activity, id, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                ElectricStoreListResp toJson = response.getDataBean(ElectricStoreListResp.class);
                if (getView() != null)
                    getView().storeDetailSuccess(toJson);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().storeDetailSuccess(null);
            }
        });
    }
}
