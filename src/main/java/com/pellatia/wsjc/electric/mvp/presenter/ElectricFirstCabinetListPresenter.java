/*
 * Serves the first cabinet-list screen: it loads the cabinet list for a cabinet number and binds a
 * virtual number for a user. Each call forwards its arguments to the model and, when getView() is
 * non-null, hands the parsed reply to the view. The two calls report failure in different ways.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.BindRentCabinetResp;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFirstCabinetListContract;

import java.util.List;

public class ElectricFirstCabinetListPresenter extends ElectricFirstCabinetListContract.Presenter {

    @Override
    public void getCabinetList(Activity context, String cabinetNo) {
        mModel.getCabinetList(context, cabinetNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                List<BindRentCabinetResp> list = result.getDataListBean(BindRentCabinetResp.class);
                if (getView() != null) {
                    getView().cabinetListSuccess(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure has its own callback here and carries no code or message, so the view
                // can show an error state distinct from an empty list.
                if (getView() != null) {
                    getView().cabinetListFail();
                }
            }

        });
    }

    @Override
    public void bindVirtualNumber(Context context, String userId, String data) {
        // userId and data are passed through unchanged. On failure, bindVirtualNumberSuccess is
        // called with null rather than a separate failure callback, so the view must accept a null
        // BindVirtualNumberResp.
        mModel.bindVirtualNumber(context, userId, data, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                BindVirtualNumberResp resp = result.getDataBean(BindVirtualNumberResp.class);
                if (getView() != null) {
                    getView().bindVirtualNumberSuccess(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().bindVirtualNumberSuccess(null);
                }
            }
        });
    }
}
